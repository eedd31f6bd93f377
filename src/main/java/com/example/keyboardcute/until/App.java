/*
 * Sets up process-wide state when the app process starts and tracks whether the app is in the
 * foreground. onCreate runs its steps in a fixed order: base setup, image-URL loading and
 * time-zone data, a refresh broadcast to every placed home-screen widget, the key-sound pool, a
 * screen on/off receiver, the static instance, ad and lifecycle hooks, attribution and consent,
 * first-open work, and finally the RxJava error handler. Other code reaches the shared state
 * through getInstance and getSoundPool, and both return null until onCreate has assigned them.
 * Foreground state comes from the process lifecycle, which sets isForeground and may post a
 * delayed task on start.
 */
package com.example.keyboardcute.until;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import app.iap.logging.AssetUrlLoader;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.model.EditSoundModel;
import com.example.keyboardcute.notioverlay.ChangOnScreenReceiver;
import com.example.keyboardcute.notioverlay.NotyActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock10BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock10MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock10SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock16BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock16MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock16SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock1BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock1MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock1SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock2BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock2MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock2SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock3BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock3MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock3SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock4BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock4MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock4SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock5BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock5MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock5SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock6BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock6MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock6SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock7BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock7MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock7SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock8BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock8MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock8SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock9BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock9MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock9SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock10BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock10MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock10SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock1BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock1MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock1SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock2BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock2MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock2SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock3BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock3MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock3SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock4BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock4MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock4SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock5BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock5MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock5SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock6BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock6MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock6SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock7BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock7MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock7SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock8BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock8MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock8SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock9BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock9MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock9SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather10BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather10MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather10SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather1BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather1MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather1SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather2BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather2MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather2SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather3BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather3MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather3SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather4BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather4MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather4SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather5BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather5MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather5SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather6BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather6MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather6SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather7BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather7MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather7SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather8BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather8MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather8SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather9BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather9MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather9SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel10BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel10MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel10SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel1BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel1MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel1SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel2BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel2MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel2SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel3BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel3MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel3SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel4BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel4MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel4SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel5BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel5MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel5SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel6BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel6MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel6SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel7BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel7MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel7SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel8BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel8MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel8SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel9BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel9MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel9SmallProvider;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.google.android.gms.ads.AdActivity;

import app.tasks.DispatchRunnable;

import ads2.ConsentManager;
import ads2.ConsentSetup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.ViewRunnable;

import app.ads2.AdFragment;

import app.callbacks.InitCallback;

import app.bralerex.AppActivityTracker;
import app.bralerex.BaseApplication;
import app.bralerex.RxErrorHandler;
import app.bralerex.SharedPrefs;
import app.bralerex.SoundRepository;

import app.handlers.ErrorHandlerWrapper;

import app.keys.KeyItem;

import prefs.AppPrefs;

import io.reactivex.plugins.RxJavaPlugins;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Acts as its own activity-lifecycle callback, where only started and stopped do work; as a
 * process-lifecycle observer through the annotated onStart and onStop; and as the WorkManager
 * configuration provider.
 */
public final class App extends BaseApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver, Configuration.Provider {
    /**
     * Assigned partway through onCreate, after the widget refresh, sound preload and receiver
     * registration. Any code that calls getInstance during those earlier steps gets null.
     */
    public static App instance;
    /** Set while an interstitial shown from a second action (such as pinning a widget) is loading or showing. */
    public boolean showAdsSecondAction;
    public ConsentSetup component;
    /**
     * Read by onStart to decide whether to post its delayed task. When it is null, or is a splash,
     * ad or notification-overlay screen, nothing is posted.
     */
    public Activity currentActivity;
    /**
     * While true, every process start skips the delayed task. onStart does not clear it, so it
     * stays in effect until other code resets it.
     */
    public boolean suppressResume;
    /**
     * Built once in onCreate with room for six simultaneous streams, and null until then.
     */
    public SoundPool soundPool;
    /**
     * True from the process's ON_START event until its ON_STOP event. It follows the whole app,
     * not any single activity.
     */
    public boolean isForeground;
    public Function0 pendingAction;
    public long timestamp;
    /**
     * Counts started activities, leaving out ad activities. onActivityStarted and
     * onActivityStopped both skip AdActivity so that increments and decrements stay paired.
     */
    public int startedActivityCount;
    public boolean processed;

    public final String accessToken = "APP23s45a";
    public final MutableLiveData<Boolean> startEvents = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stopEvents = new MutableLiveData<>();
    public final MutableLiveData<Boolean> lifecycleEvents = new MutableLiveData<>();

