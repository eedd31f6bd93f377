/*
 * Exercises the theme screens against a real HTTP server started once per class from
 * stubs/servers/LocalServers.java; the app reads the server's address from the app.server system
 * property. online() sets that property and makes the active network report a connection. idle and
 * idleUntil run the main looper, and idleUntil also sleeps so that images fetched on other threads
 * can arrive. Activity starts are read from the application's shadow with nextStarted, which
 * drains the queued intents as it searches. After every test, Koin is stopped and the property is
 * cleared, because each test builds its activities afresh.
 */
package com.example.keyboardcute.ui.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.model.EditSoundModel;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.bralerex.SharedPrefs;
import app.items.ColorItem;
import viewmodel.EditKeyboardViewModel;
import weltelin.KeyboardThemeFragment;

/**
 * The themes tab, a theme's unlock, the keyboard editor, the key sound screen and the keyboard
 * preview, with the asset host (stubs/servers/LocalServers) serving the theme images.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class KeyboardScreensTest {
    /**
     * The server process, kept so that stopServer can end it.
     */
    private static Process server;
    /**
     * Set once the server reports it is listening; null until then.
     */
    private static String serverUrl;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system, and the socket is closed again so the
        // server can take that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // The Java launcher runs the single source file directly, with the port and the asset
        // directory as arguments; stderr is merged so one reader sees all the output.
        server = new ProcessBuilder(java, "stubs/servers/LocalServers.java", String.valueOf(port), "stubs/assets")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // Blocks on the server's output until the ready line appears; if the stream ends first,
        // the process has exited and the class fails.
        for (String line; (line = out.readLine()) != null; ) {
            if (line.startsWith("local servers on")) {
                serverUrl = "http://127.0.0.1:" + port;
                return;
            }
        }
        throw new AssertionError("LocalServers did not start");
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.destroy();
        }
    }

    @After
    public void stopKoin() {
        System.clearProperty("app.server");
        // Koin's global context is stopped so that the next test's application can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Online, with the asset host on this machine. */
    private void online() {
        System.setProperty("app.server", serverUrl);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is given INTERNET and VALIDATED so that it reports a working
        // connection.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void idle() {
        // Runs every task due within the next two seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper until the condition holds (images arrive from the server on other threads). */
    private static void idleUntil(String what, BooleanSupplier condition) {
        // A 20-second wall-clock limit applies; each pass runs 100 ms of looper time and sleeps 20
        // ms of real time so other threads can progress.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private Intent nextStarted(Class<? extends Activity> type) {
        // Each call removes intents from the shadow's queue, so any non-matching starts before the
        // match are lost to later calls.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** The intent that opens a keyboard's sound or preview screen, as the themes and history tabs send it. */
    private Intent keyboardScreen(Class<? extends Activity> screen, KeyboardModel keyboard) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object_keyboard", keyboard);
        // Stored as a serializable Integer 0.
        bundle.putSerializable("COLOR_ICON", 0);
        return new Intent(app, screen).putExtras(bundle);
    }

    /** The main screen's first tab, on the themes page of the given position (0: "for you"). */
    private KeyboardThemeFragment themesPage(MainActivity main, int position) {
        KeyboardFragment tab = (KeyboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Passing false skips the smooth scroll, so the page switches at once.
        tab.getBinding().viewPager2.setCurrentItem(position, false);
        idle();
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            // ViewPager2 keeps off-screen pages below RESUMED, so the resumed page is the one
            // shown.
            if (page instanceof KeyboardThemeFragment && page.isResumed()) {
                return (KeyboardThemeFragment) page;
            }
        }
        throw new AssertionError("no themes page shown");
    }

    /** The page's row at a position, scrolled into view, once its preview has loaded. */
    private static View themeRow(KeyboardThemeFragment page, int position) {
        RecyclerView list = page.getBinding().recyclerView;
        list.scrollToPosition(position);
        idle();
        KeyboardModel theme = (KeyboardModel) page.getItems().get(position);
        // Waits for the theme's own load flag, which is set once its preview image has arrived
        // from the server.
        idleUntil("preview of " + theme.nameKeyboard, () -> theme.isLoadSuccess);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachCategoryListsItsThemesAndATapOpensTheTheme() {
        online();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Position 3 holds two themes.
        KeyboardThemeFragment love = themesPage(main, 3);
        assertEquals(2, love.getItems().size());
        KeyboardThemeFragment forYou = themesPage(main, 0);
        // The for-you page lists ten themes.
        assertEquals(10, forYou.getBinding().recyclerView.getAdapter().getItemCount());
        KeyboardModel theme = (KeyboardModel) forYou.getItems().get(1);
        assertTrue(theme.keyboardPreview, theme.keyboardPreview.startsWith("https://assets.example/images/theme_keyboard/keyboardThemesPreview/"));

        Screens.touch(themeRow(forYou, 1));
        idle();
        // Tapping an unlocked theme opens its preview, with the model carried in the
        // object_keyboard extra.
        Intent preview = nextStarted(PreviewKeyboardActivity.class);
        assertNotNull(preview);
        assertEquals(theme.nameKeyboard, ((KeyboardModel) preview.getSerializableExtra("object_keyboard")).nameKeyboard);
    }

    @Test
    public void unlockingALockedThemeAppliesItAndKeepsItAfterARestart() throws Exception {
        online();
        SplashActivity.isFirstOpen = false; // past the first tap's interstitial
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        KeyboardThemeFragment forYou = themesPage(main, 0);
        // Item 6 is a locked theme, and its premium badge is shown.
        KeyboardModel locked = (KeyboardModel) forYou.getItems().get(6);
        View row = themeRow(forYou, 6);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_premium).getVisibility());

        Screens.touch(row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog comes first: no preview opens before the unlock.
        assertNull(nextStarted(PreviewKeyboardActivity.class));
        Screens.touch(dialog.findViewById(R.id.download));
        // The ad does not fill: its full-screen dialog ends and the theme is applied and recorded.
        idleUntil("unlock recorded", () -> SharedPrefs.getList(app, "list_keyboard_un_lock").contains(locked.keyboardPreview));
        assertNotNull(nextStarted(PreviewKeyboardActivity.class));

        // A new start reads the unlock back: the theme shows no lock and opens at once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View rowAgain = themeRow(themesPage(again, 0), 6);
        assertEquals(View.GONE, rowAgain.findViewById(R.id.img_premium).getVisibility());
        Thread.sleep(510); // past the themes' 500 ms tap debounce since the first tap
        Screens.touch(rowAgain);
        idle();
        assertNotNull(nextStarted(PreviewKeyboardActivity.class));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void editorTakesAGalleryPictureAndSavesTheKeyboard() throws Exception {
        online();
        EditKeyboardActivity activity = Robolectric.buildActivity(EditKeyboardActivity.class).setup().get();
        idleUntil("background", () -> EditKeyboardActivity.isBackgroundLoaded);

        // The background list's gallery tile, then the picked image through the crop screen.
        RecyclerView backgrounds = activity.findViewById(R.id.viewPager2).findViewById(R.id.rcv_all);
        // Position 1 of the background list is the gallery tile.
        idleUntil("background rows", () -> backgrounds.findViewHolderForAdapterPosition(1) != null);
        Screens.touch(backgrounds.findViewHolderForAdapterPosition(1).itemView);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(app.getCacheDir(), "picked.png");
        // A 40 by 30 PNG is written as the picked image.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the pick with the file's URI makes the editor start the crop screen.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The crop screen is started for a result with UCrop's request code.
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The host's part: Robolectric's content resolver writes a file URI only when told where.
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(cropped, () -> {
            try {
                return new FileOutputStream(cropped.getPath());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // The crop screen runs on the same intent and finishes with RESULT_OK; its result is then
        // passed back to the editor.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        shadow.receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        idle();
        String background = activity.getEditViewModel().getKeyboard().bgKeyboard;
        // The cropped file is saved under filesDir/imageCrop and has the same length as the picked
        // file.
        assertTrue(background, background.startsWith(new File(app.getFilesDir(), "imageCrop").getPath()));
        assertEquals(picture.length(), new File(background).length());

        // A key style from the list resolves to the app's key images.
        Screens.touch(activity.findViewById(R.id.btn_bg_key));
        RecyclerView keys = activity.findViewById(R.id.rcv_bg_key);
        idle();
        Thread.sleep(510); // past the lists' 500 ms tap debounce since the gallery tile
        // Position 1 of the key styles maps to bgBKey1.png in the app's assets.
        Screens.touch(keys.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bg_key));
        idle();
        assertEquals("file:///android_asset/data_keyboard/bgBKey1.png", activity.getEditViewModel().getKeyboard().bgKey);

        Screens.touch(activity.findViewById(R.id.save));
        // Saving writes the preview image first, and only then is the preview screen started.
        idleUntil("saved", () -> EditKeyboardActivity.previewFile != null && EditKeyboardActivity.previewFile.length() > 0);
        idleUntil("preview opened", () -> nextStartedKeeps(PreviewKeyboardActivity.class));
        // backgroundFile must also have been written.
        assertTrue(EditKeyboardActivity.backgroundFile.length() > 0);
    }

    /**
     * Holds the first matching intent found by nextStartedKeeps; JUnit creates a new instance for
     * each test, so it starts as null every time.
     */
    private Intent found;

    private boolean nextStartedKeeps(Class<? extends Activity> type) {
        // Once found, the intent is kept, because nextStarted drains the queue and polling again
        // could not see it.
        found = found != null ? found : nextStarted(type);
        return found != null;
    }

    @Test
    @Config(qualifiers = "h1200dp") // the editor stacks its preview, keys and lists
    public void editorColourGoesIntoTheKeyboard() {
        EditKeyboardActivity activity = Robolectric.buildActivity(EditKeyboardActivity.class).setup().get();
        idle();
        Screens.touch(activity.findViewById(R.id.btn_bg_key));
        RecyclerView colours = activity.findViewById(R.id.option_color);
        // The colour of the second swatch, read before it is tapped.
        int colour = ((ColorItem) activity.getColorAdapter().items.get(1)).colorRes;
        // If row 1 is not laid out, the message reports the list's height and row count.
        assertNotNull("list " + colours.getHeight() + " high, " + colours.getChildCount() + " rows",
                colours.findViewHolderForAdapterPosition(1));
        Screens.touch(colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_color));
        idle();
        KeyboardModel keyboard = activity.getEditViewModel().getKeyboard();
        assertEquals(colour, keyboard.colorKeyboard);
        // A single swatch sets both the key colour and the text colour.
        assertEquals(colour, keyboard.colorTextKeyboard);
    }

    @Test
    public void editorSavesNothingOffline() {
        // online() is not called here, so the network is not set up as connected, and save must
        // start nothing.
        EditKeyboardActivity activity = Robolectric.buildActivity(EditKeyboardActivity.class).setup().get();
        idle();
        Screens.touch(activity.findViewById(R.id.save));
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editorSaveBeforeTheBackgroundArrivesAsksToWaitWithNoSpinner() {
        online();
        // The background has not come: its host does not answer.
        System.setProperty("app.server", "http://127.0.0.1:9");
        EditKeyboardActivity activity = Robolectric.buildActivity(EditKeyboardActivity.class).setup().get();
        idle();
        Screens.touch(activity.findViewById(R.id.save));
        assertEquals(activity.getString(R.string.please_wait),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.body)).getText().toString());
        Dialog shown = ShadowDialog.getLatestDialog();
        // Either no dialog was created or the last one is hidden.
        assertTrue(shown == null || !shown.isShowing());
    }

    @Test
    public void editorExitQuestionLeftOpenClosesWhenTheScreenIsRecreated() {
        ActivityController<EditKeyboardActivity> screen = Robolectric.buildActivity(EditKeyboardActivity.class).setup();
        idle();
        Screens.touch(screen.get().findViewById(R.id.back));
        idle();
        // Back shows the exit question as a fragment tagged exit_dialog.
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("exit_dialog"));
        // Rotated: the question made again would have nothing to run on OK; back asks anew.
        screen.recreate();
        idle();
        // After recreate, no fragment with that tag is left.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("exit_dialog"));
    }

    @Test
    public void soundChoiceIsSavedWithNoAdToFill() {
        // A default keyboard from the edit view model is the model the sound screen opens with.
        Intent intent = keyboardScreen(ChangeSoundActivity.class, new EditKeyboardViewModel().getKeyboard());
        online();
        // The default ad settings: a native ad that does not fill, then the interstitial on save.
        ChangeSoundActivity activity = Robolectric.buildActivity(ChangeSoundActivity.class, intent).setup().get();
        idle();
        EditSoundModel sound = (EditSoundModel) activity.soundAdapter.getItems().get(2);
        // Waits for item 2's isPlaying flag before its thumbnail is tapped.
        idleUntil("sound thumbnail", () -> sound.isPlaying);
        RecyclerView sounds = activity.findViewById(R.id.rcv_sound);
        Screens.touch(sounds.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.thumb_sound));
        Screens.touch(activity.findViewById(R.id.save));
        idle();
        // The chosen index, 2, is stored as sound_play.
        assertEquals(2, (int) SharedPrefs.getIntPref(app, "sound_play"));
    }

    @Test
    public void lockedSoundQuestionLeftOpenClosesWhenTheScreenIsRecreated() {
        online();
        ActivityController<ChangeSoundActivity> screen = Robolectric.buildActivity(ChangeSoundActivity.class,
                keyboardScreen(ChangeSoundActivity.class, new EditKeyboardViewModel().getKeyboard())).setup();
        idle();
        RecyclerView sounds = screen.get().findViewById(R.id.rcv_sound);
        // Position 4 is scrolled into view; tapping it asks to unlock the sound.
        sounds.scrollToPosition(4);
        idle();
        Screens.touch(sounds.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.thumb_sound));
        idle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("download_sound_dialog"));
        screen.recreate();
        idle();
        // Recreating the screen leaves no download_sound_dialog behind.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("download_sound_dialog"));
    }

    @Test
    public void previewShowsTheThemeAndApplyOpensKeyboardSettings() {
        KeyboardModel keyboard = new EditKeyboardViewModel().getKeyboard();
        keyboard.nameKeyboard = "Pink";
        keyboard.colorKeyboard = R.color.neutral_06;
        keyboard.colorTextKeyboard = R.color.neutral_06;
        PreviewKeyboardActivity activity = Robolectric.buildActivity(PreviewKeyboardActivity.class,
                keyboardScreen(PreviewKeyboardActivity.class, keyboard)).setup().get();
        idle();
        // The theme's name appears in tv_keyboard.
        assertEquals("Pink", ((TextView) activity.findViewById(R.id.tv_keyboard)).getText().toString());
        Screens.touch(activity.findViewById(R.id.activate));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // Activate sends the user to the system's input method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next.getAction());
    }

    @Test
    public void previewBackFromTheSoundScreenShowsTheInputAgain() {
        KeyboardModel keyboard = new EditKeyboardViewModel().getKeyboard();
        keyboard.colorKeyboard = R.color.neutral_06;
        SplashActivity.adsNoticeValue = "KeyboardChild"; // opened from the history tab
        ActivityController<PreviewKeyboardActivity> screen = Robolectric.buildActivity(PreviewKeyboardActivity.class,
                keyboardScreen(PreviewKeyboardActivity.class, keyboard)).setup();
        idle();
        Screens.touch(screen.get().findViewById(R.id.activate));
        screen.pause().stop();
        // In the settings the keyboard is turned on and chosen; back, the sound screen opens once.
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(java.util.List.of(
                new InputMethodInfo(app.getPackageName(), KeyboardIME.class.getName(), "Keyboard", null)));
        Settings.Secure.putString(app.getContentResolver(), "default_input_method", app.getPackageName() + "/" + KeyboardIME.class.getName());
        // Returning to the screen with the keyboard active opens the sound screen.
        screen.restart().resume();
        idle();
        assertNotNull(nextStarted(ChangeSoundActivity.class));
        // On a second return, the edtActive field holds the focus.
        screen.pause().stop().restart().resume();
        idle();
        assertTrue(screen.get().findViewById(R.id.edtActive).hasFocus());
    }
}
