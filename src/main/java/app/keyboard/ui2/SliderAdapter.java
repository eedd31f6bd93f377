/*
 * Feeds a slider whose position 0 is a native ad slot and whose other positions show keyboard
 * previews from imageList. Every page uses the item_image_slider layout. Binding shows either
 * adContainer or keyboardContainer and hides the other. List index is always position minus one.
 * The firstBind flag makes the first bind of position 0 show the ad container without touching
 * nativeAd; later binds of that position read nativeAd.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.until.WidgetUtils;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class SliderAdapter extends RecyclerView.Adapter {
    /**
     * Stores the caller's list by reference, so later changes to it affect getItemCount and
     * binding.
     */
    public final List imageList;
    public final Context context;
    public NativeAd nativeAd;
    public boolean firstBind;

    public SliderAdapter(Context context, ArrayList arrayList) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "imageList");
        this.imageList = arrayList;
        this.context = context;
        this.firstBind = true;
    }

    @Override
    public final int getItemCount() {
        // Adds one slot for the ad page, so 3 previews give 4 pages.
        return this.imageList.size() +1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SliderHolder sliderHolder = (SliderHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderHolder, "holder");
        // On the first bind of position 0, the inner block is skipped and only the ad container is
        // shown. After that, the ad view is filled whenever nativeAd is set.
        if (position == 0) {
            if (!this.firstBind) {
                if (nativeAd != null) {
                    // Hides the loading shimmer before the ad is handed to the ad view.
                    sliderHolder.adSlider.setShimmerVisible(false);
                    sliderHolder.adSlider.setNativeAd(nativeAd);
                    WidgetUtils.visible(sliderHolder.adContainer);
                    WidgetUtils.gone(sliderHolder.keyboardContainer);
                    // Returns here so the shared visibility lines below do not run again.
                    return;
                }else {
                    WidgetUtils.visible(sliderHolder.keyboardContainer);
                    WidgetUtils.gone(sliderHolder.adContainer);
                }
            }
            firstBind = false;

            WidgetUtils.visible(sliderHolder.adContainer);
            WidgetUtils.gone(sliderHolder.keyboardContainer);
        }else {
            WidgetUtils.visible(sliderHolder.keyboardContainer);
            WidgetUtils.gone(sliderHolder.adContainer);
            // Shifts the position by one to get the list index, so position 1 shows imageList[0].
            // The click listener gets that index and this holder.
            WidgetUtils.loadImage(sliderHolder.image, ((KeyboardModel) this.imageList.get(position - 1)).keyboardPreview, new PreviewPageClickListener(this, position - 1, sliderHolder, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_slider, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
        return new SliderHolder(inflate);
    }

}
