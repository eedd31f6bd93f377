/*
 * Puts a loaded bitmap into a held RemoteViews as a Kotlin one-argument callback, so a loader can
 * call it once the image is ready. The constructor stores the views and an int, and invoke reads
 * only the views and always returns Unit.
 */
package app.widget;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.cutekeyboard.emojikeyboard.aitheme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets a loaded bitmap as the widget background, the twin of BitmapWidgetUpdater for the medium
 * (kinds 0 to 9) and small (10 to 29) widgets. Every kind sets R.id.iv_background; the views still
 * have to be pushed to show it.
 */
public final class MediumBackgroundCallback implements Function1 {
    public final int classId;
    public final RemoteViews views;

    public MediumBackgroundCallback(RemoteViews remoteViews, int i) {
        this.classId = i;
        this.views = remoteViews;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null argument fails here with NullPointerException before the views are touched. A
        // non-Bitmap argument has already failed at the cast above.
        Intrinsics.checkNotNullParameter(bitmap, "it");
        this.views.setImageViewBitmap(R.id.iv_background, bitmap);
        return Unit.INSTANCE;
    }
}
