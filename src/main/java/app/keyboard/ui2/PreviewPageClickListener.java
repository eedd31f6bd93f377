/*
 * Runs when a carousel page's bitmap is ready. It marks that page's keyboard as loaded and draws
 * the bitmap with rounded corners in the page image. It then shows or hides the premium badge
 * depending on whether keyboardPreview is among the stored unlocked previews.
 */
package app.keyboard.ui2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.bralerex.SharedPrefs;

import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.until.WidgetUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bitmap-ready callback of a keyboard preview page: shows the rounded preview, flags the keyboard
 * as loaded, and shows the premium badge unless the preview is in "list_keyboard_un_lock". kind 1
 * is the keyboard carousel page.
 */
public final class PreviewPageClickListener implements Function1<Bitmap, Unit> {
    public final SliderAdapter adapter;
    public final int index;
    public final SliderHolder holder;
    public final int kind;

    public PreviewPageClickListener(SliderAdapter adapter, int index, SliderHolder holder, int kind) {
        this.adapter = adapter;
        this.index = index;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Bitmap bitmap) {
        KeyboardModel keyboard = (KeyboardModel) this.adapter.imageList.get(this.index);
        keyboard.isLoadSuccess = true;
        Resources resources = this.holder.itemView.getResources();
        RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        // The radius is in pixels, so the rounding looks smaller on denser screens.
        roundedDrawable.setCornerRadius(20.0F);
        this.holder.image.setImageDrawable(roundedDrawable);
        // Unlocking is keyed on the preview string: a keyboard counts as unlocked only if that
        // exact string is in the stored list.
        boolean unlocked = SharedPrefs.getList(this.adapter.context, "list_keyboard_un_lock").contains(keyboard.keyboardPreview);
        ImageView premiumBadge = this.holder.premiumBadge;
        if (!unlocked) {
            WidgetUtils.show(premiumBadge);
        } else {
            WidgetUtils.hide(premiumBadge);
        }
        return Unit.INSTANCE;
    }
}
