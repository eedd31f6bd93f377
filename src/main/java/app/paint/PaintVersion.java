/*
 * Reads SDK_INT once when the class loads and exposes it as a constant.
 */
package app.paint;

import android.os.Build;

/**
 * The API level the glyph checks run on.
 */
public final class PaintVersion {
    public static final int level = Build.VERSION.SDK_INT;

    private PaintVersion() {
    }
}
