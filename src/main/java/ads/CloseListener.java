package ads;

import kotlin.jvm.functions.Function0;

/**
 * Runs when the close button of the full-screen native ad is pressed.
 */
public interface CloseListener extends Function0 {
}
