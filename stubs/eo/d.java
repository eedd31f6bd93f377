package eo;

/**
 * Stand-in for an SDK logger's value type (relocated package, not served by the registry), named by
 * the app's string helpers (app.util.MessageUtils.concatDescribed): something that describes itself
 * through toString, for log and error texts.
 */
public interface d {
}
