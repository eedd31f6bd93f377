/*
 * Shows the settings menu as a list: setupView fills items with six SettingItem entries, hands
 * that list to a SettingsAdapter on the rcv_item RecyclerView, and attaches one listener to the
 * adapter's row clicks and another, debounced, to the back icon. getViewBinding inflates
 * activity_settings and fails fast with the name of the first missing required view. lazyHelper
 * wraps a DispatchSupplier in a Kotlin lazy, so that object is built only when its value is first
 * read.
 */
package com.example.keyboardcute.ui.settings;

import kotlin.Lazy;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.until.WidgetUtils;

import app.tasks.DispatchSupplier;

import app.keyboard.ui2.SettingsAdapter;

import app.dialog.SettingsClickListener;

import databinding.SettingsBinding;

import app.model.SettingItem;

import java.util.ArrayList;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

public final class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public SettingsAdapter adapter;
    /**
     * The activity owns this list and shares it with the adapter, which receives this same list
     * rather than a copy; setupView only appends, so running setupView again would add all six
     * entries a second time.
     */
    public final ArrayList items = new ArrayList();
    public final Lazy lazyHelper = LazyKt.lazy(new DispatchSupplier(this, 5));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // com.example.keyboardcute.ui.base.BaseActivity
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // i tracks the id being looked up so the exception reports the one that was absent; the
        // toolbar is only checked, not stored in the binding.
        int i = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.rcv_item;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
            if (recyclerView != null) {
                i = R.id.toolbar;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    return new SettingsBinding((ConstraintLayout) inflate, appCompatImageView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // com.example.keyboardcute.ui.base.BaseActivity
    public final void setupView() {
        ArrayList arrayList = this.items;
        String string = getString(R.string.language);
        // Each entry pairs a fixed string key with an icon and a localized title from getString,
        // so the key stays the same whatever the display language.
        arrayList.add(new SettingItem("language", R.drawable.item_language, string));
        String string2 = getString(R.string.keyboard_setting);
        arrayList.add(new SettingItem("setting_keyboard", R.drawable.ic_keyboard, string2));
        String string3 = getString(R.string.feedback);
        arrayList.add(new SettingItem("feedback", R.drawable.item_feedback, string3));
        String string4 = getString(R.string.share);
        arrayList.add(new SettingItem("share", R.drawable.item_share, string4));
        String string5 = getString(R.string.rate);
        arrayList.add(new SettingItem("rate", R.drawable.item_rate, string5));
        String string6 = getString(R.string.privacy_policy);
        arrayList.add(new SettingItem("privacy_policy", R.drawable.item_privacy, string6));
        SettingsAdapter settingsAdapter = new SettingsAdapter(this);
        this.adapter = settingsAdapter;
        // The list is assigned straight into the adapter's field, so notifyDataSetChanged is
        // needed to make the list rebind with the six entries.
        settingsAdapter.items = arrayList;
        settingsAdapter.notifyDataSetChanged();
        RecyclerView recyclerView = ((SettingsBinding) getBinding()).rcvItem;
        recyclerView.setAdapter(this.adapter);
        SettingsAdapter settingsAdapter2 = this.adapter;
        if (settingsAdapter2 != null) {
            // Listener variant 0 handles taps on list rows through the adapter's onItemClick;
            // variant 1 below goes on the back icon.
            settingsAdapter2.onItemClick = new SettingsClickListener(this, 0);
        }
        SettingsClickListener settingsClickListener = new SettingsClickListener(this, 1);
        AppCompatImageView appCompatImageView = ((SettingsBinding) getBinding()).back;
        WidgetUtils.setDebouncedClickListener(appCompatImageView, settingsClickListener);
    }
}
