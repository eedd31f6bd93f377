/*
 * Robolectric calls onSetupApplicationState once per test before it creates the Application, so
 * every assignment here lands before App.onCreate runs. The method stops the global Koin
 * application and writes process-start values straight into the public statics of the screens,
 * services, keyboard and ad code. It also nulls the private singleton fields of AppPrefs and
 * AppState by reflection. A new static that must start fresh in each test has to be added to this
 * list.
 */
package com.example.keyboardcute.start;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.database.KeyboardDatabase;
import com.example.keyboardcute.database.WallpaperDatabase;
import com.example.keyboardcute.service.ClipboardService;
import com.example.keyboardcute.service.NewWallpaperService;
import com.example.keyboardcute.service.NewWallpaperServiceV2;
import com.example.keyboardcute.service.VideoLiveWallpaperService;
import com.example.keyboardcute.ui.keyboard.ClickThrottle;
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;
import com.example.keyboardcute.ui.widget.WidgetFragment;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import ads.AdmobNativeAdLoader;
import ads2.ConsentManager;
import app.listeners.SharedCache;
import app.prefs.PrefsKeyboard;
import app.widget.WidgetChildFragment;
import helper.LanguageTexts;
import prefs.AppPrefs;
import state.AppState;
import weltelin.BaseKeyboardService;

/**
 * Robolectric creates the app's Application anew for every test, in one JVM: to App each test is
 * a new process. What a process ending would clear but lives on in the JVM is cleared here, before
 * the next App is created (registered in META-INF/services): the Koin application the previous
 * App started (App.onCreate starts one, and Koin allows one at a time), and the navigation state
 * the screens keep in statics (the screen the splash, intro or a tab left, the current tab and its
 * tap debounce), back to their values at process start. So are the other statics the app keeps in
 * memory: the tap debounces that compare with the wall clock (a tap in one test would swallow a
 * tap in the next within 500 ms), the singletons and database instances bound to the previous
 * App and its files, and the screens', services' and keyboard's shared fields.
 */
public final class ProcessStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Stopped before anything else so that the App about to be created can start its own.
        GlobalContext.INSTANCE.stopKoin();
        SplashActivity.currentScreen = "";
        SplashActivity.adsConfigKey = "";
        SplashActivity.isAdsLoaded = false;
        SplashActivity.isFirstOpen = true;
        // Tab 1 is the keyboard tab, the one a fresh start shows.
        MainActivity.currentTab = 1;
        MainActivity.lastRateShowTime = 0;
        MainActivity.isFirstLaunch = false;
        MainActivity.fromPreviewKeyboard = false;
        MainActivity.internetDialogPending = false;
        MainActivity.isOverlayChecked = false;
        MainActivity.rateDialogShowing = false;
        MainActivity.isReopened = false;
        MainActivity.isBannerLoaded = false;
        SplashActivity.loadingTimeout = -1;
        SplashActivity.adsStatusValue = "";
        SplashActivity.adsNoticeValue = "";
        SplashActivity.clipboardInitCount = 0;
        // With zero as the last click, any current wall time is far more than 500 ms later, so the
        // first tap of the next test is never swallowed.
        ClickThrottle.lastClickTime = 0L;
        KeyboardFragment.lastRefreshTime = 0L;
        // The saved keyboard tab is reset through its setter rather than a field.
        PrefsKeyboard.setSavedTab(0);
        EditKeyboardActivity.isBackgroundChanged = false;
        EditKeyboardActivity.isBackgroundLoaded = false;
        EditKeyboardActivity.previewFile = null;
        EditKeyboardActivity.backgroundFile = null;
        EditKeyboardActivity.cachedBitmap = null;
        PreviewKeyboardActivity.isPreviewVisible = false;
        // Empties the paths of every downloaded wallpaper layer and video, which the wallpaper
        // services read when started.
        PreviewWallpaperActivity.Companion.setPathVideo("");
        PreviewWallpaperActivity.Companion.setPathBackground4D("");
        PreviewWallpaperActivity.Companion.setCoating1("");
        PreviewWallpaperActivity.Companion.setCoating2("");
        PreviewWallpaperActivity.Companion.setCoating3("");
        PreviewWallpaperActivity.Companion.setCoating4("");
        TemplateTextKeyboard.keyboardModel = null;
        WidgetFragment.defaultLayout = 0;
        WidgetChildFragment.Companion.setDebugFlag(false);
        // Nulled so that an engine seen after a start is the one that start created, not one left
        // from an earlier test.
        NewWallpaperService.engine = null;
        NewWallpaperServiceV2.engine = null;
        VideoLiveWallpaperService.position = 0;
        // A fresh list rather than clear(), so a list an earlier test obtained is left as it was.
        ClipboardService.clipboardList = new ArrayList<>();
        BaseKeyboardService.uiScale = 1f;
        // These two are cleared in place, whereas items is swapped for the immutable
        // Collections.emptyList().
        LanguageTexts.clipboardTips.clear();
        SharedCache.cache.clear();
        SharedCache.items = Collections.emptyList();
        AdmobNativeAdLoader.loadState = 0;
        // These singletons expose their instance field, so it is nulled directly; AppPrefs and
        // AppState keep theirs private and need reflection.
        KeyboardDatabase.instance = null;
        WallpaperDatabase.instance = null;
        ConsentManager.instance = null;
        clearInstance(AppPrefs.class);
        clearInstance(AppState.class);
    }

    /** The singletons keep their one instance in a private static "instance", null at start. */
    private static void clearInstance(Class<?> singleton) {
        try {
            // getDeclaredField finds only a field declared on that exact class, not one it
            // inherits.
            Field instance = singleton.getDeclaredField("instance");
            // Lifts the private modifier for the write.
            instance.setAccessible(true);
            // The receiver argument is ignored for a static field, so null is passed for it.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing or unwritable field fails setup at once instead of leaving an old instance
            // in place.
            throw new IllegalStateException(e);
        }
    }
}
