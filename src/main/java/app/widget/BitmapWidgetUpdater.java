/*
 * Implements a Kotlin one-argument function that takes a Bitmap and writes it into the
 * iv_background image view of a RemoteViews given at construction, then returns Unit. The int
 * given to the constructor chooses a switch branch, but every branch, including default, does the
 * same cast, null check and setImageViewBitmap call, so any int value behaves identically.
 * setImageViewBitmap only records an action on the RemoteViews object. The widget shows the bitmap
 * only after those views are sent to the widget host, which happens outside invoke.
 */
package app.widget;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.widget.WidgetBigProvider;
import com.example.keyboardcute.ui.widget.WidgetMediumProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Sets a loaded bitmap as the widget background; classId selects the calling widget provider.
public final class BitmapWidgetUpdater implements Function1 {
    /**
     * Switch key for invoke, with no range check: 7 takes case 7 and 500 or -1 takes default, and
     * all three end in the same call.
     */
    public final int classId;
    /**
     * The caller's RemoteViews, changed in place on each invoke. A bitmap set this way travels
     * inside the RemoteViews when it is sent, so its pixel size counts against the binder
     * transaction limit.
     */
    public final RemoteViews views;

    /**
     * The views come first and the id second, the reverse of the field order above. Neither is
     * checked, so a null RemoteViews fails only later, with a NullPointerException inside invoke.
     */
    public BitmapWidgetUpdater(RemoteViews remoteViews, int i) {
        this.classId = i;
        this.views = remoteViews;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Function1 must return an Object, so the Kotlin Unit singleton stands in for a void
        // result; Kotlin callers see this class as a (Bitmap) -> Unit.
        Unit unit = Unit.INSTANCE;
        RemoteViews remoteViews = this.views;
        // The case labels differ only in number. To give one id different behaviour, change that
        // case alone, because default also catches every unlisted id.
        switch (this.classId) {
            // Cases 0 to 19 are identical apart from their id. They set R.id.iv_background, so
            // every big widget layout they serve must contain a view with that id.
            case 0:
                // A non-Bitmap argument throws ClassCastException here, before the null check. A
                // null argument passes the cast and is caught on the next line.
                Bitmap bitmap = (Bitmap) obj;
                // Throws, naming the parameter "it", when the bitmap is null, so
                // setImageViewBitmap is never called with null and the views keep their previous
                // state.
                Intrinsics.checkNotNullParameter(bitmap, "it");
                // If invoke runs twice on the same views, both actions are recorded and applied in
                // order, so the later bitmap is the one displayed.
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap);
                // Each case returns immediately, so nothing falls through into the next label.
                return unit;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap2, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap2);
                return unit;
            case 2:
                Bitmap bitmap3 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap3, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap3);
                return unit;
            case 3:
                Bitmap bitmap4 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap4, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap4);
                return unit;
            case 4:
                Bitmap bitmap5 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap5, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap5);
                return unit;
            case 5:
                Bitmap bitmap6 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap6, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap6);
                return unit;
            case 6:
                Bitmap bitmap7 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap7, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap7);
                return unit;
            case 7:
                Bitmap bitmap8 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap8, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap8);
                return unit;
            case 8:
                Bitmap bitmap9 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap9, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap9);
                return unit;
            case 9:
                Bitmap bitmap10 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap10, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap10);
                return unit;
            case 10:
                Bitmap bitmap11 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap11, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap11);
                return unit;
            case 11:
                Bitmap bitmap12 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap12, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap12);
                return unit;
            case 12:
                Bitmap bitmap13 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap13, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap13);
                return unit;
            case 13:
                Bitmap bitmap14 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap14, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap14);
                return unit;
            case 14:
                Bitmap bitmap15 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap15, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap15);
                return unit;
            case 15:
                Bitmap bitmap16 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap16, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap16);
                return unit;
            case 16:
                Bitmap bitmap17 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap17, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap17);
                return unit;
            case 17:
                Bitmap bitmap18 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap18, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap18);
                return unit;
            case 18:
                Bitmap bitmap19 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap19, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap19);
                return unit;
            case 19:
                Bitmap bitmap20 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap20, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap20);
                return unit;
            // The layouts of the cases from here on also need an R.id.iv_background view.
            case 20:
                Bitmap bitmap21 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap21, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap21);
                return unit;
            case 21:
                Bitmap bitmap22 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap22, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap22);
                return unit;
            case 22:
                Bitmap bitmap23 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap23, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap23);
                return unit;
            case 23:
                Bitmap bitmap24 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap24, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap24);
                return unit;
            case 24:
                Bitmap bitmap25 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap25, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap25);
                return unit;
            case 25:
                Bitmap bitmap26 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap26, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap26);
                return unit;
            case 26:
                Bitmap bitmap27 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap27, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap27);
                return unit;
            case 27:
                Bitmap bitmap28 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap28, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap28);
                return unit;
            case 28:
                Bitmap bitmap29 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap29, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap29);
                return unit;
            // Reached for any classId outside 0 to 28, for example 29 or a negative value. It
            // repeats the same three steps, so an unexpected id never leaves the background unset.
            default:
                Bitmap bitmap30 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap30, "it");
                remoteViews.setImageViewBitmap(R.id.iv_background, bitmap30);
                return unit;
        }
    }
}
