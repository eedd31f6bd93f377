// Host part, not the app's: Robolectric 4.18.1's WallpaperManager shadow names this class (an
// Android 16 type) in its members, and the SDK 35 android-all jar lacks it, so setting a still
// wallpaper failed with NoClassDefFoundError. Empty: on SDK 35 the shadow never calls into it.
package android.app.wallpaper;

/**
 * The package and simple name must match the platform class exactly, since the shadow refers to it
 * by that full name.
 */
public final class WallpaperDescription {
}
