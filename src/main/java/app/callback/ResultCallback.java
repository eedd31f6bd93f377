package app.callback;

/**
 * Marks what an Rx job reports back to when it completes or fails (see app.actions.CallbackAction
 * and app.consumers.CallbackConsumer).
 */
public interface ResultCallback {
}
