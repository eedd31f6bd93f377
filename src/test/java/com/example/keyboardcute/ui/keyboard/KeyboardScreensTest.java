package com.example.keyboardcute.ui.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.KeyboardModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.items.ColorItem;
import viewmodel.EditKeyboardViewModel;

/** The keyboard editor and the keyboard preview. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    @Config(qualifiers = "h1200dp") // the editor stacks its preview, keys and three lists
    public void editorColourGoesIntoTheKeyboard() {
        EditKeyboardActivity activity = Robolectric.buildActivity(EditKeyboardActivity.class).setup().get();
        idle();
        RecyclerView colours = activity.findViewById(R.id.option_color);
        int colour = ((ColorItem) activity.getColorAdapter().items.get(1)).colorRes;
        assertNotNull("list " + colours.getHeight() + " high, " + colours.getChildCount() + " rows",
                colours.findViewHolderForAdapterPosition(1));
        colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_color).performClick();
        idle();
        KeyboardModel keyboard = activity.getEditViewModel().getKeyboard();
        assertEquals(colour, keyboard.colorKeyboard);
        assertEquals(colour, keyboard.colorTextKeyboard);
    }

    @Test
    public void editorSavesNothingOffline() {
        EditKeyboardActivity activity = Robolectric.buildActivity(EditKeyboardActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.save).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void previewShowsTheThemeAndApplyOpensKeyboardSettings() {
        KeyboardModel keyboard = new EditKeyboardViewModel().getKeyboard();
        keyboard.nameKeyboard = "Pink";
        keyboard.colorKeyboard = R.color.neutral_06;
        keyboard.colorTextKeyboard = R.color.neutral_06;
        Bundle bundle = new Bundle();
        bundle.putSerializable("object_keyboard", keyboard);
        bundle.putSerializable("COLOR_ICON", 0);
        Intent intent = new Intent(app, PreviewKeyboardActivity.class).putExtras(bundle);
        PreviewKeyboardActivity activity = Robolectric.buildActivity(PreviewKeyboardActivity.class, intent).setup().get();
        idle();
        assertEquals("Pink", ((TextView) activity.findViewById(R.id.tv_keyboard)).getText().toString());
        activity.findViewById(R.id.activate).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next.getAction());
    }
}
