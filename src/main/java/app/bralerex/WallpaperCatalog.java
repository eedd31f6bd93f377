/*
 * Fills one static list of fluid wallpaper entries once, at class load, in the order of the add
 * calls; the list is public and mutable.
 */
package app.bralerex;

import com.example.keyboardcute.model.WallpaperModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The fluid wallpapers: each entry holds the asset thumbnail at index 0 and the preset name, which
 * FluidPreviewActivity loads, at index 1.
 */
public final class WallpaperCatalog {
    public static final ArrayList<WallpaperModel> wallpapers = new ArrayList<>();

    static {
        add(2, "BlindingBliss");
        add(19, "DimensionOfDepth");
        add(28, "ExoticEnergy6");
        add(38, "FireFlies4");
        add(70, "KittyKat");
        add(79, "LifeOfLightsOld");
        add(87, "MoltenMetal");
        add(88, "NefariousNeons");
        add(108, "VIP1");
        add(109, "VIP2");
        add(116, "VIP9");
        add(120, "WizardWand");
    }

    private WallpaperCatalog() {
    }

    private static void add(int stt, String name) {
        // e.g. add(2, "BlindingBliss") gives category "Fluid" and the list
        // [".../image/BlindingBliss.webp", "BlindingBliss"]; the int is passed through unchanged.
        wallpapers.add(new WallpaperModel(stt, "Fluid", Arrays.asList("file:///android_asset/image/" + name + ".webp", name)));
    }
}
