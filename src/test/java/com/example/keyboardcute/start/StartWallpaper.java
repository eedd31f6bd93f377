package com.example.keyboardcute.start;

/** Placeholder until this part's start is written. */
public final class StartWallpaper {
    private StartWallpaper() {
    }

    public static void run(String arg) throws Exception {
        throw new UnsupportedOperationException("not yet");
    }
}
