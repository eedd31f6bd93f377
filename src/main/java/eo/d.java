package eo;

/**
 * Something that describes itself through toString, for log and error texts.
 */
public interface d {
}
