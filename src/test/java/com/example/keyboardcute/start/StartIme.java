/*
 * Drives the app's KeyboardIME service the way the system would, through a Session that holds the
 * service controller, its InputMethod interface, a host activity and the EditText being typed
 * into. Session.start must come first: it fixes the service's base context and window token, binds
 * the editor's InputConnection and shows the window. After that, type, tap, press, touchFeature
 * and touchVoice send touches straight to the keyboard's views and read the result back from the
 * editor. Each step idles the main looper so that posted work lands before the next touch.
 */
package com.example.keyboardcute.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmojiPanelBinding;
import app.keyboard.ui2.MultiTypeOptionAdapter;
import app.model.KeyboardEntry;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.keyboard.KeyboardIME;
import com.example.keyboardcute.ui.keyboard.MainKeyboard;
import com.example.keyboardcute.ui.keyboard.PermissionMicroActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import weltelin.ItemAttributes;
import weltelin.KeyboardLayout;

/**
 * The input method as Android runs it: the service is created, given a window token, started on an
 * editor (an EditText in an activity, through the editor's own InputConnection) and shown, which
 * builds its input view. The text is then typed by touching the keys of the letter keyboard, and
 * the editor's text is printed.
 */
public final class StartIme {
    private StartIme() {
    }

    public static void run(String text) throws Exception {
        Session session = Session.start();
        session.type(text);
        System.out.println("[start] ime typed " + text.length() + " characters; the editor holds: \""
                + session.editor.getText() + "\"");
        Screens.save(session.inputView(), "ime");
        // The long-press demo runs only when the layout left showing after typing has a key whose
        // code is 'e'.
        if (session.find('e') != null) {
            View popup = session.longPressAndSlideUp('e');
            Screens.save(popup, "ime-popup");
            System.out.println("[start] ime long press on e showed the popup keys; sliding up to their 3 and lifting gives: \""
                    + session.editor.getText() + "\"");
        }
        // The symbols panel's bottom row: comma, space, period and enter, each touched.
        EmojiPanelBinding panel = session.ime.binding;
        // Feature entry 5 opens the panel whose bottom-row views, left, space, right and enter,
        // are then touched through the binding rather than by key code.
        session.touchFeature(5);
        for (View key : new View[]{panel.left, panel.space, panel.right, panel.enter}) {
            Screens.touch(key);
        }
        System.out.println("[start] ime symbols panel: comma, space, period and enter touched; the editor holds: \""
                + session.editor.getText() + "\"");
        Screens.save(session.inputView(), "ime-symbols");
        // Voice: the microphone screen first, Yes touched and the system's dialog allowing it.
        Activity micro = session.touchVoice();
        Screens.save(micro.getWindow().getDecorView(), "ime-micro");
        Screens.touch(micro.findViewById(R.id.yes));
        Session.allowMicrophone(micro);
        System.out.println("[start] ime microphone screen: Yes touched and allowed; the screen closed: " + micro.isFinishing());
        // The second voice touch, after the permission was granted, is not expected to start a
        // screen, so its return value is not used.
        session.touchVoice();
        Screens.touch(panel.tapToTalk);
        Screens.save(session.inputView(), "ime-voice");
        // hear feeds the most recently created SpeechRecognizer, so it comes after the mic touch.
        Session.hear("voice");
        Screens.touch(panel.tapToPause);
        System.out.println("[start] ime voice panel: the mic touched, \"voice\" heard, pause touched; the editor holds: \""
                + session.editor.getText() + "\"");
    }

    /** A started keyboard on an editor. */
    public static final class Session {
        public final ServiceController<KeyboardIME> controller;
        public final KeyboardIME ime;
        public final InputMethod inputMethod;
        public final Activity activity;
        public final EditText editor;

        private Session(ServiceController<KeyboardIME> controller, InputMethod inputMethod, Activity activity, EditText editor) {
            this.controller = controller;
            // ime is read once from the controller, which hands back the same service object every
            // time, so ime and controller.get() can be used interchangeably.
            this.ime = controller.get();
            this.inputMethod = inputMethod;
            this.activity = activity;
            this.editor = editor;
        }

        /** Starts the keyboard on a plain text editor. */
        public static Session start() {
            return start(newEditor());
        }

        /**
         * A new editor in an activity whose window has the input focus, as the app the user types in
         * has (its key events, such as delete and enter, are dropped otherwise).
         */
        public static EditText newEditor() {
            // setup runs create through resume before focus is given, the same order as a real
            // launch.
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            controller.windowFocusChanged(true);
            return new EditText(controller.get());
        }

