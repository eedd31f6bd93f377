/*
 * Copies a fixed set of ad settings from Firebase Remote Config into the private "AdsConfigUtils"
 * SharedPreferences file, then starts the next splash step. The constructor only stores the splash
 * activity. When the config task finishes, onComplete reads each key as a long, narrows it to int
 * and writes it under the same key name; the last key goes through an editor with apply(). After
 * all writes it calls loadMrecSplash and saveLanguageUnused on the activity and attaches a
 * SplashCallback observer to getMrecFinished().
 */
package app.ads.splash;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.ui.splash.SplashCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import helpers.WidgetIntents;

/**
 * Completion listener that copies every ad flag from the remote config into the "AdsConfigUtils"
 * preferences file, then resumes the splash ad sequence on the held activity.
 */
public final class AdConfigLoadListener implements OnCompleteListener {
    /**
     * Supplies the preferences file and receives the follow-up calls, and is also the lifecycle
     * owner when the observer is registered.
     */
    public final SplashActivity splashActivity;

    /**
     * Only holds the activity; nothing is read or written until onComplete runs.
     */
    public AdConfigLoadListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * The task's outcome is not checked, so the same reads and writes happen whether the task
     * succeeded or failed. The values are whatever the config instance holds at that moment.
     */
    @Override
    public final void onComplete(Task task) {
        String screen = SplashActivity.currentScreen;
        // getInstance returns the same default-app instance on every call, so every read below
        // queries one config object. getLong falls back to the in-app default and then to 0, so a
        // key that is missing or does not parse as a long reads as 0.
        long defPosition = FirebaseRemoteConfig.getInstance().getLong("def_position");
        long bannerTSplashStatus = FirebaseRemoteConfig.getInstance().getLong("banner_t_splash_status");
        long interTSplashStatus = FirebaseRemoteConfig.getInstance().getLong("inter_t_splash_status");
        long interResumeStatus = FirebaseRemoteConfig.getInstance().getLong("inter_resume_status");
        long nativeLanguageStatus = FirebaseRemoteConfig.getInstance().getLong("native_language_status");
        long nativeIntroStatus = FirebaseRemoteConfig.getInstance().getLong("native_intro_status");
        long bannerHomeStatus = FirebaseRemoteConfig.getInstance().getLong("banner_home_status");
        // Each key resolves on its own, so one run can mix sources: for example,
        // banner_home_status may come back as 1 from the server while an absent
        // inter_unlock_keyboard_status reads as 0.
        long interUnlockKeyboardStatus = FirebaseRemoteConfig.getInstance().getLong("inter_unlock_keyboard_status");
        long nativeDownloadStatus = FirebaseRemoteConfig.getInstance().getLong("native_download_status");
        long nativeDownloadingStatus = FirebaseRemoteConfig.getInstance().getLong("native_downloading_status");
        long bannerPreviewStatus = FirebaseRemoteConfig.getInstance().getLong("banner_preview_status");
        long interActiveKeyboardStatus = FirebaseRemoteConfig.getInstance().getLong("inter_active_keyboard_status");
        long bannerSoundStatus = FirebaseRemoteConfig.getInstance().getLong("banner_sound_status");
        long interUnlockSoundStatus = FirebaseRemoteConfig.getInstance().getLong("inter_unlock_sound_status");
        long nativeDownloadingSoundStatus = FirebaseRemoteConfig.getInstance().getLong("native_downloading_sound_status");
        long interSoundSaveStatus = FirebaseRemoteConfig.getInstance().getLong("inter_sound_save_status");
        long bannerEditStatus = FirebaseRemoteConfig.getInstance().getLong("banner_edit_status");
        long interSaveEditKeyboardStatus = FirebaseRemoteConfig.getInstance().getLong("inter_save_edit_keyboard_status");
        long interUnlockWallpaperStatus = FirebaseRemoteConfig.getInstance().getLong("inter_unlock_wallpaper_status");
        long nativeDownloadingWallpaperStatus = FirebaseRemoteConfig.getInstance().getLong("native_downloading_wallpaper_status");
        long bannerPreviewWallpaperStatus = FirebaseRemoteConfig.getInstance().getLong("banner_preview_wallpaper_status");
        long interApplyWallpaperStatus = FirebaseRemoteConfig.getInstance().getLong("inter_apply_wallpaper_status");
        long nativeHomeStatus = FirebaseRemoteConfig.getInstance().getLong("native_home_status");
        long nativePreviewStatus = FirebaseRemoteConfig.getInstance().getLong("native_preview_status");
        long nativeSoundStatus = FirebaseRemoteConfig.getInstance().getLong("native_sound_status");
        long nativeEditKeyboardStatus = FirebaseRemoteConfig.getInstance().getLong("native_edit_keyboard_status");
        long nativePreviewWallpaperStatus = FirebaseRemoteConfig.getInstance().getLong("native_preview_wallpaper_status");
        long bannerIntroStatus = FirebaseRemoteConfig.getInstance().getLong("banner_intro_status");
        long interGetStartStatus = FirebaseRemoteConfig.getInstance().getLong("inter_get_start_status");
        long nativePreviewWidgetStatus = FirebaseRemoteConfig.getInstance().getLong("native_preview_widget_status");
        long interTabStatus = FirebaseRemoteConfig.getInstance().getLong("inter_tab_status");
        long nativeWidgetSuccessfullStatus = FirebaseRemoteConfig.getInstance().getLong("native_widget_successfull_status");
        long interWidgetAddStatus = FirebaseRemoteConfig.getInstance().getLong("inter_widget_add_status");
        long nativeFullStatus = FirebaseRemoteConfig.getInstance().getLong("native_full_status");
        long timeShowAds = FirebaseRemoteConfig.getInstance().getLong("time_show_ads");
        long bannerSplashMrecStatus = FirebaseRemoteConfig.getInstance().getLong("banner_splash_mrec_status");
        long bannerHomeMrecStatus = FirebaseRemoteConfig.getInstance().getLong("banner_home_mrec_status");
        long bannerEditMrecStatus = FirebaseRemoteConfig.getInstance().getLong("banner_edit_mrec_status");
        long bannerSoundMrecStatus = FirebaseRemoteConfig.getInstance().getLong("banner_sound_mrec_status");
        long bannerPreviewMrecStatus = FirebaseRemoteConfig.getInstance().getLong("banner_preview_mrec_status");
        long nativeDetailWallpaperStatus = FirebaseRemoteConfig.getInstance().getLong("native_detail_wallpaper_status");
        long interBackStatus = FirebaseRemoteConfig.getInstance().getLong("inter_back_status");
        long interFunctionStatus = FirebaseRemoteConfig.getInstance().getLong("inter_function_status");
        // The field is copied to a local once, and every lookup, write and follow-up call below
        // goes through this same activity.
        SplashActivity activity = this.splashActivity;
        // Mirror the remote ad flags into the local "AdsConfigUtils" preferences
        SharedPreferences defPositionPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        // Each value is stored under exactly the string it was read with, so readers of
        // "AdsConfigUtils" use the remote key names. The (int) cast keeps only the low 32 bits: 5
        // stays 5, but 4294967301 (2^32 + 5) would be stored as 5.
        WidgetIntents.putInt(defPositionPrefs, "def_position", (int) defPosition);
        // getSharedPreferences with the same name and MODE_PRIVATE returns the same
        // cached instance within a process. These repeated lookups therefore all write to one
        // file, not to separate copies.
        SharedPreferences bannerTSplashPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        // No value is range-checked before it is stored; negatives, 0 and large numbers all pass
        // through the same cast and put.
        WidgetIntents.putInt(bannerTSplashPrefs, "banner_t_splash_status", (int) bannerTSplashStatus);
        SharedPreferences interTSplashPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interTSplashPrefs, "inter_t_splash_status", (int) interTSplashStatus);
        SharedPreferences interResumePrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        // All 43 keys written here are distinct and each is written once, so the order of the
        // writes does not change what the file ends up holding.
        WidgetIntents.putInt(interResumePrefs, "inter_resume_status", (int) interResumeStatus);
        SharedPreferences nativeLanguagePrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeLanguagePrefs, "native_language_status", (int) nativeLanguageStatus);
        SharedPreferences nativeIntroPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeIntroPrefs, "native_intro_status", (int) nativeIntroStatus);
        SharedPreferences bannerHomePrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerHomePrefs, "banner_home_status", (int) bannerHomeStatus);
        SharedPreferences interUnlockKeyboardPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interUnlockKeyboardPrefs, "inter_unlock_keyboard_status", (int) interUnlockKeyboardStatus);
        SharedPreferences nativeDownloadPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeDownloadPrefs, "native_download_status", (int) nativeDownloadStatus);
        SharedPreferences nativeDownloadingPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeDownloadingPrefs, "native_downloading_status", (int) nativeDownloadingStatus);
        SharedPreferences bannerPreviewPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerPreviewPrefs, "banner_preview_status", (int) bannerPreviewStatus);
        SharedPreferences interActiveKeyboardPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interActiveKeyboardPrefs, "inter_active_keyboard_status", (int) interActiveKeyboardStatus);
        SharedPreferences bannerSoundPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerSoundPrefs, "banner_sound_status", (int) bannerSoundStatus);
        SharedPreferences interUnlockSoundPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interUnlockSoundPrefs, "inter_unlock_sound_status", (int) interUnlockSoundStatus);
        SharedPreferences nativeDownloadingSoundPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeDownloadingSoundPrefs, "native_downloading_sound_status", (int) nativeDownloadingSoundStatus);
        SharedPreferences interSoundSavePrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interSoundSavePrefs, "inter_sound_save_status", (int) interSoundSaveStatus);
        SharedPreferences bannerEditPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerEditPrefs, "banner_edit_status", (int) bannerEditStatus);
        SharedPreferences interSaveEditKeyboardPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interSaveEditKeyboardPrefs, "inter_save_edit_keyboard_status", (int) interSaveEditKeyboardStatus);
        SharedPreferences interUnlockWallpaperPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interUnlockWallpaperPrefs, "inter_unlock_wallpaper_status", (int) interUnlockWallpaperStatus);
        SharedPreferences nativeDownloadingWallpaperPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeDownloadingWallpaperPrefs, "native_downloading_wallpaper_status", (int) nativeDownloadingWallpaperStatus);
        SharedPreferences bannerPreviewWallpaperPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerPreviewWallpaperPrefs, "banner_preview_wallpaper_status", (int) bannerPreviewWallpaperStatus);
        SharedPreferences interApplyWallpaperPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interApplyWallpaperPrefs, "inter_apply_wallpaper_status", (int) interApplyWallpaperStatus);
        SharedPreferences nativeHomePrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeHomePrefs, "native_home_status", (int) nativeHomeStatus);
        SharedPreferences nativePreviewPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativePreviewPrefs, "native_preview_status", (int) nativePreviewStatus);
        SharedPreferences nativeSoundPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeSoundPrefs, "native_sound_status", (int) nativeSoundStatus);
        SharedPreferences nativeEditKeyboardPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeEditKeyboardPrefs, "native_edit_keyboard_status", (int) nativeEditKeyboardStatus);
        SharedPreferences nativePreviewWallpaperPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativePreviewWallpaperPrefs, "native_preview_wallpaper_status", (int) nativePreviewWallpaperStatus);
        SharedPreferences bannerIntroPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerIntroPrefs, "banner_intro_status", (int) bannerIntroStatus);
        SharedPreferences interGetStartPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interGetStartPrefs, "inter_get_start_status", (int) interGetStartStatus);
        SharedPreferences nativePreviewWidgetPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativePreviewWidgetPrefs, "native_preview_widget_status", (int) nativePreviewWidgetStatus);
        SharedPreferences interTabPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interTabPrefs, "inter_tab_status", (int) interTabStatus);
        SharedPreferences nativeWidgetSuccessfullPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeWidgetSuccessfullPrefs, "native_widget_successfull_status", (int) nativeWidgetSuccessfullStatus);
        SharedPreferences interWidgetAddPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interWidgetAddPrefs, "inter_widget_add_status", (int) interWidgetAddStatus);
        SharedPreferences nativeFullPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeFullPrefs, "native_full_status", (int) nativeFullStatus);
        SharedPreferences timeShowAdsPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        // time_show_ads has no _status suffix but is handled like the flags: read as a long, cast
        // to int and stored under its own name.
        WidgetIntents.putInt(timeShowAdsPrefs, "time_show_ads", (int) timeShowAds);
        // The five *_mrec_status keys are separate entries from the plain banner keys (for example
        // banner_home_mrec_status versus banner_home_status), so each placement has its own stored
        // value.
        SharedPreferences bannerSplashMrecPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerSplashMrecPrefs, "banner_splash_mrec_status", (int) bannerSplashMrecStatus);
        SharedPreferences bannerHomeMrecPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerHomeMrecPrefs, "banner_home_mrec_status", (int) bannerHomeMrecStatus);
        SharedPreferences bannerEditMrecPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerEditMrecPrefs, "banner_edit_mrec_status", (int) bannerEditMrecStatus);
        SharedPreferences bannerSoundMrecPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerSoundMrecPrefs, "banner_sound_mrec_status", (int) bannerSoundMrecStatus);
        SharedPreferences bannerPreviewMrecPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(bannerPreviewMrecPrefs, "banner_preview_mrec_status", (int) bannerPreviewMrecStatus);
        SharedPreferences nativeDetailWallpaperPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(nativeDetailWallpaperPrefs, "native_detail_wallpaper_status", (int) nativeDetailWallpaperStatus);
        SharedPreferences interBackPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        WidgetIntents.putInt(interBackPrefs, "inter_back_status", (int) interBackStatus);
        SharedPreferences interFunctionPrefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        // The final key is written directly with an editor rather than through
        // WidgetIntents.putInt.
        SharedPreferences.Editor edit = interFunctionPrefs.edit();
        // This overwrites any value stored by an earlier launch: if the file held 1 and the config
        // now yields 0 for this key, 0 is what remains.
        edit.putInt("inter_function_status", (int) interFunctionStatus);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads in this process see the new value immediately. It reports no write
        // failure.
        edit.apply();
        // Runs only after all 43 values have been handed to the preferences, so these activity
        // calls come strictly after the copy step.
        activity.loadMrecSplash();
        activity.saveLanguageUnused();
        // One SplashCallback with mode 0 is built per onComplete call, and it receives every value
        // that getMrecFinished() emits through the lambda below.
        SplashCallback splashCallback = new SplashCallback(activity, 0);
        // Passing the activity as owner ties the observer to its lifecycle. Each onComplete call
        // adds another observer, so if the listener fired twice, every later value would reach two
        // SplashCallback instances.
        activity.getMrecFinished().observe(activity, value -> splashCallback.invoke(value));
    }
}
