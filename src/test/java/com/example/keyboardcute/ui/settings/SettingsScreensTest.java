/*
 * Covers the settings menu and what it opens: the six-row list, the feedback mail, the share
 * sheet, the rate dialog, the way in from MainActivity's menu, the VIP screen's dismiss button and
 * the no-internet dialog. A launch is checked by reading the shadow's queue of started intents,
 * never by running the next screen. online() marks the active network as having validated
 * internet, which feedback needs before it sends anything. Rate results are read straight from the
 * "share_prefs" file.
 */
package com.example.keyboardcute.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.iap.VipActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import app.dialog.CheckInternetDialogFragment;
import app.dialog.RateDialog;

/** The settings menu and the screens it opens: feedback, rate, VIP offer, no-internet dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void online() {
        // Both capabilities go on the active network, so any check of that network's capabilities
        // sees a validated internet connection.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private SharedPreferences prefs() {
        // The same preferences file the rate dialog writes, read here for its raw boolean and
        // string values.
        return app.getSharedPreferences("share_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void settingsRowOpensFeedback() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rcv_item);
        assertEquals(6, list.getAdapter().getItemCount());
        // Row 2 of the six is the feedback entry; only the intent's target class is checked,
        // nothing is launched.
        Screens.touch(list.findViewHolderForAdapterPosition(2).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void feedbackSendsMailWithTheText() {
        online();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        idle();
        EditText text = activity.findViewById(R.id.edt_feedback);
        // Spaces pad the text; the URI only has to contain "keys lag", and the field must be empty
        // after the send.
        text.setText("  keys lag  ");
        Screens.touch(activity.findViewById(R.id.btn_send));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(mail);
        // The mail leaves as ACTION_VIEW on a mailto URI carrying both the text and the address,
        // not as ACTION_SEND.
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        String uri = mail.getData().toString();
        assertTrue(uri, uri.startsWith("mailto:"));
        assertTrue(uri, uri.contains("keys lag") && uri.contains("contact@mail.example"));
        assertEquals("", text.getText().toString());
    }

    @Test
    public void settingsShareSendsTheStoreLinkOfTheApp() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rcv_item);
        Screens.touch(list.findViewHolderForAdapterPosition(3).itemView);
        // The started intent wraps the real share intent under EXTRA_INTENT, as a chooser does, so
        // the test unwraps it before checking the action and text.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        // The link has to end in the store details path for this package's own name, so it follows
        // the package rather than a fixed id.
        assertTrue(link, link.endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void feedbackKeepsAmpersandAndHashInTheBody() {
        online();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        idle();
        ((EditText) activity.findViewById(R.id.edt_feedback)).setText("keys & lag #2");
        Screens.touch(activity.findViewById(R.id.btn_send));
        String uri = shadowOf(activity).getNextStartedActivity().getData().toString();
        // A mail app splits the query at each "&": the body runs up to the next one, the "&to=".
        String body = uri.substring(uri.indexOf("&body=") + "&body=".length()).split("&")[0];
        assertTrue(uri, Uri.decode(body).endsWith("keys & lag #2"));
        // The recipient is the last parameter, after the body.
        assertTrue(uri, uri.endsWith("&to=contact@mail.example"));
    }

    @Test
    public void feedbackSendsNothingBlankOrOffline() throws InterruptedException {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        idle();
        EditText text = activity.findViewById(R.id.edt_feedback);
        // Text but no network: the tap starts nothing.
        text.setText("offline");
        Screens.touch(activity.findViewById(R.id.btn_send));
        assertNull(shadowOf(activity).getNextStartedActivity());
        online();
        idle();
        Thread.sleep(600); // the button takes one tap per 500 ms
        // Online again, text of only spaces sends nothing either, so the blank check ignores
        // whitespace.
        text.setText("   ");
        Screens.touch(activity.findViewById(R.id.btn_send));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateStoresSuccessAndCloseDoesNot() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The dialog is built directly on the settings activity instead of being reached through
        // the menu.
        RateDialog closed = new RateDialog(activity);
        closed.show();
        idle();
        Screens.touch(closed.findViewById(R.id.close));
        assertFalse(closed.isShowing());
        // Closing leaves "rate" unstored, so it reads back as the false default.
        assertFalse(prefs().getBoolean("rate", false));

        RateDialog rated = new RateDialog(activity);
        rated.show();
        idle();
        Screens.touch(rated.findViewById(R.id.yes));
        assertFalse(rated.isShowing());
        assertTrue(prefs().getBoolean("rate", false));
        // The yes button stores both the "rate" flag and the "success" marker under RATE_SUCCESS.
        assertEquals("success", prefs().getString("RATE_SUCCESS", ""));
    }

    @Test
    public void mainMenuOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Screens.touch(main.findViewById(R.id.item_menu));
        Intent next;
        // Opening MainActivity and tapping the menu can queue several starts, so intents are
        // popped until one names SettingsActivity; an intent without a component counts as no
        // match, and an empty queue ends the loop with null so the assertion fails.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && !SettingsActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertNotNull(next);
    }

    @Test
    public void vipNoThanksCloses() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        idle();
        Screens.touch(activity.findViewById(R.id.no_thank_later));
        // isFinishing turns true once finish() is called, before the activity is destroyed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noInternetConnectOpensWifiSettings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckInternetDialogFragment dialog = new CheckInternetDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "internet");
        idle();
        Screens.touch(dialog.getDialog().findViewById(R.id.connect));
        idle();
        // The connect button starts the system Wi-Fi settings action and dismisses the dialog,
        // which is then no longer added to the fragment manager.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(dialog.isAdded());
    }
}
