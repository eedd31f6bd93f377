/*
 * Runs the intro screen: it builds a binding over activity_intro, then in setupView picks banner
 * and native ad behaviour from integer flags in the AdsConfigUtils preferences. It also sets up a
 * pager of intro pages that cannot be swiped, and wires the next button, the start button, the
 * policy checkbox and a policy sentence whose second part carries a link span. The ad callbacks,
 * click handlers, page listener and checkbox listener are each given this activity or its binding,
 * often with a numeric code, so the views and public fields here are reachable from them. Back
 * presses are swallowed.
 */
package com.example.keyboardcute.ui.intro;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import intro.AdLoadCallback;
import intro.IntroPageChangeListener;
import intro.PolicyLinkSpan;
import intro.StartButtonCheckListener;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.until.WidgetUtils;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;

import app.ads.NativeAdManager;
import app.ads2.AdaptiveBannerLoader;
import app.databinding.IntroActivityBinding;
import app.keyboard.ui2.MainPagerAdapter2;
import app.listeners.ClickAction;
import app.tasks.DispatchSupplier;
import androidx.viewbinding.ViewBindings;
import ads.AdmobNativeAdLoader;
import ads.BannerAdLoader;
import clicklisteners.ClickDispatcher;
import androidx.viewbinding.ViewBinding;

public final class IntroActivity extends BaseActivity {

    public static final int START_PAGE = 0;
    public MainPagerAdapter2 pagerAdapter;
    /**
     * This starts false, and nothing in this class changes it.
     */
    public boolean policyChecked = false;

