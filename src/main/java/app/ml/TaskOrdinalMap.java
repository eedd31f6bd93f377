/*
 * Builds a table indexed by ModelManager.Task ordinal with integrity detection mapped to 1 and app
 * event prediction mapped to 2, the reverse of ModelTaskOrdinalMap. Other tasks stay 0, and a
 * constant missing at runtime is skipped.
 */
package app.ml;

import com.facebook.appevents.ml.ModelManager;

public abstract class TaskOrdinalMap {
    public static final int[] $SwitchMap$com$facebook$appevents$ml$ModelManager$Task;

    static {
        int[] ordinals = new int[ModelManager.Task.values().length];
        try {
            ordinals[ModelManager.Task.MTML_INTEGRITY_DETECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        try {
            ordinals[ModelManager.Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$facebook$appevents$ml$ModelManager$Task = ordinals;
    }
}
