/*
 * Implemented by callers that must continue once the dialog is gone.
 */
package ads;

/**
 * Told when the full-screen ad dialog has been dismissed.
 */
public interface FullScreenAdCallback {
    void onDismissFullScreenContent();
}
