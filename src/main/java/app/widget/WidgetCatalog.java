/*
 * Builds, once when the class initialises, the fixed list of widget styles that the widget tabs
 * filter by type. Each entry goes through model, which turns a style number, a type key, an image
 * name, three layout ids and any number of font names into a WidgetModel with full preview and
 * font addresses. build adds the entries in blocks: analog, digital, weather, then xpanel. A tab
 * that filters by type keeps that order.
 */
package app.widget;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.WidgetModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The widget catalogue the widget tab pages filter by type (widgets): one model per
 * style with its three preview images (small, medium, big), the fonts its renderer draws with and
 * the small/medium/big layouts of its providers. Styles whose renderer draws no text of its own
 * (analog 16, xpanel 2 and 10) list open_sans_bold, the font of the shared date and status texts.
 */
public final class WidgetCatalog {
    /**
     * Base for preview images. model appends the image name, the size word, the style number and
     * .png to it.
     */
    private static final String REVIEW = "https://cdn.example/images/widget/img_review/";
    /**
     * Base for fonts. model appends each font name and .ttf, so a name listed in build has to
     * match the font file's name without its extension.
     */
    private static final String FONT = "https://cdn.example/images/widget/font/";

    /** Every style of the four widget families, in tab order. */
    public static final List<WidgetModel> widgets = build();

    /**
     * Private and empty, so the class is used only through its static members and never
     * instantiated.
     */
    private WidgetCatalog() {
    }

    /**
     * stt is both the number in the preview file names and the style number stored in the model.
     * It repeats across types, so only the pair of type and stt tells entries apart. For example,
     * stt 5 with image analog_clock gives analog_clock_small_5.png, analog_clock_medium_5.png and
     * analog_clock_big_5.png under REVIEW. Fonts keep the order given, and with no font names the
     * font list is empty.
     */
    private static WidgetModel model(int stt, String type, String image, int small, int medium, int big, String... fonts) {
        // The three images are always in small, medium, big order, the same order as the layout
        // list built below. Arrays.asList returns a fixed-size list, so adding to it or removing
        // from it throws UnsupportedOperationException.
        List<String> images = Arrays.asList(REVIEW + image + "_small_" + stt + ".png", REVIEW + image + "_medium_" + stt + ".png", REVIEW + image + "_big_" + stt + ".png");
        // One address per font name, in argument order, with any duplicates kept.
        List<String> fontUrls = new ArrayList<>();
        for (String font : fonts) {
            fontUrls.add(FONT + font + ".ttf");
        }
        // The three layout ids are boxed into a fixed-size Integer list, again small, medium, big.
        // Index 0 pairs with the small preview image, 1 with medium and 2 with big.
        return new WidgetModel(stt, type, images, fontUrls, Arrays.asList(small, medium, big));
    }

