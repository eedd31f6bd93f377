// Stand-in for the preset loader of the native fluid-simulation engine: the real one parses the
// engine's preset files from the app's assets into a Config. Here the preset file, when the assets
// hold one ("presets/<name>", lines of key=value), is read into the Config's values; the preset's
// name is kept either way.
package fluid;

import android.content.res.AssetManager;

import com.magicfluids.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class PresetLoader {
    private PresetLoader() {
    }

    public static void load(String name, AssetManager assets, Config config) {
        if (config == null) {
            return;
        }
        config.presetName = name;
        config.values.clear();
        if (assets == null || name == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("presets/" + name)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    config.values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            // No preset file for this name: the Config keeps only the name
        }
    }
}
