// Stand-in for the native fluid-simulation engine's settings object (com.magicfluids.Config), whose
// real form lives with the engine's JNI library, which is not part of this build. It keeps the
// loaded preset's name and values so the preview and the live wallpapers can pass them around.
package com.magicfluids;

import java.util.LinkedHashMap;
import java.util.Map;

public class Config {
    /** Settings of the on-screen preview. */
    public static final Config Current = new Config();
    /** Settings read by the first live wallpaper service. */
    public static final Config LWPCurrent = new Config();
    /** Settings read by the second live wallpaper service. */
    public static final Config LWPCurrentV2 = new Config();

    /** Name of the preset these settings were loaded from; null until one is loaded. */
    public String presetName;
    public final Map<String, String> values = new LinkedHashMap<>();

    public void copyValuesFrom(Config other) {
        if (other == null) {
            return;
        }
        presetName = other.presetName;
        values.clear();
        values.putAll(other.values);
    }
}