    /**
     * Set to true only when native_intro_status is 0, which records that the layout_ads container
     * was hidden by configuration.
     */
    public boolean nativeAdHidden = false;

    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated with no parent and is not attached; the binding receives this
        // unattached root.
        View root = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        FrameLayout bannerAds;
        LinearLayout bodyFragment4;
        CheckBox cbPolicy;
        LinearLayout content;
        AppCompatTextView content1;
        ConstraintLayout layoutAds;
        MaxNativeAdLargeView maxNativeAdMediumView;
        CustomNativeIntro4 nativeAdMediumView105;
        AppCompatTextView next;
        ProgressBar progress;
        ProgressBar progress4;
        AppCompatTextView startNow;
        TextView tvConfirmPolicy;
        NoSwipeViewPager viewPager;
        int missingId;
        // Every required view is looked up in order; the first one missing is reported
        if ((bannerAds = (FrameLayout) ViewBindings.findChildViewById(root, R.id.banner_ads)) == null) {
            missingId = R.id.banner_ads;
        } else if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.body) == null) {
            missingId = R.id.body;
        } else if ((bodyFragment4 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.body_fragment4)) == null) {
            missingId = R.id.body_fragment4;
        } else if ((cbPolicy = (CheckBox) ViewBindings.findChildViewById(root, R.id.cbPolicy)) == null) {
            missingId = R.id.cbPolicy;
        } else if ((content = (LinearLayout) ViewBindings.findChildViewById(root, R.id.content)) == null) {
            missingId = R.id.content;
        } else if ((content1 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.content1)) == null) {
            missingId = R.id.content1;
        } else if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.content2) == null) {
            missingId = R.id.content2;
        } else if ((layoutAds = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_ads)) == null) {
            missingId = R.id.layout_ads;
        } else if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_ads_full) == null) {
            missingId = R.id.layout_ads_full;
        } else if ((maxNativeAdMediumView = (MaxNativeAdLargeView) ViewBindings.findChildViewById(root, R.id.maxNativeAdMediumView)) == null) {
            missingId = R.id.maxNativeAdMediumView;
        } else if ((nativeAdMediumView105 = (CustomNativeIntro4) ViewBindings.findChildViewById(root, R.id.nativeAdMediumView105)) == null) {
            missingId = R.id.nativeAdMediumView105;
        } else if ((next = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.next)) == null) {
            missingId = R.id.next;
        } else if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.policy) == null) {
            missingId = R.id.policy;
        } else if ((progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress)) == null) {
            missingId = R.id.progress;
        } else if ((progress4 = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress4)) == null) {
            missingId = R.id.progress4;
        } else if ((startNow = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.start_now)) == null) {
            missingId = R.id.start_now;
        } else if ((tvConfirmPolicy = (TextView) ViewBindings.findChildViewById(root, R.id.tvConfirmPolicy)) == null) {
            missingId = R.id.tvConfirmPolicy;
        } else if ((viewPager = (NoSwipeViewPager) ViewBindings.findChildViewById(root, R.id.view_pager)) == null) {
            missingId = R.id.view_pager;
        } else {
            // The root cast requires the layout's root element to be a ConstraintLayout.
            return new IntroActivityBinding((ConstraintLayout) root, bannerAds, bodyFragment4, cbPolicy, content,
                    content1, layoutAds, maxNativeAdMediumView, nativeAdMediumView105, next, progress, progress4,
                    startNow, tvConfirmPolicy, viewPager);
        }
        // Only the first missing ID is reported; for example, if cbPolicy is absent the message
        // names it and content onward are never looked up.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupView() {
        // Hides the banner when either connectivity check fails, but the switch below still runs,
        // so for status 1 or 2 a load is still started into the hidden container.
        if (!WidgetUtils.isNetworkConnected(this) || !WidgetUtils.hasInternetCapability(this)) {
            WidgetUtils.hide(((IntroActivityBinding) getBinding()).bannerAds);
        }

        SharedPreferences preferences = getSharedPreferences("AdsConfigUtils",MODE_PRIVATE);
        // Defaults to 1 when the key is unset, so the standard banner path runs; a value outside 0
        // to 2 matches no case and leaves the banner untouched.
        int bannerIntroStatus = preferences.getInt("banner_intro_status", 1);
        switch (bannerIntroStatus) {
            case 0:
                // With the banner turned off, the next button is shown and the progress bar made
                // invisible at once, because no banner request is started on this path.
                WidgetUtils.hide(((IntroActivityBinding) getBinding()).bannerAds);
                WidgetUtils.show2(((IntroActivityBinding) getBinding()).next);
                WidgetUtils.setInvisible(((IntroActivityBinding) getBinding()).progress);
                break;
            case 1:
                //load banner
                BannerAdLoader bannerAd = new BannerAdLoader(this,"ca-app-pub-0000000000000000/0000000001");
                // The load call gets an AdLoadCallback with code 0 and a DispatchSupplier with
                // code 2, both holding this activity.
                bannerAd.loadBanner(((IntroActivityBinding) getBinding()).bannerAds,new AdLoadCallback(this,0),new DispatchSupplier(this,2));
                break;
            case 2:
                //load Adaptive banner
                AdaptiveBannerLoader adaptiveBannerLoader = new AdaptiveBannerLoader(this);
                adaptiveBannerLoader.loadBannerAd(((IntroActivityBinding) getBinding()).bannerAds);
                break;
        }
        // This also defaults to 1; an out-of-range value leaves both native views with the
        // visibility the layout gives them.
        int nativeAdIntroStatus = preferences.getInt("native_intro_status", 1);
        switch (nativeAdIntroStatus) {
            case 0:
                ((IntroActivityBinding) getBinding()).layoutAds.setVisibility(View.GONE);
                nativeAdHidden = true;
                break;
            case 1:
                // load native ad thường
                ((IntroActivityBinding) getBinding()).nativeAdMediumView105.setVisibility(View.VISIBLE);
                ((IntroActivityBinding) getBinding()).maxNativeAdMediumView.setVisibility(View.GONE);
                AdmobNativeAdLoader nativeAdLoader = new AdmobNativeAdLoader(this,"ca-app-pub-0000000000000000/0000000002");
                ((IntroActivityBinding) getBinding()).nativeAdMediumView105.setShimmerVisible(true);
                nativeAdLoader.loadAd(new AdLoadCallback(this,1),new AdLoadCallback(this,2));
                break;
            case 2:
                // Load native ad max
                ((IntroActivityBinding) getBinding()).nativeAdMediumView105.setVisibility(View.GONE);
                ((IntroActivityBinding) getBinding()).maxNativeAdMediumView.setVisibility(View.VISIBLE);
                NativeAdManager nativeAdManager = new NativeAdManager(this);
                // Codes 3 and 4 keep these callbacks apart from codes 1 and 2 in case 1, because
                // all of them share the AdLoadCallback type and this activity.
                nativeAdManager.loadAd(new AdLoadCallback(this,3),new AdLoadCallback(this,4));
                break;
        }


        FragmentManager fragmentManager = getSupportFragmentManager();
        // Stored in the public pagerAdapter field rather than in a local variable.
        pagerAdapter = new MainPagerAdapter2(fragmentManager);

        ((IntroActivityBinding) getBinding()).viewPager.setAdapter(pagerAdapter);
        ((IntroActivityBinding) getBinding()).viewPager.setSwipeEnabled(false);
        ((IntroActivityBinding) getBinding()).viewPager.addOnPageChangeListener(new IntroPageChangeListener(this));

        IntroActivityBinding binding = (IntroActivityBinding) getBinding();
        // next gets a plain click listener, while startNow goes through
        // WidgetUtils.setDebouncedClickListener; both actions receive the binding with code 5.
        binding.next.setOnClickListener(new ClickDispatcher(binding, 5));

        ClickAction clickAction = new ClickAction(5, binding, this);
        WidgetUtils.setDebouncedClickListener(binding.startNow, clickAction);
        StartButtonCheckListener buttonCheckListener = new StartButtonCheckListener(binding, this);
        // The checkbox listener holds both the binding and the activity, so a policy toggle can
        // reach any view in the binding.
        binding.cbPolicy.setOnCheckedChangeListener(buttonCheckListener);

        // Setup click listener for policy text
        ((IntroActivityBinding) getBinding()).tvConfirmPolicy.setHighlightColor(Color.TRANSPARENT);
        String fullText = getString(R.string.policy_confirm);
        SpannableString spannableString = new SpannableString(fullText);
        // Precondition: policy_confirm must be at least as long as policy_confirm_1, or setSpan
        // throws IndexOutOfBoundsException. Example: with 20 and 45 characters, indices 0 to 19
        // turn white and 20 to 44 get the PolicyLinkSpan. The split is by length only, so the
        // white part matches policy_confirm_1 only if the full string begins with it.
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, getString(R.string.policy_confirm_1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PolicyLinkSpan(this), getString(R.string.policy_confirm_1).length(), fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((IntroActivityBinding) getBinding()).tvConfirmPolicy.setText(spannableString);
        ((IntroActivityBinding) getBinding()).tvConfirmPolicy.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public final void onResume() {
        super.onResume();
        int state = AdmobNativeAdLoader.loadState;
    }

    @Override
    public final void onPause() {
        super.onPause();
        int state = AdmobNativeAdLoader.loadState;
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on the intro screen
    }
}
