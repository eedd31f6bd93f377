/*
 * Hosts a tabbed widget screen with a native ad slot. getViewBinding inflates the layout and
 * checks for seven child views, one after another. onViewCreated passes the fragment and two
 * neutral colors to InitFragmentPagesKt.initFragment, then picks an ad path from a stored flag.
 * The static defaultLayout is the layout id WidgetSmallProvider uses to build and branch every
 * small widget it renders, so its value decides which widget variant is drawn.
 */
package com.example.keyboardcute.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseFragment;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;
import com.google.android.material.tabs.TabLayout;

import ads.AdmobNativeAdLoader;

import java.util.ArrayList;

import app.widget.NativeAdLoadHandler;

import app.keyboard.ui2.WallpaperPagerAdapter;

import databinding.FragmentWidgetBinding;

import utils.ListUtils;

import app.util2.AppUtils;

public final class WidgetFragment extends BaseFragment<FragmentWidgetBinding> {
    /**
     * Static int, so it starts at 0 and holds a single layout id for the whole process, shared by
     * every widget instance.
     */
    public static int defaultLayout;
    /**
     * Tab titles paired by position with tabKeys: position 0 is R.string.trending with "trending",
     * and position 4 is R.string.anolag with "anolog_clock".
     */
    public final ArrayList<Integer> titleResIds = ListUtils.arrayListOf(new Integer[]{Integer.valueOf(R.string.trending), Integer.valueOf(R.string.xpanel), Integer.valueOf(R.string.weather), Integer.valueOf(R.string.digital), Integer.valueOf(R.string.anolag)});
    public final ArrayList<String> tabKeys = ListUtils.arrayListOf(new String[]{"trending", "xpanel", "weather", "digital_clock", "anolog_clock"});
    public final ArrayList<androidx.fragment.app.Fragment> items = new ArrayList<>();
    public WallpaperPagerAdapter pagerAdapter;

    @Override
    public final FragmentWidgetBinding getViewBinding() {
        // Inflated with no parent, so the root comes back detached; the cast to ConstraintLayout
        // when building the binding relies on the root being that type.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_widget, null, false);
        // id is reassigned before each lookup, so the exception at the end names the first view
        // that was not found.
        int id = R.id.filter;
        LinearLayout linearLayout = (LinearLayout) AppUtils.findChildViewById(id, inflate);
        if (linearLayout != null) {
            id = R.id.layout_ads;
            ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findChildViewById(id, inflate);
            if (constraintLayout != null) {
                id = R.id.maxNativeAdMediumView;
                MaxNativeAdLargeView maxNativeAdLargeView = (MaxNativeAdLargeView) AppUtils.findChildViewById(id, inflate);
                if (maxNativeAdLargeView != null) {
                    id = R.id.nativeAdWidgetFragment;
                    CustomNativeIntro4 customNativeIntro4 = (CustomNativeIntro4) AppUtils.findChildViewById(id, inflate);
                    if (customNativeIntro4 != null) {
                        id = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) AppUtils.findChildViewById(id, inflate);
                        if (tabLayout != null) {
                            id = R.id.title;
                            // The filter and title views must exist, but neither is passed into
                            // the binding.
                            if (((ConstraintLayout) AppUtils.findChildViewById(id, inflate)) != null) {
                                id = R.id.viewPager2;
                                ViewPager2 viewPager2 = (ViewPager2) AppUtils.findChildViewById(id, inflate);
                                if (viewPager2 != null) {
                                    return new FragmentWidgetBinding((ConstraintLayout) inflate, constraintLayout, maxNativeAdLargeView, customNativeIntro4, tabLayout, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without viewPager2 fails
        // with that id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        InitFragmentPagesKt.initFragment(this, ContextCompat.getColor(requireContext(), R.color.neutral_06), ContextCompat.getColor(requireContext(), R.color.neutral_04));
        Context context = requireContext();
        // Ad mode flag, 1 when unset: 0 hides the whole ad container, 1 shows the native ad view
        // and starts loading it, and any other value leaves the layout's own visibility.
        int nativeHomeStatus = context.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("native_home_status", 1);
        if (nativeHomeStatus != 0) {
            if (nativeHomeStatus == 1) {
                ((FragmentWidgetBinding) getBinding()).nativeAdWidgetFragment.setVisibility(View.VISIBLE);
                ((FragmentWidgetBinding) getBinding()).maxNativeAdMediumView.setVisibility(View.GONE);
                Context adContext = requireContext();
                // The shimmer is turned on before loading starts, so the slot shows it until a
                // NativeAdLoadHandler reacts.
                AdmobNativeAdLoader adLoader = new AdmobNativeAdLoader(adContext, "YOUR_NATIVE_AD_UNIT_ID");
                ((FragmentWidgetBinding) getBinding()).nativeAdWidgetFragment.setShimmerVisible(true);
                // The two handlers are the same class, told apart by 0 and 1, and are given to
                // loadAd as its two callbacks.
                adLoader.loadAd(new NativeAdLoadHandler(this, 0), new NativeAdLoadHandler(this, 1));
                return;
            }
            return;
        }
        ((FragmentWidgetBinding) getBinding()).layoutAds.setVisibility(View.GONE);
    }
}
