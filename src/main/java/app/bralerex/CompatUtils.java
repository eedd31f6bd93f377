/*
 * Static one-call wrappers around Android framework APIs: building, reading and configuring
 * notification channels, creating a class loader from dex bytes held in a buffer, asking the
 * launcher to pin an app widget, changing a WebView setting and registering a broadcast receiver
 * with a flags argument. The class holds no state, so its methods can be called in any order. A
 * channel built by createOfflineChannel or createDefaultChannel only reaches the system once a
 * caller passes it to a NotificationManager, and getOfflineChannel reads it back by the same id.
 */
package app.bralerex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.webkit.WebSettings;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class CompatUtils {
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    /**
     * The buffer must hold dex bytes; under the platform's delegation model, the returned loader
     * asks parent for a class before looking in the buffer.
     */
    public static InMemoryDexClassLoader createDexClassLoader(ByteBuffer buf, ClassLoader parent) {
        return new InMemoryDexClassLoader(buf, parent);
    }

    public static void noOp() {
    }

    public static void requestPinAppWidget(AppWidgetManager appWidgetManager, ComponentName provider, Bundle extras, PendingIntent successCallback) {
        appWidgetManager.requestPinAppWidget(provider, extras, successCallback);
    }

    /**
     * A channel setting like this one only takes effect if applied before the channel is created
     * through NotificationManager.
     */
    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void disableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    /**
     * Like disableBadge, this has to run on the channel object before it is registered with
     * NotificationManager.
     */
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("Keyboard Cute Chanel", "Keyboard Cute", 3);
    }

    /**
     * Uses the same id that createOfflineChannel gives its channel; the result is null if no
     * channel with that id has been created.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void configureLightColor(NotificationChannel channel) {
        channel.setLightColor(-16776961);
    }
}
