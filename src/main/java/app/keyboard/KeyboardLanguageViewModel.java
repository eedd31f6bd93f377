/*
 * Holds the state for the keyboard-language screen. loadLanguages builds a fixed list of sixteen
 * language entries from localized strings and publishes it through LiveData, replacing any earlier
 * list. saveKeyboardType sets keyboardType to true at once. It then writes the chosen type to
 * preferences on the io scheduler and reports completion or error on the main thread through a
 * SwitchCallback that wraps the caller's supplier. The preference repository comes from a lazy
 * holder, so it is only created on the first save.
 */
package app.keyboard;

import android.content.Context;

import com.cutekeyboard.emojikeyboard.aitheme.R;

import app.actions.CallbackAction;
import app.base.BaseViewModel;
import app.consumers.CallbackConsumer;
import app.listeners.AppStartAction;
import app.prefs.PreferenceRepository;
import app.prefs.PreferenceWriteAction;
import app.tasks.DispatchSupplier;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLanguageViewModel extends BaseViewModel {

    /**
     * Untyped LiveData holding a List of KeyboardLanguage. Observers must cast the value, as
     * LanguageSelectHandler does in mode 0.
     */
    public final MutableLiveData languages = new MutableLiveData();

    /**
     * The same object as languages, not a copy, so observers of either field see the same updates.
     */
    public final MutableLiveData languagesView = this.languages;

    /**
     * Set to Boolean.TRUE at the start of each save, before the preference write has run.
     */
    public final MutableLiveData keyboardType = new MutableLiveData();

    /**
     * Kotlin lazy runs its supplier once, on the first getValue call. saveKeyboardType casts the
     * result to PreferenceRepository.
     */
    public final Lazy preferences = kotlin.LazyKt.lazy(new AppStartAction(10));

    /**
     * Context is needed only to resolve the localized names. Images, layouts and codes are fixed
     * resource ids and string constants.
     */
    public final void loadLanguages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Entries are added in a fixed order, English first and Korean last, so every call yields
        // the same positions.
        List<KeyboardLanguage> arrayList = new ArrayList<>();
        // The English and Turkish names are built by string concatenation, which in Java never
        // yields null. That is why only these two skip the getString null check, and why their
        // layout variant, "(QWERTY)" or "(Q)", becomes part of the display name.
        arrayList.add(new KeyboardLanguage(R.drawable.ic_english, context.getString(R.string.translation_english) + " (QWERTY)", R.xml.keys_letters_qwerty, "LANGUAGE_KEYBOARD_EN"));
        String string = context.getString(R.string.translation_vn);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_vietnam, string, R.xml.keys_letters_vn, "LANGUAGE_KEYBOARD_VN"));
        String string2 = context.getString(R.string.translation_bengali);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_bengali, string2, R.xml.keys_letters_bengali, "LANGUAGE_KEYBOARD_BENGALI"));
        String string3 = context.getString(R.string.translation_bulgarian);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_bulgaria, string3, R.xml.keys_letters_bulgarian, "LANGUAGE_KEYBOARD_BULGARIA"));
        String string4 = context.getString(R.string.translation_french);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_france, string4, R.xml.keys_letters_french, "LANGUAGE_KEYBOARD_FRANCE"));
        String string5 = context.getString(R.string.translation_german);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_germany, string5, R.xml.keys_letters_german, "LANGUAGE_KEYBOARD_GERMANY"));
        String string6 = context.getString(R.string.translation_greek);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_greek, string6, R.xml.keys_letters_greek, "LANGUAGE_KEYBOARD_GREEK"));
        String string7 = context.getString(R.string.translation_lithuanian);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_lithuania, string7, R.xml.keys_letters_lithuanian, "LANGUAGE_KEYBOARD_LITHUANIA"));
        String string8 = context.getString(R.string.translation_romanian);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_romania, string8, R.xml.keys_letters_romanian, "LANGUAGE_KEYBOARD_ROMANIA"));
        String string9 = context.getString(R.string.translation_slovenian);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_slovenia, string9, R.xml.keys_letters_slovenian, "LANGUAGE_KEYBOARD_SLOVENIA"));
        String string10 = context.getString(R.string.translation_spanish);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_spain, string10, R.xml.keys_letters_spanish_qwerty, "LANGUAGE_KEYBOARD_SPAIN"));
        arrayList.add(new KeyboardLanguage(R.drawable.ic_turkey, context.getString(R.string.translation_turkish) + " (Q)", R.xml.keys_letters_turkish_q, "LANGUAGE_KEYBOARD_TURKEY"));
        String string11 = context.getString(R.string.translation_persian);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_india, string11, R.xml.keys_letter_persian, "LANGUAGE_KEYBOARD_INDIA"));
        String string12 = context.getString(R.string.japan);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_japan, string12, R.xml.keys_letter_japan, "LANGUAGE_KEYBOARD_JAPAN"));
        String string13 = context.getString(R.string.chinese);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_china, string13, R.xml.keys_letter_china, "LANGUAGE_KEYBOARD_CHINA"));
        String string14 = context.getString(R.string.korean);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
        arrayList.add(new KeyboardLanguage(R.drawable.ic_south_korea, string14, R.xml.keys_letter_korea, "LANGUAGE_KEYBOARD_KOREA"));
        // LiveData.setValue must be called on the main thread and notifies active observers
        // synchronously. Calling this method from a background thread would need postValue
        // instead.
        this.languages.setValue(arrayList);
    }

    /**
     * Writes type under PREF_KEYBOARD_TYPE with a default of 0. SwitchCallback wraps the supplier so
     * it hears about both success and error.
     */
    public final void saveKeyboardType(int type, DispatchSupplier dispatchSupplier) {
        // The first save triggers the lazy supplier. Later saves reuse the same repository
        // instance.
        PreferenceRepository repository = (PreferenceRepository) this.preferences.getValue();
        SwitchCallback switchCallback = new SwitchCallback(this, dispatchSupplier);
        // This only builds the write. fromAction defers it, so storage is not touched until the
        // Completable is subscribed below.
        PreferenceWriteAction writeAction = new PreferenceWriteAction(repository, "PREF_KEYBOARD_TYPE", type, 0);
        Completable completable = Completable.fromAction(writeAction);
        // The flag is set before the write is even scheduled, so observers see TRUE whether or not
        // the write later succeeds.
        this.keyboardType.setValue(Boolean.TRUE);
        // The preference is written on a background scheduler and the result delivered on the main one
        Scheduler workScheduler = Schedulers.io();
        Objects.requireNonNull(workScheduler, "scheduler is null");
        Completable subscribed = completable.subscribeOn(workScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Completable observed = subscribed.observeOn(mainScheduler);
        // The error path and the completion path both get the same SwitchCallback.
        // CallbackConsumer receives the Throwable and CallbackAction runs on success.
        CallbackConsumer onError = new CallbackConsumer(switchCallback, 12);
        CallbackAction onComplete = new CallbackAction(switchCallback);
        // Subscribing is what starts the write. The returned Disposable is not kept, so the write
        // cannot be cancelled from here. Because of observeOn, both handlers run on the main
        // thread.
        observed.subscribe(onComplete, onError);
    }

}