        /** Starts the keyboard on the given editor (its activity shows it, focused). */
        public static Session start(EditText editor) {
            Activity activity = (Activity) editor.getContext();
            // An editor already placed in a layout keeps its parent; only a detached one becomes
            // the whole content view.
            if (editor.getParent() == null) {
                activity.setContentView(editor);
            }
            editor.requestFocus();
            // A device has a speech recognition service, which voice typing asks for; the host has none.
            ComponentName speech = new ComponentName("com.android.speech", "com.android.speech.Recognizer");
            shadowOf(activity.getPackageManager()).addServiceIfNotPresent(speech);
            shadowOf(activity.getPackageManager()).addIntentFilterForService(speech, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
            ServiceController<KeyboardIME> controller = Robolectric.buildService(KeyboardIME.class);
            // The system gives a service a base context of its own whose outer context is the service,
            // so the views it inflates belong to it; the host hands it the application's, as it is.
            KeyboardIME service = controller.get();
            // The new base is a configuration context built from the application's base with the
            // service's configuration. setOuterContext and the mBase field are internal and
            // reached by reflection. This happens before create, so onCreate already sees the new
            // base.
            Context base = service.getBaseContext().createConfigurationContext(service.getResources().getConfiguration());
            ReflectionHelpers.callInstanceMethod(base, "setOuterContext", ReflectionHelpers.ClassParameter.from(Context.class, service));
            ReflectionHelpers.setField(ContextWrapper.class, service, "mBase", base);
            controller.create();
            // Asked for only after create. The cast relies on the returned object implementing
            // InputMethod.
            InputMethod inputMethod = (InputMethod) controller.get().onCreateInputMethodInterface();
            // The system gives the keyboard's window its token (InputMethod.attachToken); the host here
            // has no window manager to register one with, so the token is set on the window itself.
            ReflectionHelpers.callInstanceMethod(controller.get().getWindow(), "setToken",
                    ReflectionHelpers.ClassParameter.from(IBinder.class, new Binder()));
            // onCreateInputConnection fills info from the editor first; the package name is then
            // set to the host activity's package.
            EditorInfo info = new EditorInfo();
            InputConnection connection = editor.onCreateInputConnection(info);
            info.packageName = activity.getPackageName();
            // startInput runs onStartInput; showWindow, what the system's showSoftInput ends in, builds
            // the input view (onCreateInputView), then runs onStartInputView and onWindowShown.
            inputMethod.startInput(connection, info);
            controller.get().showWindow(true);
            // Half a second of looper time lets work posted while the view was built settle before
            // the first touch.
            idle(Duration.ofMillis(500));
            return new Session(controller, inputMethod, activity, editor);
        }

        public View inputView() {
            return ime.binding.getRoot();
        }

        public MainKeyboard keyboard() {
            return ime.binding.keyboardMain;
        }

        /** Types the text key by key, switching shift and the symbols pages as a user would. */
        public void type(String text) {
            for (int i = 0; i < text.length(); i++) {
                typeChar(text.charAt(i));
            }
        }

        private void typeChar(char c) {
            if (c == '\n') {
                press(-4);
                return;
            }
            if (c == ' ') {
                press(32);
                return;
            }
            // Letters are matched by their lower-case code, and shift is handled separately. Any
            // other character is matched by its own char value, so 'H' looks for 104 ('h') and '!'
            // for 33.
            int code = Character.isLetter(c) ? Character.toLowerCase(c) : c;
            // If the key is missing outside mode 0, code -2 is pressed once. Up to two more
            // presses follow while the key is still missing: -2 when the mode reads 0, -1
            // otherwise. At most three presses are spent before the character is rejected.
            if (find(code) == null && ime.getKeyboardMode() != 0) {
                press(-2);
            }
            for (int tries = 0; find(code) == null && tries < 2; tries++) {
                press(ime.getKeyboardMode() == 0 ? -2 : -1);
            }
            if (find(code) == null) {
                throw new IllegalArgumentException("no key types '" + c + "'");
            }
            // Shift is checked only for letters in mode 0. The code reads a layout keyHeight above
            // zero as shifted and presses -1 once when that disagrees with the case wanted, so 'H'
            // on an unshifted layout presses -1, then 104.
            if (Character.isLetter(c) && ime.getKeyboardMode() == 0) {
                boolean shifted = ime.getLayoutHelper().keyHeight > 0;
                if (Character.isUpperCase(c) != shifted) {
                    press(-1);
                }
            }
            press(code);
        }

        /** The key of the shown layout with this code, or null. */
        public ItemAttributes find(int code) {
            KeyboardLayout layout = ime.getLayoutHelper();
            // Searches the layout shown now, so results change after any press that switches
            // layouts. The first key whose gravity equals the code wins.
            for (ItemAttributes key : layout.keys) {
                if (key.gravity == code) {
                    return key;
                }
            }
            return null;
        }

        /** Touches the key with this code, then waits past the double-tap time. */
        public void press(int code) {
            tap(code);
            // Each press costs 60 ms of touch plus 400 ms of wait, so typing "hello" with no
            // layout switch moves the looper clock about 5 × 460 ms, or 2.3 s.
            idle(Duration.ofMillis(400));
        }

        /** Touches the key with this code: down at its middle, up 60 ms later. */
        public void tap(int code) {
            ItemAttributes key = find(code);
            if (key == null) {
                throw new IllegalArgumentException("no key with code " + code + " on the shown layout");
            }
            MainKeyboard keyboard = keyboard();
            // x is maxWidth plus half of paddingTop, and y is minHeight plus half of paddingLeft.
            // With maxWidth 100 and paddingTop 80, the touch lands at x 140. longPressAndSlideUp
            // uses the same formula.
            float x = key.maxWidth + key.paddingTop / 2f;
            float y = key.minHeight + key.paddingLeft / 2f;
            // Down and up share one down time, so the view treats them as one gesture; the up's
            // event time is read after the 60 ms idle.
            long down = SystemClock.uptimeMillis();
            keyboard.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            idle(Duration.ofMillis(60));
            keyboard.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        }

        /**
         * Holds the key with this code past the long-press time, slides the finger up by one key and
         * lifts it there; returns the popup keyboard that the hold showed, or null.
         */
        public View longPressAndSlideUp(int code) {
            ItemAttributes key = find(code);
            MainKeyboard keyboard = keyboard();
            float x = key.maxWidth + key.paddingTop / 2f;
            float y = key.minHeight + key.paddingLeft / 2f;
            long down = SystemClock.uptimeMillis();
            keyboard.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            // Holding 100 ms past the long-press timeout lets the long-press callback fire, and
            // the popup is looked up while the finger is still down.
            idle(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
            View popup = shownPopupKeyboard();
            // The slide moves up by paddingLeft, the same amount halved to find the key's middle
            // in y, so the finger ends that far above the first touch.
            float above = y - key.paddingLeft;
            keyboard.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, above, 0));
            idle(Duration.ofMillis(100));
            keyboard.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, above, 0));
            idle(Duration.ofMillis(400));
            return popup;
        }

        /** The popup keyboard of a long press while its window shows, or null. */
        public static View shownPopupKeyboard() {
            // WindowManagerGlobal's static instance and its mViews list are internal and reached
            // by reflection. Every added window's root is searched for the popup id, and only a
            // shown match counts.
            Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                    StartIme.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
            for (View window : ReflectionHelpers.<List<View>>getField(windows, "mViews")) {
                View popup = window.findViewById(R.id.mini_keyboard_view);
                if (popup != null && popup.isShown()) {
                    return popup;
                }
            }
            return null;
        }

        /** Touches the feature bar's entry that opens the panel of this componentType (8 emoji ...). */
        public void touchFeature(int componentType) {
            RecyclerView bar = ime.binding.rcvOption;
            // The bar scrolls sideways: the entry is brought into view first, as a swipe would.
            List<?> entries = ((MultiTypeOptionAdapter) bar.getAdapter()).fontModels;
            for (int i = 0; i < entries.size(); i++) {
                if (((KeyboardEntry) entries.get(i)).componentType == componentType) {
                    bar.scrollToPosition(i);
                }
            }
            idle(Duration.ofMillis(100));
            // Only attached children are checked. Each child's adapter position maps it back to
            // its entry, because child index and adapter position differ once the bar has
            // scrolled.
            for (int i = 0; i < bar.getChildCount(); i++) {
                View entry = bar.getChildAt(i);
                KeyboardEntry item = (KeyboardEntry) ((MultiTypeOptionAdapter) bar.getAdapter()).fontModels
                        .get(bar.getChildAdapterPosition(entry));
                if (item.componentType == componentType) {
                    Screens.touch(entry);
                    return;
                }
            }
            throw new IllegalArgumentException("the feature bar shows no entry " + componentType);
        }

        /**
         * Touches the feature bar's voice entry; without the microphone the keyboard starts the
         * microphone screen instead, which is returned (else null).
         */
        public Activity touchVoice() {
            // Queued started intents are read until the first one naming PermissionMicroActivity,
            // which is built and set up. Intents read before it are dropped, and any after it stay
            // queued.
            touchFeature(9);
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(PermissionMicroActivity.class.getName())) {
                    return Robolectric.buildActivity(PermissionMicroActivity.class, next).setup().get();
                }
            }
            return null;
        }

        /** The system's permission dialog, which the microphone screen's request opened, answers allow. */
        public static void allowMicrophone(Activity screen) {
            // The screen's last permission request is used. Its permissions are granted on the
            // application's shadow before the screen's own callback runs, so any check in that
            // callback already sees them granted.
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }

        /** The speech service hears the words: it gives them as a partial result, as it does while one speaks. */
        public static void hear(String words) {
            Bundle results = new Bundle();
            // The words go in as a one-element list under RESULTS_RECOGNITION, the key a
            // recognition listener reads its results from.
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
            ((ShadowSpeechRecognizer) Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer())).triggerOnPartialResults(results);
            idle(Duration.ofMillis(100));
        }

        /** Runs the main looper while work off the main thread (reads, downloads) goes on, until done, up to five seconds. */
        public static void await(BooleanSupplier done) throws InterruptedException {
            // Up to 100 rounds of 50 ms real sleep plus 50 ms of looper time, about five seconds
            // of each. It returns without error when time runs out, so a caller that needs the
            // condition checks it again.
            for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
                Thread.sleep(50);
                idle(Duration.ofMillis(50));
            }
        }

        /**
         * Moves the main looper's clock forward by the duration, running every task that falls due
         * on the way.
         */
        public static void idle(Duration duration) {
            shadowOf(Looper.getMainLooper()).idleFor(duration);
        }
    }
}
