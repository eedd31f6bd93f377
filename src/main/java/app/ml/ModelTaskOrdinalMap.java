/*
 * Builds a table indexed by ModelManager.Task ordinal: app event prediction maps to 1, integrity
 * detection maps to 2, and every other task stays 0. A constant missing at runtime is skipped
 * rather than failing class initialisation.
 */
package app.ml;

import com.facebook.appevents.ml.ModelManager;

public abstract class ModelTaskOrdinalMap {
    public static final int[] $SwitchMap$com$facebook$appevents$ml$ModelManager$Task;

    static {
        int[] ordinals = new int[ModelManager.Task.values().length];
        try {
            ordinals[ModelManager.Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        try {
            ordinals[ModelManager.Task.MTML_INTEGRITY_DETECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$facebook$appevents$ml$ModelManager$Task = ordinals;
    }
}
