/*
 * touch() is how the other tests press a view: it sends a down and an up through the window's
 * root, so the press goes to whatever the screen shows at that point, then advances the main
 * looper. save() renders a view into a PNG, measuring it first when it has never been laid out.
 * texts() walks the visible view tree for non-empty TextView texts, which save() also prints.
 */
package com.example.keyboardcute.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Saves what a screen shows as a PNG under target/start (or -Dstart.out) and lists its visible texts; touches a view as a finger would. */
public final class Screens {
    private Screens() {
    }

    public static File save(View view, String name) throws Exception {
        // A view that was never laid out has zero size, so it is drawn 1080 wide and at most 1920
        // tall.
        int w = view.getWidth() > 0 ? view.getWidth() : 1080, h = view.getHeight() > 0 ? view.getHeight() : 1920;
        if (view.getWidth() == 0) {
            // The width is exact and the height AT_MOST 1920, and the layout then uses the
            // measured height with a floor of 1 because createBitmap rejects zero; a view
            // measuring 300 px gives a 1080x300 bitmap.
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, w, Math.max(1, view.getMeasuredHeight()));
            h = Math.max(1, view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // -Dstart.out moves the output folder; mkdirs creates it on the first save.
        File file = new File(System.getProperty("start.out", "target/start"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + name + ": " + file + " texts=" + texts(view));
        return file;
    }

    /**
     * Touches the centre of a view as a finger would: a down and an up at that point of its window,
     * dispatched from the window's root, so that whatever the screen shows there takes the touch. A
     * view that is not shown, or has no size, cannot be touched. The main looper then runs on 600 ms.
     */
    public static void touch(View view) {
        // Names the view in the error message, by its resource entry name when it has an id.
        String name = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException(name + " cannot be touched: shown=" + view.isShown() + " size=" + view.getWidth() + "x" + view.getHeight());
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, the frame the root view dispatches in.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        // Both events share the down time, and the up comes 50 ms later: a short tap, not a long
        // press.
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(press);
        root.dispatchTouchEvent(release);
        press.recycle();
        release.recycle();
        // This advances looper time, not the wall clock, so two touches in a row still fall inside
        // a wall-clock debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // INVISIBLE and GONE subtrees are skipped whole; ancestors above the starting view are not
        // checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are collected depth first, a parent's text before its children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
