package com.example.keyboardcute.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app, or one of its hosted parts, as Android would, with Robolectric as the host
 * (tools/start.sh runs it): start.part is app, ime, widget or wallpaper; start.arg is the text to type,
 * the provider or the wallpaper service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        String arg = System.getProperty("start.arg", "");
        switch (System.getProperty("start.part", "app")) {
            case "app": StartApp.run(); break;
            case "ime": StartIme.run(arg.isEmpty() ? "hello" : arg); break;
            case "widget": StartWidget.run(arg); break;
            case "wallpaper": StartWallpaper.run(arg); break;
            default: throw new IllegalArgumentException("start.part is app, ime, widget or wallpaper");
        }
    }
}
