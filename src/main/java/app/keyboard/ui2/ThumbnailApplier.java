/*
 * Callback that runs with a loaded bitmap for one row of the edit adapter, with the variant
 * choosing how the row is updated. For key rows it decides whether the download marker shows,
 * marks the key model enabled and reveals the key background. For sound rows it chooses between
 * the premium and download markers, using the row position, the adapter's secondaryItems and the
 * premium list in SharedPrefs. It then marks the model as playing and shows the bitmap with
 * rounded corners. The holder and model must match the variant, or the casts in invoke throw
 * ClassCastException.
 */
package app.keyboard.ui2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.bralerex.SharedPrefs;
import com.example.keyboardcute.adapter.EditItemAdapter;
import com.example.keyboardcute.model.EditKeyModel;
import com.example.keyboardcute.model.EditSoundModel;
import com.example.keyboardcute.until.WidgetUtils;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThumbnailApplier implements Function1 {
    // 0 handles key items, any other value handles sound items.
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;
    /**
     * Cast to EditKeyModel when variant is 0 and to EditSoundModel for any other value.
     */
    public final Serializable model;

    public ThumbnailApplier(RecyclerView.ViewHolder holder, EditItemAdapter adapter, Serializable model, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final Object invoke(Object loaded) {
        switch (this.variant) {
            case 0: {
                KeyViewHolder keyHolder = (KeyViewHolder) this.holder;
                EditItemAdapter adapter = (EditItemAdapter) this.adapter;
                EditKeyModel model = ( EditKeyModel ) this.model;

                Bitmap bitmap = (Bitmap) loaded;
                // Rows 0 to 4 never show the download marker. Rows above 4 show it unless the
                // model's bgKeyPreview is in secondaryItems. Example: row 6 with a preview not in
                // the set shows the marker, while row 3 hides it whatever the set holds.
                if (keyHolder.getPosition() > 4){
                    View imgDownload = (AppCompatImageView) keyHolder.binding.imgDownload;
                    // The label string only appears in the exception message if the view is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imgDownload, "imgDownload");
                    imgDownload.setVisibility(adapter.secondaryItems.contains(model.bgKeyPreview) ? View.GONE : View.VISIBLE);
                } else {
                    View imgDownload2 = (AppCompatImageView) keyHolder.binding.imgDownload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imgDownload2, "imgDownload");
                    imgDownload2.setVisibility(View.GONE);
                }
                // Set on every callback for a key row, whichever marker branch ran.
                model.isEnabled = true;
                AppCompatImageView bgKey = (AppCompatImageView) keyHolder.binding.bgKey;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bgKey, "bgKey");
                WidgetUtils.show(bgKey);
                return Unit.INSTANCE;
            }
            default: {
                ui.SoundViewHolder themeHolder = ( ui.SoundViewHolder ) this.holder;
                EditItemAdapter adapter = (EditItemAdapter) this.adapter;
                EditSoundModel model = ( EditSoundModel ) this.model;

                Bitmap bitmap = ( Bitmap ) loaded;

                // Markers apply only from position 4 upward, so position 4 itself qualifies here,
                // unlike the key branch. They also apply only to sounds whose imgSound is not in
                // secondaryItems.
                if (themeHolder.getPosition() >= 4 && !adapter.secondaryItems.contains(model.imgSound)) {
                    // The premium list is read from preferences on each callback and is matched
                    // against the row position, not a model id. Example: if position 7 is in the
                    // list, the premium image shows and the download image hides. If 7 is absent,
                    // the download image shows instead.
                    if (SharedPrefs.getPremiumList(adapter.context).contains(themeHolder.getPosition())) {
                        View secondView = (AppCompatImageView) themeHolder.binding.secondImage;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondView, "imgPremium");
                        secondView.setVisibility(View.VISIBLE);
                        View firstView = (AppCompatImageView) themeHolder.binding.firstImage;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstView, "imgDownload");
                        firstView.setVisibility(View.GONE);
                    } else {
                        View secondView = (AppCompatImageView) themeHolder.binding.secondImage;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondView, "imgPremium");
                        secondView.setVisibility(View.GONE);
                        View firstView = (AppCompatImageView) themeHolder.binding.firstImage;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstView, "imgDownload");
                        firstView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Rows below 4, and sounds already in secondaryItems, show neither marker.
                    View secondView = (AppCompatImageView) themeHolder.binding.secondImage;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondView, "imgPremium");
                    secondView.setVisibility(View.GONE);
                    View firstView = (AppCompatImageView) themeHolder.binding.firstImage;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstView, "imgDownload");
                    firstView.setVisibility(View.GONE);
                }

                // Set on every callback for a sound row, after the markers are chosen.
                model.isPlaying = true;
                Resources resources = adapter.context.getResources();
                // Passing the adapter's resources lets the drawable take the display density. The
                // bitmap is then shown in fourthImage with a 16px corner radius.
                androidx.core.graphics.drawable.RoundedBitmapDrawable roundedDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(resources, bitmap);
                roundedDrawable.setCornerRadius(16.0F);
                ((AppCompatImageView) themeHolder.binding.fourthImage).setImageDrawable(roundedDrawable);
                return Unit.INSTANCE;
            }
        }
    }
}
