/*
 * Reconfigures the intro screen whenever the ViewPager settles on a page, toggling the banner,
 * caption, next button, ad layout and progress views in the activity's binding. Pages 0 and 1
 * share a banner rule read from the ads preferences and differ only in caption text. Page 2 always
 * drops the banner, and page 3 swaps the caption block for the final body and ad layout. Selecting
 * page 3 also sets policyChecked and, together with AdLoadCallback, decides when
 * IntroRevealRunnable is posted. Positions outside 0 to 3 change nothing.
 */
package intro;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.intro.IntroActivity;

import app.databinding.IntroActivityBinding;
import com.example.keyboardcute.until.WidgetUtils;
import androidx.viewpager.widget.ViewPager;

public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Every binding lookup and preference read goes through this activity.
     */
    public final IntroActivity activity;

    public IntroPageChangeListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    /**
     * Scroll state and offsets are not needed, because only the settled page drives the layout.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        IntroActivity introActivity = this.activity;
        if (position == 0) {
            // The banner appears only when both ad checks pass and the stored status is non-zero.
            // If either check fails, the banner is hidden without reading preferences, since &&
            // stops at the first false.
            if (WidgetUtils.isAdsEnabled(introActivity) && WidgetUtils.canShowAds(introActivity)) {
                Intrinsics.checkNotNullParameter(introActivity, "context");
                // Mode 0 is Context.MODE_PRIVATE, and the file is looked up by name on each
                // selection.
                SharedPreferences sharedPreferences = introActivity.getSharedPreferences("AdsConfigUtils", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // A missing key defaults to 1, so the banner stays on until a 0 is stored: a
                // stored 0 hides it, while an absent key or a stored 2 shows it.
                if (sharedPreferences.getInt("banner_intro_status", 1) != 0) {
                    FrameLayout frameLayout = ((IntroActivityBinding) introActivity.getBinding()).bannerAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerAds");
                    WidgetUtils.show2(frameLayout);
                } else {
                    FrameLayout frameLayout = ((IntroActivityBinding) introActivity.getBinding()).bannerAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerAds");
                    WidgetUtils.hide(frameLayout);
                }
            } else {
                FrameLayout frameLayout = ((IntroActivityBinding) introActivity.getBinding()).bannerAds;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerAds");
                WidgetUtils.hide(frameLayout);
            }
            // The caption row gets the first intro text, the final-page body and ad layout are
            // hidden, and the next button is shown. These resets undo every change page 3 made
            // when the user swipes back.
            IntroActivityBinding introActivityBinding = (IntroActivityBinding) introActivity.getBinding();
            // checkNotNullExpressionValue throws NullPointerException if a binding field is null,
            // so each view used here must exist in the layout.
            LinearLayout content = introActivityBinding.content;
            Intrinsics.checkNotNullExpressionValue(content, "content");
            WidgetUtils.show2(content);
            introActivityBinding.contentText.setText(introActivity.getString(R.string.content_intro1));
            LinearLayout bodyFragment4 = introActivityBinding.bodyFragment4;
            Intrinsics.checkNotNullExpressionValue(bodyFragment4, "bodyFragment4");
            WidgetUtils.hide(bodyFragment4);
            AppCompatTextView next = introActivityBinding.next;
            Intrinsics.checkNotNullExpressionValue(next, "next");
            WidgetUtils.show2(next);
            ConstraintLayout layoutAds = introActivityBinding.layoutAds;
            Intrinsics.checkNotNullExpressionValue(layoutAds, "layoutAds");
            WidgetUtils.hide(layoutAds);
            ProgressBar progress = introActivityBinding.progress;
            Intrinsics.checkNotNullExpressionValue(progress, "progress");
            WidgetUtils.hide(progress);
        } else if (position == 1) {
            // This repeats the banner rule from page 0 in full.
            if (WidgetUtils.isAdsEnabled(introActivity) && WidgetUtils.canShowAds(introActivity)) {
                Intrinsics.checkNotNullParameter(introActivity, "context");
                SharedPreferences sharedPreferences = introActivity.getSharedPreferences("AdsConfigUtils", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                if (sharedPreferences.getInt("banner_intro_status", 1) != 0) {
                    FrameLayout frameLayout2 = ((IntroActivityBinding) introActivity.getBinding()).bannerAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "bannerAds");
                    WidgetUtils.show2(frameLayout2);
                } else {
                    FrameLayout frameLayout3 = ((IntroActivityBinding) introActivity.getBinding()).bannerAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout3, "bannerAds");
                    WidgetUtils.hide(frameLayout3);
                }
            } else {
                FrameLayout frameLayout3 = ((IntroActivityBinding) introActivity.getBinding()).bannerAds;
                Intrinsics.checkNotNullExpressionValue(frameLayout3, "bannerAds");
                WidgetUtils.hide(frameLayout3);
            }
            IntroActivityBinding introActivityBinding2 = (IntroActivityBinding) introActivity.getBinding();
            LinearLayout content2 = introActivityBinding2.content;
            Intrinsics.checkNotNullExpressionValue(content2, "content");
            WidgetUtils.show2(content2);
            // Only the caption text differs from page 0.
            introActivityBinding2.contentText.setText(introActivity.getString(R.string.content_intro2));
            LinearLayout bodyFragment4 = introActivityBinding2.bodyFragment4;
            Intrinsics.checkNotNullExpressionValue(bodyFragment4, "bodyFragment4");
            WidgetUtils.hide(bodyFragment4);
            AppCompatTextView next2 = introActivityBinding2.next;
            Intrinsics.checkNotNullExpressionValue(next2, "next");
            WidgetUtils.show2(next2);
            ConstraintLayout layoutAds2 = introActivityBinding2.layoutAds;
            Intrinsics.checkNotNullExpressionValue(layoutAds2, "layoutAds");
            WidgetUtils.hide(layoutAds2);
            ProgressBar progress2 = introActivityBinding2.progress;
            Intrinsics.checkNotNullExpressionValue(progress2, "progress");
            WidgetUtils.hide(progress2);
        } else if (position == 2) {
            // Page 2 skips the ad checks and always hides the banner, keeping the caption layout
            // with the third text.
            IntroActivityBinding introActivityBinding3 = (IntroActivityBinding) introActivity.getBinding();
            LinearLayout content3 = introActivityBinding3.content;
            Intrinsics.checkNotNullExpressionValue(content3, "content");
            WidgetUtils.show2(content3);
            introActivityBinding3.contentText.setText(introActivity.getString(R.string.content_intro3));
            LinearLayout bodyFragment4 = introActivityBinding3.bodyFragment4;
            Intrinsics.checkNotNullExpressionValue(bodyFragment4, "bodyFragment4");
            WidgetUtils.hide(bodyFragment4);
            AppCompatTextView next3 = introActivityBinding3.next;
            Intrinsics.checkNotNullExpressionValue(next3, "next");
            WidgetUtils.show2(next3);
            FrameLayout frameLayout4 = introActivityBinding3.bannerAds;
            Intrinsics.checkNotNullExpressionValue(frameLayout4, "bannerAds");
            WidgetUtils.hide(frameLayout4);
            ConstraintLayout layoutAds3 = introActivityBinding3.layoutAds;
            Intrinsics.checkNotNullExpressionValue(layoutAds3, "layoutAds");
            WidgetUtils.hide(layoutAds3);
            ProgressBar progress3 = introActivityBinding3.progress;
            Intrinsics.checkNotNullExpressionValue(progress3, "progress");
            WidgetUtils.hide(progress3);
        } else if (position == 3) {
            // This is set before the check below, so a native ad that arrives later can post the
            // reveal from AdLoadCallback kind 1.
            introActivity.policyChecked = true;
            // If a result already set nativeAdHidden, the reveal is posted to the main looper
            // after 1500 ms. Reselecting this page posts it again, and each run repeats the same
            // view changes.
            if (introActivity.nativeAdHidden) {
                new Handler(Looper.getMainLooper()).postDelayed(new IntroRevealRunnable(introActivity, 1), 1500L);
            }
            // Final page: the caption and next button are hidden, the body and ad layout are
            // shown, and the banner and progress are hidden, leaving startNow for
            // IntroRevealRunnable to show.
            IntroActivityBinding introActivityBinding4 = (IntroActivityBinding) introActivity.getBinding();
            LinearLayout linearLayout = introActivityBinding4.content;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "content");
            WidgetUtils.hide(linearLayout);
            LinearLayout bodyFragment4 = introActivityBinding4.bodyFragment4;
            Intrinsics.checkNotNullExpressionValue(bodyFragment4, "bodyFragment4");
            WidgetUtils.show2(bodyFragment4);
            ConstraintLayout layoutAds4 = introActivityBinding4.layoutAds;
            Intrinsics.checkNotNullExpressionValue(layoutAds4, "layoutAds");
            WidgetUtils.show2(layoutAds4);
            AppCompatTextView next4 = introActivityBinding4.next;
            Intrinsics.checkNotNullExpressionValue(next4, "next");
            WidgetUtils.hide(next4);
            ProgressBar progress4 = introActivityBinding4.progress;
            Intrinsics.checkNotNullExpressionValue(progress4, "progress");
            WidgetUtils.hide(progress4);
            FrameLayout frameLayout5 = introActivityBinding4.bannerAds;
            Intrinsics.checkNotNullExpressionValue(frameLayout5, "bannerAds");
            WidgetUtils.hide(frameLayout5);
        }
    }
}
