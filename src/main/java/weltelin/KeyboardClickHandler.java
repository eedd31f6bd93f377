/*
 * Handles clicks and ad results for the keyboard list fragment as a one-argument Kotlin callback
 * whose branch is fixed by the type given at construction. Type 0 handles a click on the preview
 * slider, type 1 a click on an image view that opens EditKeyboardActivity, types 2 and 3 the
 * slider's native ad result, and type 4 and the default the fragment's own native ad result. The
 * click branches may first show an interstitial, gated by the static SplashActivity.isAdsLoaded
 * flag, and hand the follow-up action to showAdsInter instead of running it themselves.
 */
package weltelin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.InterstitialAdManager;
import databinding.FragmentKeyboardBinding;
import app.bralerex.SharedPrefs;
import app.keyboard.ui2.SliderAdapter;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;
import com.melrovik.libads.CustomNativeIntro4;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The argument type follows callbackType: ConstraintLayout for 0, AppCompatImageView for 1,
 * NativeAd for the rest; a wrong type throws ClassCastException.
 */
public final class KeyboardClickHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value above 4 or below 0 takes the default branch.
     */
    public final int callbackType;
    public final KeyboardFragment keyboardFragment;

    public KeyboardClickHandler(KeyboardFragment keyboardFragment, int type) {
        this.callbackType = type;
        this.keyboardFragment = keyboardFragment;

    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.callbackType;
        KeyboardFragment keyboardFragment = this.keyboardFragment;
        switch (type) {
            // Both connectivity checks must pass to reach the slider; failing either one falls
            // through to the no-network toast at the end of this case.
            case 0: {
                ConstraintLayout constraintLayout = (ConstraintLayout) obj;
                int page = KeyboardFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(constraintLayout, "it");
                // Each requireContext call throws if the fragment is no longer attached.
                Context context = keyboardFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                if (WidgetUtils.isNetworkConnected(context)) {
                    Context capabilityContext = keyboardFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(capabilityContext, "requireContext(...)");
                    if (WidgetUtils.hasInternetCapability(capabilityContext)) {
                        int currentItem = ((FragmentKeyboardBinding) keyboardFragment.getBinding()).viewPager.getCurrentItem();
                        // Slider position n maps to keyboardModels[n - 1], so position 3 reads
                        // index 2. Position 0 has no model, so a click there does nothing.
                        if (currentItem > 0) {
                            KeyboardModel keyboardModel = (KeyboardModel) keyboardFragment.keyboardModels.get(currentItem - 1);
                            // Models whose preview has not loaded yet only get a loading toast.
                            if (keyboardModel.isLoadSuccess) {
                                // With an ad ready, the unlock flow goes to showAdsInter as an
                                // UnlockKeyboardAction. The flag is cleared right after, so the
                                // next click skips the ad until something sets it again.
                                if (SplashActivity.isAdsLoaded) {
                                    Context adContext = keyboardFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(adContext, "requireContext(...)");
                                    // A new InterstitialAdManager is built on every click that
                                    // takes this path.
                                    InterstitialAdManager interstitialAdManager = new InterstitialAdManager(adContext, "ca-app-pub-0000000000000000/0000000000");
                                    Context prefsContext = keyboardFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(prefsContext, "requireContext(...)");
                                    SharedPreferences sharedPreferences = prefsContext.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                    // inter_function_status is read from the AdsConfigUtils
                                    // preferences, defaulting to 1, and passed to showAdsInter
                                    // unchanged.
                                    keyboardFragment.showAdsInter(interstitialAdManager, sharedPreferences.getInt("inter_function_status", 1), new UnlockKeyboardAction(keyboardFragment, keyboardModel, 0));
                                    SplashActivity.isAdsLoaded = false;
                                } else {
                                    Context fragmentContext = keyboardFragment.getContext();
                                    // A model whose keyboardPreview is in the stored unlock list
                                    // is applied directly; any other opens the keyboard dialog.
                                    if (SharedPrefs.getList(fragmentContext, "list_keyboard_un_lock").contains(keyboardModel.keyboardPreview)) {
                                        keyboardFragment.applyKeyboard(keyboardModel);
                                    } else {
                                        keyboardFragment.showKeyboardDialog(keyboardModel);
                                    }
                                }
                            } else {
                                Context toastContext = keyboardFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext(...)");
                                String string = keyboardFragment.getString(R.string.loading_please_wait);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                WidgetUtils.showFragmentToast(keyboardFragment, toastContext, string);
                            }
                        }
                        // Every connected click ends here, so a click at position 0 returns
                        // without any toast.
                        return unit;
                    }
                }
                // Reached when the device is not connected or lacks the internet capability.
                Context toastContext = keyboardFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext(...)");
                String message = keyboardFragment.getString(R.string.no_network);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                WidgetUtils.showFragmentToast(keyboardFragment, toastContext, message);
                return unit;
            }
            // Shares the 500 ms throttle and its timestamp with FragmentActionLambda; the stamp is
            // updated whether the ad path or the direct launch was taken.
            case 1: {
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
                int page = KeyboardFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(appCompatImageView, "it");
                if (Math.abs(System.currentTimeMillis() - KeyboardFragment.lastRefreshTime) > 500) {
                    if (SplashActivity.isAdsLoaded) {
                        Context adContext = keyboardFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(adContext, "requireContext(...)");
                        InterstitialAdManager interstitialAdManager = new InterstitialAdManager(adContext, "ca-app-pub-0000000000000000/0000000000");
                        Context prefsContext = keyboardFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(prefsContext, "requireContext(...)");
                        SharedPreferences sharedPreferences = prefsContext.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        // The follow-up is passed as a FragmentLazyFactory with type 3 rather than
                        // starting EditKeyboardActivity here.
                        keyboardFragment.showAdsInter(interstitialAdManager, sharedPreferences.getInt("inter_function_status", 1), new FragmentLazyFactory(keyboardFragment, 3));
                        SplashActivity.isAdsLoaded = false;
                    } else {
                        // Without an ad ready, the editor activity opens at once.
                        Context context = keyboardFragment.requireContext();
                        keyboardFragment.startActivity(new Intent(context, EditKeyboardActivity.class));
                    }
                    KeyboardFragment.lastRefreshTime = System.currentTimeMillis();
                }
                return unit;
            }
            // Slider native ad loaded: the ad is stored on the adapter, item 0 is rebound, then
            // auto scrolling is posted to the handler and the status recorded.
            case 2: {
                NativeAd nativeAd = (NativeAd) obj;
                int page = KeyboardFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                SliderAdapter sliderAdapter = keyboardFragment.imageSliderAdapter;
                // Both imageSliderAdapter and autoScrollRunnable must be set before a result
                // arrives, or this branch throws UninitializedPropertyAccessException.
                if (sliderAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageSliderAdapter");
                    throw null;
                }
                sliderAdapter.nativeAd = nativeAd;
                sliderAdapter.notifyItemChanged(0);
                Handler handler = keyboardFragment.autoScrollHandler;
                Runnable scrollRunnable = keyboardFragment.autoScrollRunnable;
                if (scrollRunnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autoScrollRunnable");
                    throw null;
                }
                handler.post(scrollRunnable);
                // "success" records that the slider native ad loaded.
                keyboardFragment.adStatus = "success";
                return unit;
            }
            // Slider native ad failed: the status is recorded before item 0 is rebound, and auto
            // scrolling still starts, so the slider runs with or without the ad.
            case 3: {
                NativeAd nativeAd = (NativeAd) obj;
                // "fail" records that the slider native ad did not load.
                keyboardFragment.adStatus = "fail";
                RecyclerView.Adapter adapter = keyboardFragment.imageSliderAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageSliderAdapter");
                    throw null;
                }
                adapter.notifyItemChanged(0);
                Handler handler = keyboardFragment.autoScrollHandler;
                Runnable scrollRunnable = keyboardFragment.autoScrollRunnable;
                if (scrollRunnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autoScrollRunnable");
                    throw null;
                }
                handler.post(scrollRunnable);
                return unit;
            }
            // Fragment native ad loaded: selectedTheme holds "success" here as the load status,
            // then the shimmer is switched off, the ad is bound and the view is shown.
            case 4: {
                NativeAd nativeAd = (NativeAd) obj;
                int page = KeyboardFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                keyboardFragment.selectedTheme = "success";
                ((FragmentKeyboardBinding) keyboardFragment.getBinding()).nativeAdKeyboardFragment.setShimmerVisible(false);
                ((FragmentKeyboardBinding) keyboardFragment.getBinding()).nativeAdKeyboardFragment.setNativeAd(nativeAd);
                CustomNativeIntro4 customNativeIntro4 = ((FragmentKeyboardBinding) keyboardFragment.getBinding()).nativeAdKeyboardFragment;
                Intrinsics.checkNotNullExpressionValue(customNativeIntro4, "nativeAdKeyboardFragment");
                WidgetUtils.show2(customNativeIntro4);
                return unit;
            }
            // Fragment native ad failed, or any unlisted type: the argument is cast but not read,
            // and the whole native ad layout is set to GONE.
            default: {
                NativeAd nativeAd = (NativeAd) obj;
                keyboardFragment.selectedTheme = "fail";
                ((FragmentKeyboardBinding) keyboardFragment.getBinding()).nativeAdLayout.setVisibility(View.GONE);
                return unit;
            }
        }
    }
}
