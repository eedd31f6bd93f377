/*
 * Builds the list of keyboard option rows and shows it in a RecyclerView. Nine default options are
 * created from string resources, each with a fixed id from 1 to 9. If a saved list exists under
 * "list_option_keyboard", that list sets the order and the switch values, while titles come from
 * the current defaults. The merged list goes to a FontListAdapter, and an ItemTouchHelper is
 * attached to the same RecyclerView.
 */
package app.keyboard.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListContentBinding;
import app.bralerex.SharedPrefs;
import app.keyboard.ui2.FontListAdapter;
import app.model.OptionItem;
import app.util2.AppUtils;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import utils.ListUtils;

public final class OptionKeyboardFragment extends BaseFragment<ListContentBinding> {
    public FontListAdapter adapter;

    /**
     * Inflates the layout with no parent and checks that both the RecyclerView and the title view
     * exist. Only the root and the RecyclerView go into the binding. The variable i holds the ID
     * that failed, so the exception names the missing view.
     */
    @Override
    public final ListContentBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_option_keyboard, null, false);
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(R.id.recyclerView, inflate);
        if (recyclerView != null) {
            i = R.id.title;
            if (((TextView) AppUtils.findChildViewById(R.id.title, inflate)) != null) {
                return new ListContentBinding((ConstraintLayout) inflate, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Saved options from an earlier session; an empty result means the defaults below are used
        // unchanged.
        List<OptionItem> list = SharedPrefs.getListFromJson(getContext(), "list_option_keyboard");
        new ArrayList<>();
        OptionItem[] optionItemArr = new OptionItem[9];
        String string = getString(R.string.themes);
        optionItemArr[0] = new OptionItem(false, 1, string, true);
        String string2 = getString(R.string.fonts);
        optionItemArr[1] = new OptionItem(false, 2, string2, true);
        String string3 = getString(R.string.stickers);
        optionItemArr[2] = new OptionItem(true, 3, string3, true);
        String string4 = getString(R.string.gifs);
        optionItemArr[3] = new OptionItem(true, 4, string4, true);
        String string5 = getString(R.string.symbols);
        optionItemArr[4] = new OptionItem(true, 5, string5, true);
        String string6 = getString(R.string.hashtags);
        optionItemArr[5] = new OptionItem(true, 6, string6, true);
        String string7 = getString(R.string.kaomoji);
        optionItemArr[6] = new OptionItem(true, 7, string7, true);
        String string8 = getString(R.string.emojis);
        optionItemArr[7] = new OptionItem(false, 8, string8, true);
        String string9 = getString(R.string.record);
        optionItemArr[8] = new OptionItem(false, 9, string9, true);
        ArrayList arrayList = ListUtils.toList(optionItemArr);
        // When a saved list exists, it fully replaces the defaults. Saved ids with no default are
        // dropped, and defaults missing from the saved list are not added. For example, saved ids
        // [3, 1, 12] produce [stickers, themes].
        if (list.size() != 0) {
            // Index the default options by id, then rebuild the saved order from them
            int capacity = ListUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            // The map capacity is never below 16, so even nine entries get a table of at least
            // that size.
            if (capacity < 16) {
                capacity = 16;
            }
            Map<Integer, OptionItem> map = new LinkedHashMap<>(capacity);
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                OptionItem defaultItem = (OptionItem) iterator.next();
                map.put(defaultItem.id, defaultItem);
            }
            LinkedHashMap defaultsById = (LinkedHashMap) MapsKt.toMutableMap(map);
            arrayList = new ArrayList();
            for (OptionItem optionItem : list) {
                OptionItem optionItem1 = (OptionItem) defaultsById.get(optionItem.id);
                OptionItem optionItem2;
                // The id and title come from the default, so a changed string resource still shows
                // up. The enabled and showSwitch values come from the saved item, so the user's
                // choices are kept.
                if (optionItem1 != null) {
                    boolean enabled = optionItem.enabled;
                    String content = optionItem1.title;
                    boolean premium = optionItem.showSwitch;
                    int id = optionItem1.id;
                    optionItem2 = new OptionItem(premium, id, content, enabled);
                } else {
                    optionItem2 = null;
                }
                if (optionItem2 != null) {
                    arrayList.add(optionItem2);
                }
            }
        }
        // The adapter receives its own mutable copy, so later edits it makes do not touch the list
        // built here.
        ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) arrayList);
        Context requireContext = requireContext();
        this.adapter = new FontListAdapter(mutableList, requireContext, 1);
        ((ListContentBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        ((ListContentBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The touch callback is built with a reference to this fragment, so it must run after the
        // adapter field is set.
        new ItemTouchHelper(new TransparentClearCallback(this, 1)).attachToRecyclerView(((ListContentBinding) getBinding()).recyclerView);
    }
}