    public App() {
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * A wallpaper was applied from a preview: the screen it was opened from becomes the current
     * one, as after a keyboard preview (the rate prompt and the history's start page read it).
     */
    public static void notifyWallpaperApplied(String screen) {
        AppPrefs.restoreScreen(screen);
    }

    /** The fluid preview's form of notifyWallpaperApplied. */
    public static void setPreviousScreen(String screen) {
        notifyWallpaperApplied(screen);
    }

    /**
     * Returns null if called before onCreate has built the pool. In onCreate itself it is called
     * only after the assignment.
     */
    public final SoundPool getSoundPool() {
        return this.soundPool;
    }

    @Override
    public final void onCreate() {
        // The base class's setup runs before every other step here.
        initApp();
        // Glide fetches asset-host image URLs from the "app.server" setting when it is set.
        AssetUrlLoader.register(this);
        // Install the zone rules initializer only once per process.
        AndroidThreeTen.init(this);
        // Ask every provider that has placed widgets to refresh them.
        for (Class cls : (List<Class>) CollectionsKt.listOf(new Class[]{WidgetXpanel1SmallProvider.class, WidgetXpanel1MediumProvider.class, WidgetXpanel1BigProvider.class, WidgetXpanel2SmallProvider.class, WidgetXpanel2MediumProvider.class, WidgetXpanel2BigProvider.class, WidgetXpanel3SmallProvider.class, WidgetXpanel3MediumProvider.class, WidgetXpanel3BigProvider.class, WidgetXpanel4SmallProvider.class, WidgetXpanel4MediumProvider.class, WidgetXpanel4BigProvider.class, WidgetXpanel5SmallProvider.class, WidgetXpanel5MediumProvider.class, WidgetXpanel5BigProvider.class, WidgetXpanel6SmallProvider.class, WidgetXpanel6MediumProvider.class, WidgetXpanel6BigProvider.class, WidgetXpanel7SmallProvider.class, WidgetXpanel7MediumProvider.class, WidgetXpanel7BigProvider.class, WidgetXpanel8SmallProvider.class, WidgetXpanel8MediumProvider.class, WidgetXpanel8BigProvider.class, WidgetXpanel9SmallProvider.class, WidgetXpanel9MediumProvider.class, WidgetXpanel9BigProvider.class, WidgetXpanel10SmallProvider.class, WidgetXpanel10MediumProvider.class, WidgetXpanel10BigProvider.class})) {
            // For a provider with no widgets placed on any home screen this array is empty, and no
            // broadcast is sent for it. Xpanel styles 1 to 10 in three sizes make 30 providers to
            // check.
            int[] appWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, (Class<?>) cls));
            if (!(appWidgetIds.length == 0)) {
                // The intent names the provider class explicitly, so only that provider receives
                // it. It carries the standard update action, with the ids under the standard
                // widget-ids extra, so the provider handles it like a system-requested update.
                Intent intent = new Intent(this, (Class<?>) cls);
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                intent.putExtra("appWidgetIds", appWidgetIds);
                sendBroadcast(intent);
            }
        }
        // Same refresh for analog-clock widgets. Styles 1 to 10 plus style 16, each in three
        // sizes, make 33 providers.
        for (Class cls : (List<Class>) CollectionsKt.listOf(new Class[]{WidgetAnalogClock1SmallProvider.class, WidgetAnalogClock1MediumProvider.class, WidgetAnalogClock1BigProvider.class, WidgetAnalogClock2SmallProvider.class, WidgetAnalogClock2MediumProvider.class, WidgetAnalogClock2BigProvider.class, WidgetAnalogClock3SmallProvider.class, WidgetAnalogClock3MediumProvider.class, WidgetAnalogClock3BigProvider.class, WidgetAnalogClock4SmallProvider.class, WidgetAnalogClock4MediumProvider.class, WidgetAnalogClock4BigProvider.class, WidgetAnalogClock5SmallProvider.class, WidgetAnalogClock5MediumProvider.class, WidgetAnalogClock5BigProvider.class, WidgetAnalogClock6SmallProvider.class, WidgetAnalogClock6MediumProvider.class, WidgetAnalogClock6BigProvider.class, WidgetAnalogClock7SmallProvider.class, WidgetAnalogClock7MediumProvider.class, WidgetAnalogClock7BigProvider.class, WidgetAnalogClock8SmallProvider.class, WidgetAnalogClock8MediumProvider.class, WidgetAnalogClock8BigProvider.class, WidgetAnalogClock9SmallProvider.class, WidgetAnalogClock9MediumProvider.class, WidgetAnalogClock9BigProvider.class, WidgetAnalogClock10SmallProvider.class, WidgetAnalogClock10MediumProvider.class, WidgetAnalogClock10BigProvider.class, WidgetAnalogClock16SmallProvider.class, WidgetAnalogClock16MediumProvider.class, WidgetAnalogClock16BigProvider.class})) {
            int[] appWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, (Class<?>) cls));
            if (!(appWidgetIds.length == 0)) {
                Intent intent = new Intent(this, (Class<?>) cls);
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                intent.putExtra("appWidgetIds", appWidgetIds);
                sendBroadcast(intent);
            }
        }
        // Same refresh for the 30 digital-clock providers, styles 1 to 10 in three sizes.
        for (Class cls : (List<Class>) CollectionsKt.listOf(new Class[]{WidgetDigitalClock1SmallProvider.class, WidgetDigitalClock1MediumProvider.class, WidgetDigitalClock1BigProvider.class, WidgetDigitalClock2SmallProvider.class, WidgetDigitalClock2MediumProvider.class, WidgetDigitalClock2BigProvider.class, WidgetDigitalClock3SmallProvider.class, WidgetDigitalClock3MediumProvider.class, WidgetDigitalClock3BigProvider.class, WidgetDigitalClock4SmallProvider.class, WidgetDigitalClock4MediumProvider.class, WidgetDigitalClock4BigProvider.class, WidgetDigitalClock5SmallProvider.class, WidgetDigitalClock5MediumProvider.class, WidgetDigitalClock5BigProvider.class, WidgetDigitalClock6SmallProvider.class, WidgetDigitalClock6MediumProvider.class, WidgetDigitalClock6BigProvider.class, WidgetDigitalClock7SmallProvider.class, WidgetDigitalClock7MediumProvider.class, WidgetDigitalClock7BigProvider.class, WidgetDigitalClock8SmallProvider.class, WidgetDigitalClock8MediumProvider.class, WidgetDigitalClock8BigProvider.class, WidgetDigitalClock9SmallProvider.class, WidgetDigitalClock9MediumProvider.class, WidgetDigitalClock9BigProvider.class, WidgetDigitalClock10SmallProvider.class, WidgetDigitalClock10MediumProvider.class, WidgetDigitalClock10BigProvider.class})) {
            int[] appWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, (Class<?>) cls));
            if (!(appWidgetIds.length == 0)) {
                Intent intent = new Intent(this, (Class<?>) cls);
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                intent.putExtra("appWidgetIds", appWidgetIds);
                sendBroadcast(intent);
            }
        }
        // Same refresh for the 30 weather providers, styles 1 to 10 in three sizes.
        for (Class cls : (List<Class>) CollectionsKt.listOf(new Class[]{WidgetWeather1SmallProvider.class, WidgetWeather1MediumProvider.class, WidgetWeather1BigProvider.class, WidgetWeather2SmallProvider.class, WidgetWeather2MediumProvider.class, WidgetWeather2BigProvider.class, WidgetWeather3SmallProvider.class, WidgetWeather3MediumProvider.class, WidgetWeather3BigProvider.class, WidgetWeather4SmallProvider.class, WidgetWeather4MediumProvider.class, WidgetWeather4BigProvider.class, WidgetWeather5SmallProvider.class, WidgetWeather5MediumProvider.class, WidgetWeather5BigProvider.class, WidgetWeather6SmallProvider.class, WidgetWeather6MediumProvider.class, WidgetWeather6BigProvider.class, WidgetWeather7SmallProvider.class, WidgetWeather7MediumProvider.class, WidgetWeather7BigProvider.class, WidgetWeather8SmallProvider.class, WidgetWeather8MediumProvider.class, WidgetWeather8BigProvider.class, WidgetWeather9SmallProvider.class, WidgetWeather9MediumProvider.class, WidgetWeather9BigProvider.class, WidgetWeather10SmallProvider.class, WidgetWeather10MediumProvider.class, WidgetWeather10BigProvider.class})) {
            int[] appWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, (Class<?>) cls));
            if (!(appWidgetIds.length == 0)) {
                Intent intent = new Intent(this, (Class<?>) cls);
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                intent.putExtra("appWidgetIds", appWidgetIds);
                sendBroadcast(intent);
            }
        }
        // At most six sounds can play at once. Usage 1 and content type 4 are the platform's media
        // usage and sonification content type, the audio category for short interface sounds.
        SoundPool soundPoolBuild = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(4).build()).build();
        this.soundPool = soundPoolBuild;
        // Preload every key sound that has a resource.
        SoundRepository.soundIds.clear();
        // Clearing soundIds first means the list holds only ids from this pool. Models whose sound
        // is 0 are skipped, so list positions can drift from model positions. For example, models
        // with sounds [a, 0, b] give soundIds [idA, idB], and the third model's id sits at index
        // 1.
        Iterator<EditSoundModel> it = SoundRepository.getEditSounds().iterator();
        while (it.hasNext()) {
            EditSoundModel next = it.next();
            int soundResId = next.sound;
            if (soundResId != 0) {
                // SoundPool.load returns an id at once but decodes asynchronously. A sound played
                // right after this may not be ready yet.
                SoundRepository.soundIds.add(Integer.valueOf(getSoundPool().load(this, soundResId, 1)));
            }
        }
        // Screen on and screen off are delivered only to receivers registered at run time, never
        // to manifest receivers. This one is registered on the application, is not unregistered
        // here, and so lives as long as the process.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        registerReceiver(new ChangOnScreenReceiver(), intentFilter);
        // From this point on, getInstance returns this object.
        instance = this;
        AdFragment.init(new InitCallback(this, 0));
        // The process lifecycle sends ON_START when the first activity starts and ON_STOP once the
        // last one has stopped. Those events drive onStart and onStop below.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // A separate tracker object is registered for activity callbacks, tagged 0. The consent
        // setup registers a second one, tagged 1, a few lines below.
        registerActivityLifecycleCallbacks(new AppActivityTracker(this, 0));
        ConsentSetup component = new ConsentSetup(this);
        this.component = component;
        Application application = component.application;
        // The attribution SDK is configured with the token from the string resource and the
        // production environment. Only warnings and errors are logged, and Adjust.onCreate starts
        // the SDK with this configuration.
        AdjustConfig adjustConfig = new AdjustConfig(application, application.getString(R.string.adjust_token_key), "production");
        adjustConfig.setLogLevel(LogLevel.WARN);
        Adjust.onCreate(adjustConfig);
        Application application2 = component.application;
        application2.registerActivityLifecycleCallbacks(new AppActivityTracker(component, 1));
        // Double-checked creation of the shared consent manager. The unlocked read avoids taking
        // the lock once the manager exists. The second read inside the lock stops two threads that
        // both saw null from creating two managers.
        Object lock = ConsentManager.companion;
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized (lock) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    manager = new ConsentManager(application2);
                    ConsentManager.instance = manager;
                }
            }
        }
        component.consentManager = manager;
        // Runs only while the stored isFirstOpenApp value is 0. This method does not change that
        // value.
        if (SharedPrefs.getIntPref(AppPrefs.getPreferences(), "isFirstOpenApp") == 0) {
            for (KeyItem keyItem : (ArrayList<KeyItem>) SoundRepository.getKeyItems()) {
                // Each key item gets its own new view on the application context, and the task for
                // that item is posted through that view.
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.post(new ViewRunnable(24, imageView, keyItem));
            }
        }
        RxErrorHandler rxErrorHandler = new RxErrorHandler();
        // Set last in onCreate, so anything that reads the error handler during the steps above sees
        // its earlier value.
        RxJavaPlugins.setErrorHandler(new ErrorHandlerWrapper(2, rxErrorHandler));
    }

    /**
     * WorkManager starts on first use (the splash schedules the keyboard reminders) with this
     * configuration: the manifest's start-up provider leaves WorkManager's own initializer out.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * An ad screen opening over an app screen leaves the count unchanged.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        if (activity instanceof AdActivity) {
            return;
        }
        this.startedActivityCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // The count drops only for non-ad activities, matching onActivityStarted.
        if (!(activity instanceof AdActivity)) {
            this.startedActivityCount--;
        }
        // The zero check runs on every stop, including an ad activity's. Trace: main starts (1),
        // ad starts (1), main stops (0, logged), ad stops (still 0, logged again).
        if (this.startedActivityCount == 0) {
            Log.d("TAG54s54d", "onActivityStopped1:p0 " + activity);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // This is set before any early return, so it is true on every process start even when no
        // task is posted.
        this.isForeground = true;
        // The overlay flag is consumed here. It is reset so that only the single start right after
        // it was set skips the task, and later starts behave normally.
        if (MainActivity.isOverlayChecked) {
            MainActivity.isOverlayChecked = false;
            return;
        }
        if (this.suppressResume) {
            return;
        }
        Activity activity = this.currentActivity;
        if (activity == null || (activity instanceof SplashActivity) || (activity instanceof AdActivity) || (activity instanceof NotyActivity)) {
            return;
        }
        // The task runs on the main thread 100 ms after the start event, not inside the lifecycle
        // callback. If the app goes to the background within that time, it still runs.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DispatchRunnable(this, 25), 100L);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        // Set only by the process lifecycle's stop event. Activities moving between each other in
        // the foreground do not change it.
        this.isForeground = false;
    }
}
