/*
 * Runs as a single JUnit test under Robolectric: it creates the androidx.startup provider, reads
 * the start.part and start.arg system properties, and hands control to one of the Start* runners,
 * each of which drives the app itself.
 */
package com.example.keyboardcute.start;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app, or one of its hosted parts, as Android would, with Robolectric as the host
 * (tools/start.sh runs it), the manifest's start-up provider created first as at a process start:
 * start.part is app, theme (the app, then a theme of its first tab), ime, widget or wallpaper;
 * start.arg is the text to type, the provider or the wallpaper service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Android creates the manifest's content providers as the process starts; Robolectric does
        // not. androidx.startup's provider starts the process lifecycle (App's ON_START and ON_STOP)
        // and EmojiCompat.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.cutekeyboard.emojikeyboard.aitheme.androidx-startup");
        // start.arg defaults to empty. Only ime replaces it with its own text, "hello"; widget and
        // wallpaper receive the empty string as it is.
        String arg = System.getProperty("start.arg", "");
        switch (System.getProperty("start.part", "app")) {
            case "app": StartApp.run(); break;
            case "theme": StartTheme.run(); break;
            case "ime": StartIme.run(arg.isEmpty() ? "hello" : arg); break;
            case "widget": StartWidget.run(arg); break;
            case "wallpaper": StartWallpaper.run(arg); break;
            // Any other start.part value fails the test with the list of accepted parts.
            default: throw new IllegalArgumentException("start.part is app, theme, ime, widget or wallpaper");
        }
    }
}
