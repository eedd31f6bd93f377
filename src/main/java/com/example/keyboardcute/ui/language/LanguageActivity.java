/*
 * Shows the keyboard's language picker. setupView fills a single-column list of languages, puts
 * the stored or device language in a separate current-item row, and loads a native ad whose kind
 * depends on the "native_language_status" preference. Taps go to LanguageActivityHandler
 * instances, told apart by an integer code, and the save button goes through ClickDispatcher.
 * saveLanguage repeats the ad branching with other handler codes behind a loading dialog, and
 * isSaving makes it run only once. Back navigation and the back arrow depend on
 * SplashActivity.currentScreen, a string naming the screen the picker was reached from.
 */
package com.example.keyboardcute.ui.language;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;
import com.melrovik.libads.CustomNativeLanguageNew;
import com.melrovik.max.MaxNativeAdLargeView;

import ads.AdmobNativeAdLoader;

import app.ads.NativeAdManager;
import app.databinding.ActivityLanguageBinding;
import app.bralerex.SharedPrefs;
import app.language.LanguageActivityHandler;
import app.util2.AppUtils;

import clicklisteners.ClickDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import ads2.AdsLoadingDialog;

import app.keyboard.ui2.LanguageAdapter;

import app.model.LanguageModel;

public final class LanguageActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public LanguageAdapter languageAdapter;
    /**
     * The language shown in the current-item row; the matching loop in setupView sets it, and it
     * stays null if no language code matches.
     */
    public LanguageModel selectedLanguage;
    /**
     * Filled in setupView and handed as the same list object to the adapter; the matching loop
     * then removes the selected language from it.
     */
    public final ArrayList languages = new ArrayList();
    public boolean isAdReady;
    public boolean isAdLoaded;
    /**
     * Created in setupView; saveLanguage shows it before loading an ad, or dismisses it at once
     * when ads are off.
     */
    public AdsLoadingDialog loadingDialog;
    /**
     * Once true, every later call to saveLanguage returns at its first check.
     */
    public boolean isSaving;


    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated without a parent, and each required child is looked up in turn;
        // id always holds the view being checked, so the exception at the end names the first one
        // missing.
        View inflate = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        int id = R.id.back;
        AppCompatImageView back = (AppCompatImageView) AppUtils.findChildViewById(id, inflate);
        if (back != null) {
            id = R.id.checkbox;
            AppCompatImageView checkbox = (AppCompatImageView) AppUtils.findChildViewById(id, inflate);
            if (checkbox != null) {
                id = R.id.img_language_select;
                AppCompatImageView imgLanguageSelect = (AppCompatImageView) AppUtils.findChildViewById(id, inflate);
                if (imgLanguageSelect != null) {
                    id = R.id.item_current;
                    ConstraintLayout itemCurrent = (ConstraintLayout) AppUtils.findChildViewById(id, inflate);
                    if (itemCurrent != null) {
                        id = R.id.layout_ads;
                        ConstraintLayout layoutAds = (ConstraintLayout) AppUtils.findChildViewById(id, inflate);
                        if (layoutAds != null) {
                            id = R.id.maxNativeAdMediumView;
                            MaxNativeAdLargeView maxNativeAdLargeView = (MaxNativeAdLargeView) AppUtils.findChildViewById(id, inflate);
                            if (maxNativeAdLargeView != null) {
                                id = R.id.nativeAdMediumView;
                                CustomNativeLanguageNew customNativeLanguageNew = (CustomNativeLanguageNew) AppUtils.findChildViewById(id, inflate);
                                if (customNativeLanguageNew != null) {
                                    id = R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(id, inflate);
                                    if (progressBar != null) {
                                        id = R.id.rcv_langeage;
                                        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(id, inflate);
                                        if (recyclerView != null) {
                                            id = R.id.save;
                                            AppCompatTextView save = (AppCompatTextView) AppUtils.findChildViewById(id, inflate);
                                            if (save != null) {
                                                // title_toolbar and toolbar must exist for the
                                                // lookup to succeed, even though the binding is
                                                // built without them.
                                                id = R.id.title_toolbar;
                                                AppCompatTextView titleToolbar = (AppCompatTextView) AppUtils.findChildViewById(id, inflate);
                                                if (titleToolbar != null) {
                                                    id = R.id.toolbar;
                                                    ConstraintLayout toolbar = (ConstraintLayout) AppUtils.findChildViewById(id, inflate);
                                                    if (toolbar != null) {
                                                        id = R.id.tv_language_select;
                                                        AppCompatTextView tvLanguageSelect = (AppCompatTextView) AppUtils.findChildViewById(id, inflate);
                                                        if (tvLanguageSelect != null) {
                                                            return new ActivityLanguageBinding((ConstraintLayout) inflate, back, checkbox, imgLanguageSelect, itemCurrent, layoutAds, maxNativeAdLargeView, customNativeLanguageNew, progressBar, recyclerView, save, tvLanguageSelect);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onBackPressed() {
        // Back is honoured only when currentScreen is "settings_activity"; from the splash flow,
        // or with any other value, the key press is swallowed.
        if (Objects.equals(SplashActivity.currentScreen, "settings_activity")) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void setupView() {
        SharedPreferences sharedPreferences = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        // The ad mode defaults to 1 when unset. 0 removes the ad area, 1 uses the custom native
        // view with AdmobNativeAdLoader, 2 uses the MaxNativeAdLargeView with NativeAdManager, and
        // any other value leaves the ad views as the layout has them.
        int status = sharedPreferences.getInt("native_language_status", 1);
        if (status != 0) {
            if (status != 1) {
                // Only one of the two ad views is visible per branch; the two handler codes passed
                // to loadAd are this branch's callbacks (9 and 10 here, 7 and 8 in the AdMob
                // branch).
                if (status == 2) {
                    ((ActivityLanguageBinding) getBinding()).nativeAdMediumView.setVisibility(View.GONE);
                    ((ActivityLanguageBinding) getBinding()).maxNativeAdMediumView.setVisibility(View.VISIBLE);
                    new NativeAdManager(this).loadAd(new LanguageActivityHandler(this, 9), new LanguageActivityHandler(this, 10));
                }
            } else {
                ((ActivityLanguageBinding) getBinding()).nativeAdMediumView.setVisibility(View.VISIBLE);
                ((ActivityLanguageBinding) getBinding()).maxNativeAdMediumView.setVisibility(View.GONE);
                AdmobNativeAdLoader admobNativeAdLoader = new AdmobNativeAdLoader(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
                ((ActivityLanguageBinding) getBinding()).nativeAdMediumView.setShimmerVisible(true);
                admobNativeAdLoader.loadAd(new LanguageActivityHandler(this, 7), new LanguageActivityHandler(this, 8));
            }
        } else {
            // With ads off, both the progress spinner and the whole ad container are hidden.
            ProgressBar progressBar = ((ActivityLanguageBinding) getBinding()).progress;
            WidgetUtils.hide(progressBar);
            ((ActivityLanguageBinding) getBinding()).layoutAds.setVisibility(View.GONE);
        }
        this.loadingDialog = new AdsLoadingDialog(this);

        // The back arrow is hidden when the picker is reached from the splash screen and shown
        // from settings; any other value keeps the layout's default.
        if (Objects.equals(SplashActivity.currentScreen, "splash_activity")) {
            ((ActivityLanguageBinding) getBinding()).back.setVisibility(View.GONE);
        } else if (Objects.equals(SplashActivity.currentScreen, "settings_activity")) {
            ((ActivityLanguageBinding) getBinding()).back.setVisibility(View.VISIBLE);
        }
        WidgetUtils.setDebouncedClickListener(((ActivityLanguageBinding) getBinding()).itemCurrent, new LanguageActivityHandler(this, 0));
        ArrayList arrayList = this.languages;
        // addAll appends without clearing, so setupView expects languages to start empty.
        arrayList.addAll(AppUtils.createLanguageList(this));

        LanguageAdapter languageAdapter = new LanguageAdapter(this, arrayList, new LanguageActivityHandler(this, 1));
        this.languageAdapter = languageAdapter;

        // A span count of 1 makes the grid a single-column list.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        ((ActivityLanguageBinding) getBinding()).rcvLangeage.setLayoutManager(gridLayoutManager);
        ((ActivityLanguageBinding) getBinding()).rcvLangeage.setAdapter(this.languageAdapter);

        // A saved choice wins; an empty stored value falls back to the system locale's language
        // code, for example "fr" on a French device.
        String languageCode = SharedPrefs.getString(this, "PREF_SETTING_LANGUAGE");
        if (Objects.equals(languageCode, "")) {
            languageCode = Resources.getSystem().getConfiguration().locale.getLanguage();
        }

        // Fall back to English when the chosen language is not offered
        if (!AppUtils.isSupportedLanguage(languageCode.toString())) {
            languageCode = "en";
        }

        // The loop walks a freshly built list rather than arrayList, so the remove below does not
        // disturb the iteration, which would otherwise throw ConcurrentModificationException.
        // There is no break, so if several entries share the code, the last one becomes selected.
        Iterator iterator = AppUtils.createLanguageList(this).iterator();
        while (iterator.hasNext()) {
            LanguageModel languageModel = (LanguageModel) iterator.next();
            if (Objects.equals(languageModel.languageCode, languageCode)) {
                this.selectedLanguage = languageModel;
                // Takes the selected language out of the list given to the adapter;
                // ArrayList.remove(Object) finds the entry by equals.
                arrayList.remove(languageModel);
                ActivityLanguageBinding activityLanguageBinding = (ActivityLanguageBinding) getBinding();
                AppCompatImageView appCompatImageView = activityLanguageBinding.imgLanguageSelect;
                LanguageModel languageModel1 = this.selectedLanguage;
                // The current-item row shows the selected language's icon and name.
                appCompatImageView.setImageResource(languageModel1.iconRes);
                LanguageModel languageModel2 = this.selectedLanguage;
                activityLanguageBinding.tvLanguageSelect.setText(languageModel2.name);

            }
        }


        // The back arrow is debounced like the current-item row, while save uses a plain click
        // listener through ClickDispatcher.
        WidgetUtils.setDebouncedClickListener(((ActivityLanguageBinding) getBinding()).back, new LanguageActivityHandler(this, 2));
        ((ActivityLanguageBinding) getBinding()).save.setOnClickListener(new ClickDispatcher(this, 6));
    }

    /**
     * Shows the loading dialog, then loads an ad by the current status; the handlers carry on from
     * there. Nothing here clears isSaving; the save button takes taps again after 500 ms.
     */
    public final void saveLanguage() {
        // Ignores every call after the first, because isSaving is set below and never reset here.
        if (this.isSaving) {
            return;
        }
        AppCompatTextView appCompatTextView = ((ActivityLanguageBinding) getBinding()).save;
        // The button is disabled for a moment before the flag is set, so a quick second tap is
        // blocked by either one.
        WidgetUtils.disable(appCompatTextView);
        this.isSaving = true;
        // The dialog is shown only if its inner Dialog exists and is hidden; any exception is
        // printed and swallowed, so the ad request below still runs.
        AdsLoadingDialog nativeAdController = this.loadingDialog;
        if (nativeAdController != null) {
            try {
                Dialog dialog = (Dialog) nativeAdController.dialog;
                if (dialog != null && ((Boolean) (!dialog.isShowing())).booleanValue()) {
                    Dialog dialog2 = (Dialog) nativeAdController.dialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedPreferences sharedPreferences = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        // Same status switch as setupView, but with handler codes 3 and 4 for AdMob and 5 and 6
        // for NativeAdManager; a value other than 0, 1 or 2 leaves the dialog showing.
        int status = sharedPreferences.getInt("native_language_status", 1);
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    ((ActivityLanguageBinding) getBinding()).nativeAdMediumView.setVisibility(View.GONE);
                    ((ActivityLanguageBinding) getBinding()).maxNativeAdMediumView.setVisibility(View.VISIBLE);
                    new NativeAdManager(this).loadAd(new LanguageActivityHandler(this, 5), new LanguageActivityHandler(this, 6));
                }
            } else {
                ((ActivityLanguageBinding) getBinding()).nativeAdMediumView.setVisibility(View.VISIBLE);
                ((ActivityLanguageBinding) getBinding()).maxNativeAdMediumView.setVisibility(View.GONE);
                new AdmobNativeAdLoader(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID").loadAd(new LanguageActivityHandler(this, 3), new LanguageActivityHandler(this, 4));
            }
        } else {
            // With ads off, no load is started, so the dialog is dismissed straight away.
            AdsLoadingDialog nativeAdController2 = this.loadingDialog;
            if (nativeAdController2 != null) {
                nativeAdController2.dismiss();
            }
        }
    }
}
