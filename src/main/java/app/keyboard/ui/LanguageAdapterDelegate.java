/*
 * Binds rows of keyboard languages for the language settings list and reacts when a row is chosen.
 * The selection is stored in the fragment: selectedIndex holds the chosen language's xmlRes, and
 * each bind compares a row's xmlRes against it to draw a filled or empty checkbox. updateSelection
 * writes the row's xmlRes and code into the fragment, shows the Apply button and redraws the list,
 * so the check mark moves to the row just chosen.
 */
package app.keyboard.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.FragmentLanguageSettingKeyboardBinding;
import app.databinding.ItemLanguageBinding;
import app.keyboard.KeyboardLanguage;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.settingkeyboard.LanguageSettingKeyboardFragment;
import com.example.keyboardcute.until.WidgetUtils;

import recycler.LanguageItemAdapter;
import recycler.LanguageItemListener;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapterDelegate implements LanguageItemListener {
    public final LanguageSettingKeyboardFragment fragment;

    public LanguageAdapterDelegate(LanguageSettingKeyboardFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final androidx.viewbinding.ViewBinding onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemLanguageBinding inflate = ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return inflate;
    }

    @Override
    public final void onViewRecycled(androidx.viewbinding.ViewBinding holder, Object item, LanguageItemAdapter adapter) {
        ItemLanguageBinding binding = (ItemLanguageBinding) holder;
        KeyboardLanguage languag = (KeyboardLanguage) item;
    }


    @Override
    public final void onBindViewHolder(androidx.viewbinding.ViewBinding holder, Object item, int position, LanguageItemAdapter adapter) {
        ItemLanguageBinding binding = (ItemLanguageBinding) holder;
        KeyboardLanguage language = (KeyboardLanguage) item;

        binding.tvLanguage.setText(language.name);
        binding.imgLanguage.setImageResource(language.imageRes);
        // selectedIndex holds an xmlRes value, not a list position, so rows are matched by layout
        // resource. Any row with the same xmlRes as the chosen one would also show as checked.
        int selected = fragment.selectedIndex;
        int selected2 = language.xmlRes;
        AppCompatImageView checkbox = binding.checkbox;
        if (selected == selected2) {
            // The drawable is looked up afresh on every bind through the fragment's context, which
            // requires the fragment to still be attached.
            checkbox.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_checkbox_selected));
        } else {
            checkbox.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_checkbox));
        }
    }

    @Override
    public final void updateSelection(androidx.viewbinding.ViewBinding holder, Object item, int position, LanguageItemAdapter adapter) {
        ItemLanguageBinding binding = (ItemLanguageBinding) holder;
        KeyboardLanguage languag = (KeyboardLanguage) item;
        AppCompatTextView btnApply = ((FragmentLanguageSettingKeyboardBinding) fragment.getBinding()).btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        // The Apply button becomes visible once the user makes any choice.
        WidgetUtils.show2(btnApply);
        // Both fields are set before the redraw so that the rebinds below already see the new
        // selection.
        fragment.selectedIndex = languag.xmlRes;
        fragment.selectedLanguage = languag.code;
        // notifyDataSetChanged rebinds every row, which also clears the mark on the row that was
        // checked before.
        adapter.adapter.notifyDataSetChanged();
    }
}