    /**
     * Each call returns a new list of new models, so changing one list leaves the widgets field
     * and any other built list unchanged.
     */
    public static List<WidgetModel> build() {
        List<WidgetModel> widgets = new ArrayList<>();
        // The type key is spelled anolog_clock while the image name is analog_clock. Tab filters
        // must match anolog_clock, and the preview files use analog_clock.
        widgets.add(model(1, "anolog_clock", "analog_clock", R.layout.widget_analog_clock1_small_layout, R.layout.widget_analog_clock1_medium_layout, R.layout.widget_analog_clock1_big_layout, "poppins_regular", "poppins_extra_bold"));
        widgets.add(model(2, "anolog_clock", "analog_clock", R.layout.widget_analog_clock2_small_layout, R.layout.widget_analog_clock2_medium_layout, R.layout.widget_analog_clock2_big_layout, "oswald_bold", "oswald_light"));
        widgets.add(model(3, "anolog_clock", "analog_clock", R.layout.widget_analog_clock3_small_layout, R.layout.widget_analog_clock3_medium_layout, R.layout.widget_analog_clock3_big_layout, "poppins_regular", "poppins_extra_bold"));
        widgets.add(model(4, "anolog_clock", "analog_clock", R.layout.widget_analog_clock4_small_layout, R.layout.widget_analog_clock4_medium_layout, R.layout.widget_analog_clock4_big_layout, "oswald_bold", "oswald_light"));
        widgets.add(model(5, "anolog_clock", "analog_clock", R.layout.widget_analog_clock5_small_layout, R.layout.widget_analog_clock5_medium_layout, R.layout.widget_analog_clock5_big_layout, "open_sans_condensed_light", "open_sans_condensed_bold"));
        widgets.add(model(6, "anolog_clock", "analog_clock", R.layout.widget_analog_clock6_small_layout, R.layout.widget_analog_clock6_medium_layout, R.layout.widget_analog_clock6_big_layout, "sf_pro_display_bold", "sf_pro_display_light"));
        widgets.add(model(7, "anolog_clock", "analog_clock", R.layout.widget_analog_clock7_small_layout, R.layout.widget_analog_clock7_medium_layout, R.layout.widget_analog_clock7_big_layout, "sf_pro_display_light", "sf_pro_display_bold"));
        // Style 8 lists three fonts. model accepts any count, and fontUrls simply gets three
        // entries.
        widgets.add(model(8, "anolog_clock", "analog_clock", R.layout.widget_analog_clock8_small_layout, R.layout.widget_analog_clock8_medium_layout, R.layout.widget_analog_clock8_big_layout, "sf_pro_display_bold", "sf_pro_display_light", "technology_bold_italic"));
        widgets.add(model(9, "anolog_clock", "analog_clock", R.layout.widget_analog_clock9_small_layout, R.layout.widget_analog_clock9_medium_layout, R.layout.widget_analog_clock9_big_layout, "poppins_medium", "poppins_bold"));
        widgets.add(model(10, "anolog_clock", "analog_clock", R.layout.widget_analog_clock10_small_layout, R.layout.widget_analog_clock10_medium_layout, R.layout.widget_analog_clock10_big_layout, "sf_pro_display_bold", "sf_pro_display_light"));
        // Style 16 follows 10 directly, so the analog block has eleven entries and its numbers are
        // not a continuous run.
        widgets.add(model(16, "anolog_clock", "analog_clock", R.layout.widget_analog_clock16_small_layout, R.layout.widget_analog_clock16_medium_layout, R.layout.widget_analog_clock16_big_layout, "open_sans_bold"));
        // Digital styles 1 to 10 follow, and here the type key and the image name are the same
        // string.
        widgets.add(model(1, "digital_clock", "digital_clock", R.layout.widget_digital_clock1_small_layout, R.layout.widget_digital_clock1_medium_layout, R.layout.widget_digital_clock1_big_layout, "nunito_bold", "nunito_light"));
        widgets.add(model(2, "digital_clock", "digital_clock", R.layout.widget_digital_clock2_small_layout, R.layout.widget_digital_clock2_medium_layout, R.layout.widget_digital_clock2_big_layout, "nunito_bold", "nunito_light"));
        // A single font name gives a font list with one entry.
        widgets.add(model(3, "digital_clock", "digital_clock", R.layout.widget_digital_clock3_small_layout, R.layout.widget_digital_clock3_medium_layout, R.layout.widget_digital_clock3_big_layout, "bebas_neue_regular"));
        widgets.add(model(4, "digital_clock", "digital_clock", R.layout.widget_digital_clock4_small_layout, R.layout.widget_digital_clock4_medium_layout, R.layout.widget_digital_clock4_big_layout, "kode_mono_bold", "kode_mono_regular"));
        widgets.add(model(5, "digital_clock", "digital_clock", R.layout.widget_digital_clock5_small_layout, R.layout.widget_digital_clock5_medium_layout, R.layout.widget_digital_clock5_big_layout, "svn_arial", "digital_777"));
        widgets.add(model(6, "digital_clock", "digital_clock", R.layout.widget_digital_clock6_small_layout, R.layout.widget_digital_clock6_medium_layout, R.layout.widget_digital_clock6_big_layout, "bebas_neue_regular"));
        widgets.add(model(7, "digital_clock", "digital_clock", R.layout.widget_digital_clock7_small_layout, R.layout.widget_digital_clock7_medium_layout, R.layout.widget_digital_clock7_big_layout, "open_sans_400", "open_sans_bold"));
        widgets.add(model(8, "digital_clock", "digital_clock", R.layout.widget_digital_clock8_small_layout, R.layout.widget_digital_clock8_medium_layout, R.layout.widget_digital_clock8_big_layout, "technology_italic", "technology_bold_italic"));
        widgets.add(model(9, "digital_clock", "digital_clock", R.layout.widget_digital_clock9_small_layout, R.layout.widget_digital_clock9_medium_layout, R.layout.widget_digital_clock9_big_layout, "technology_italic", "technology_bold_italic"));
        widgets.add(model(10, "digital_clock", "digital_clock", R.layout.widget_digital_clock10_small_layout, R.layout.widget_digital_clock10_medium_layout, R.layout.widget_digital_clock10_big_layout, "technology_bold", "technology_normal"));
        // The weather block runs from 1 to 10, and style 1 lists three fonts.
        widgets.add(model(1, "weather", "weather", R.layout.widget_weather1_small_layout, R.layout.widget_weather1_medium_layout, R.layout.widget_weather1_big_layout, "sf_pro_display_light", "sf_pro_display_bold", "sf_pro_display_thin"));
        widgets.add(model(2, "weather", "weather", R.layout.widget_weather2_small_layout, R.layout.widget_weather2_medium_layout, R.layout.widget_weather2_big_layout, "sf_pro_display_bold", "sf_pro_display_light"));
        // Style 3's small slot uses widget_weather3_layout, whose name lacks the _small_ part the
        // other styles use. Its medium and big slots follow the usual pattern.
        widgets.add(model(3, "weather", "weather", R.layout.widget_weather3_layout, R.layout.widget_weather3_medium_layout, R.layout.widget_weather3_big_layout, "sf_pro_display_bold", "sf_pro_display_light"));
        widgets.add(model(4, "weather", "weather", R.layout.widget_weather4_small_layout, R.layout.widget_weather4_medium_layout, R.layout.widget_weather4_big_layout, "sf_pro_display_light", "sf_pro_display_bold"));
        widgets.add(model(5, "weather", "weather", R.layout.widget_weather5_small_layout, R.layout.widget_weather5_medium_layout, R.layout.widget_weather5_big_layout, "sf_pro_display_bold", "sf_pro_display_light"));
        widgets.add(model(6, "weather", "weather", R.layout.widget_weather6_small_layout, R.layout.widget_weather6_medium_layout, R.layout.widget_weather6_big_layout, "sf_pro_display_light"));
        widgets.add(model(7, "weather", "weather", R.layout.widget_weather7_small_layout, R.layout.widget_weather7_medium_layout, R.layout.widget_weather7_big_layout, "sf_pro_display_light", "roboto_light"));
        widgets.add(model(8, "weather", "weather", R.layout.widget_weather8_small_layout, R.layout.widget_weather8_medium_layout, R.layout.widget_weather8_big_layout, "open_sans_medium"));
        widgets.add(model(9, "weather", "weather", R.layout.widget_weather9_small_layout, R.layout.widget_weather9_medium_layout, R.layout.widget_weather9_big_layout, "sf_pro_display_light"));
        widgets.add(model(10, "weather", "weather", R.layout.widget_weather10_small_layout, R.layout.widget_weather10_medium_layout, R.layout.widget_weather10_big_layout, "open_sans_medium", "sf_pro_display_light", "roboto_light"));
        // The xpanel block, styles 1 to 10, ends the list, which holds 41 entries in all: 11
        // analog, 10 digital, 10 weather and 10 xpanel.
        widgets.add(model(1, "xpanel", "xpanel", R.layout.widget_xpanel1_small_layout, R.layout.widget_xpanel1_medium_layout, R.layout.widget_xpanel1_big_layout, "svn_days", "svn_bariol"));
        widgets.add(model(2, "xpanel", "xpanel", R.layout.widget_xpanel2_small_layout, R.layout.widget_xpanel2_medium_layout, R.layout.widget_xpanel2_big_layout, "open_sans_bold"));
        widgets.add(model(3, "xpanel", "xpanel", R.layout.widget_xpanel3_small_layout, R.layout.widget_xpanel3_medium_layout, R.layout.widget_xpanel3_big_layout, "faster_one_regular", "bebas_neue_regular"));
        widgets.add(model(4, "xpanel", "xpanel", R.layout.widget_xpanel4_small_layout, R.layout.widget_xpanel4_medium_layout, R.layout.widget_xpanel4_big_layout, "svn_retron2000"));
        widgets.add(model(5, "xpanel", "xpanel", R.layout.widget_xpanel5_small_layout, R.layout.widget_xpanel5_medium_layout, R.layout.widget_xpanel5_big_layout, "svn_russell"));
        widgets.add(model(6, "xpanel", "xpanel", R.layout.widget_xpanel6_small_layout, R.layout.widget_xpanel6_medium_layout, R.layout.widget_xpanel6_big_layout, "righteous_regular", "svn_book_antiqua"));
        widgets.add(model(7, "xpanel", "xpanel", R.layout.widget_xpanel7_small_layout, R.layout.widget_xpanel7_medium_layout, R.layout.widget_xpanel7_big_layout, "open_sans_medium", "open_sans_bold", "open_sans_400"));
        widgets.add(model(8, "xpanel", "xpanel", R.layout.widget_xpanel8_small_layout, R.layout.widget_xpanel8_medium_layout, R.layout.widget_xpanel8_big_layout, "tinos_italic", "tinos_bold_italic"));
        widgets.add(model(9, "xpanel", "xpanel", R.layout.widget_xpanel9_small_layout, R.layout.widget_xpanel9_medium_layout, R.layout.widget_xpanel9_big_layout, "ibm_plex_sans_light", "ibm_plex_sans_bold"));
        widgets.add(model(10, "xpanel", "xpanel", R.layout.widget_xpanel10_small_layout, R.layout.widget_xpanel10_medium_layout, R.layout.widget_xpanel10_big_layout, "open_sans_bold"));
        // The list comes back in insertion order, which is the order each type tab shows after
        // filtering.
        return widgets;
    }
}
