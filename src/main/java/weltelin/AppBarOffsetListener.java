/*
 * Switches the keyboard fragment's header between two looks as its app bar scrolls. When the bar
 * is fully expanded, it restores the themed backgrounds, shows the animation and edit icon, and
 * hides the ad area. When the bar is fully collapsed, it blacks out the backgrounds, hides those
 * views, and decides whether to show a native ad. fragment.isAdLoaded makes the collapsed branch
 * run once per collapse until the bar expands again. Offsets between the two ends change nothing.
 */
package weltelin;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.until.WidgetUtils;
import com.google.android.material.appbar.AppBarLayout;

import ads.AdmobNativeAdLoader;



public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final KeyboardFragment fragment;

    public AppBarOffsetListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        KeyboardFragment fragment = this.fragment;
        // Offset 0 means fully expanded; clearing the flag lets the next full collapse redo the
        // setup.
        if (i == 0) {
            fragment.isAdLoaded = false;
            fragment.getBinding().headerLayout.setBackgroundResource(R.drawable.rounded_top_16px_neutral01_80);
            fragment.getBinding().keyboardBackground.setBackgroundResource(R.drawable.img_bg_keyboard2);
            LottieAnimationView lottie = fragment.getBinding().lottie;
            WidgetUtils.show2(lottie);
            AppCompatImageView nameEditKeyboard = fragment.getBinding().itemEditBgKeyboard;
            WidgetUtils.show2(nameEditKeyboard);

            ConstraintLayout layoutAds = fragment.getBinding().layoutAds;
            WidgetUtils.hide(layoutAds);

        } else if (Math.abs(i) >= totalScrollRange) {
            // Khi appbar về gần điểm collapsed và chưa tải quảng cáo
            if (!fragment.isAdLoaded) {
                fragment.isAdLoaded = true;
                fragment.getBinding().headerLayout.setBackgroundResource(R.color.black);
                fragment.getBinding().keyboardBackground.setBackgroundResource(R.color.black);
                LottieAnimationView lottie = fragment.getBinding().lottie;
                WidgetUtils.setInvisible(lottie);
                AppCompatImageView nameEditKeyboard = fragment.getBinding().itemEditBgKeyboard;
                WidgetUtils.setInvisible(nameEditKeyboard);
                // An empty selectedTheme means the ad state is not decided yet, so the stored
                // native_home_status (default 1) chooses what happens.
                if ("".equals(fragment.selectedTheme)) {
                    ConstraintLayout layoutAds = fragment.getBinding().layoutAds;
                    WidgetUtils.show2(layoutAds);
                    SharedPreferences adsConfig = fragment.requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                    Log.d("TAG233d\u01115", "initAdsNativeFragment: " + adsConfig.getInt("native_home_status", 1));
                    int nativeHomeStatus = fragment.requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("native_home_status", 1);
                    // Status 0 hides the ad area and records "off", so later collapses take the
                    // hide branch. Status 1 shows the native view and starts a load with handlers
                    // 4 and 5. Any other value leaves the area shown with nothing loaded.
                    switch (nativeHomeStatus) {
                        case 0:
                            fragment.getBinding().layoutAds.setVisibility(View.GONE);
                            fragment.selectedTheme = "off";
                            break;
                        case 1:
                            fragment.getBinding().nativeAdView.setVisibility(View.VISIBLE);
                            fragment.getBinding().adPlaceholder.setVisibility(View.GONE);
                            AdmobNativeAdLoader nativeAdLoad = new AdmobNativeAdLoader(fragment.requireContext(), "YOUR_NATIVE_AD_UNIT_ID");
                            fragment.getBinding().nativeAdView.enableFastRender(true);
                            nativeAdLoad.loadAd(new KeyboardClickHandler(fragment, 4), new KeyboardClickHandler(fragment, 5));
                            break;
                    }
                } else {
                    // "success" keeps the ad area visible; any other non-empty value, such as
                    // "off", hides it.
                    if ("success".equals(fragment.selectedTheme)) {
                        ConstraintLayout layoutAds = fragment.getBinding().layoutAds;
                        WidgetUtils.show2(layoutAds);
                        return;
                    }
                    ConstraintLayout layoutAds = fragment.getBinding().layoutAds;
                    WidgetUtils.hide(layoutAds);
                }
            }
        }
    }
}
