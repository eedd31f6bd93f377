/*
 * Routes a single one-argument callback to one of several ChangeSoundActivity reactions, chosen by
 * the kind fixed at construction. The reactions are toggling the keyboard preview, closing the
 * screen, showing an interstitial, and placing or hiding native ads. Each instance holds only the
 * activity and its kind, and invoke returns Unit whenever it completes.
 */
package weltelin

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.example.keyboardcute.ui.keyboard.ChangeSoundActivity
import com.example.keyboardcute.until.WidgetUtils.hide
import com.example.keyboardcute.until.WidgetUtils.show2
import com.google.android.gms.ads.nativead.NativeAd
import ads.InterstitialAdManager

class ChangeSoundCallbacks(activity: ChangeSoundActivity, kind: Int) : Function1<Any?, Any?> {
  val kind :Int
    = kind;
  val activity : ChangeSoundActivity
  
  init {
    this.activity = activity;
  }
  
  /**
   * The expected type of value depends on kind; any other type throws ClassCastException at the
   * cast. The no-fill callback (kind 5) gets null: no ad was loaded.
   */
  public override operator fun invoke(value: Any?): Any? {
    when(kind) {
      // Kinds 0 and 1 mirror each other. Kind 0 hides the preview layout and shows showKeyboard,
      // and kind 1 does the reverse.
      0 -> {
        val view = value as AppCompatImageView;
       
    
        activity.binding.layoutKeyboardPreview.hide();
        activity.binding.showKeyboard.show2();
      }
      1 -> {
        val view = value as AppCompatImageView;
       
    
        activity.binding.layoutKeyboardPreview.show2();
        activity.binding.showKeyboard.hide();
      }
      2 -> {
        val view = value as AppCompatImageView;
       
    
        // Kind 2 closes the activity and ignores the clicked view.
        activity.finish();
      }
      3 -> {
        val view = value as AppCompatTextView;
    
        // Show the interstitial first, then run the follow-up action.
        val interSound = InterstitialAdManager(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        // The saved status defaults to 1 when the key is absent.
        activity.showAdsInter(
            interSound,
            activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("inter_sound_save_status", 1),
            callback = { ChangeSoundCallback(activity, 3).invoke() }
        )
      }
      // The shimmer is turned off before the loaded ad is bound, then the view is made visible.
      4 -> {
        val ad = value as NativeAd;
       
    
        activity.binding.nativeAdMediumViewSound.setShimmerVisible(false)
        activity.binding.nativeAdMediumViewSound.setNativeAd(ad)
        activity.binding.nativeAdMediumViewSound.show2()
      }
      5 -> {
        val ad = value as NativeAd?;
       
    
        // Kind 5 hides the whole native container instead of binding anything.
        activity.binding.nativeAdContainer.setVisibility(View.GONE)
      }
      6 -> {
        val view = value as MaxNativeAdView;
       
    
        // Old content is cleared so the container holds only the new ad view.
        activity.binding.maxAdContainer.stopLoading();
        activity.binding.maxAdContainer.removeAllViews()
        activity.binding.maxAdContainer.addView(view);
      }
      else -> {
        // Any kind other than 0 to 6 expects a Boolean. Whatever its value, it stops the loader
        // and hides the native container.
        val result = value as Boolean;
       
    
        activity.binding.maxAdContainer.stopLoading();
        activity.binding.nativeAdContainer.setVisibility(View.GONE)
      }
    }
      return Unit;
  }
}
