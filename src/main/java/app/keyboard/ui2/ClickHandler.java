/*
 * Dispatches a row click for several list adapters, choosing the branch by the type code an
 * adapter passes when it binds a row, along with that row's position. Each branch casts the stored
 * adapter to the class that owns the code. It then reads the clicked item from that adapter's list
 * and invokes the matching callback field after a null check. Several branches share
 * MainActivity.lastRateShowTime as a click throttle, and use WidgetUtils connectivity checks to
 * choose between an online callback and an offline one. Selection branches move the selected flag
 * and call notifyDataSetChanged, so every visible row is rebound.
 */
package app.keyboard.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bralerex.SharedPrefs;
import app.model.FontModel;
import app.model.KeyboardEntry;
import app.model.OptionItem;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.adapter.EditItemAdapter;
import com.example.keyboardcute.model.EditKeyboardModel;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.until.WidgetUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function1 so an instance can serve as the click action given to
 * WidgetUtils.setDebouncedClickListener. A new instance is created on every bind, so the captured
 * position is the one current at that bind.
 */
public final class ClickHandler implements Function1 {
    /**
     * Codes 0 to 13 pick a named case; any other value, such as 14 from WidgetAdapter, falls
     * through to the WidgetAdapter branch after the switch. The code must match the adapter's
     * class, or the cast in invoke throws ClassCastException.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed at construction; if the adapter's list changes without a rebind, clicks still read
     * this index.
     */
    public final int position;
    public ClickHandler(RecyclerView.Adapter itemAdapter, int layoutPosition, int type) {
        super();
        this.type = type;
        this.adapter = itemAdapter;
        this.position = layoutPosition;
    }

    /**
     * Returns Unit.INSTANCE on every path; the view argument is only checked for null and is
     * otherwise unused.
     */
    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0: {
                EditItemAdapter editItemAdapter = (EditItemAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                // A click is handled only if more than 500 ms have passed since the last handled
                // click in any throttled branch. For example, after a click handled at 1000 ms, a
                // click at 1300 ms (difference 300) is dropped and leaves the timestamp unchanged,
                // while one at 1600 ms (difference 600) is handled. Because of Math.abs, a stored
                // timestamp ahead of the clock also blocks clicks.
                if (Math.abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) > 500L) {
                    // A disabled item gets no callback and no selection change, but the timestamp
                    // below is still refreshed.
                    if (((EditKeyboardModel) editItemAdapter.secondaryItems.get(position)).isEnabled) {
                        // The item callback runs before the online check, so it fires for every
                        // enabled item even when the selection change is then refused.
                        Function2 onClick = editItemAdapter.clickListener;
                        if (onClick != null) {
                            onClick.invoke(editItemAdapter.secondaryItems.get(position), position);
                        }
                        // items from the third on can only be selected when online
                        if (position < 2 || (WidgetUtils.isNetworkConnected(editItemAdapter.context) && WidgetUtils.hasInternetCapability(editItemAdapter.context))) {
                            // The old index is kept so its flag can be cleared after
                            // selectedPosition moves. For example, with 1 selected and position 3
                            // clicked while online, item 1 is unselected, item 3 is selected and
                            // selectedPosition becomes 3.
                            int previousPosition = editItemAdapter.selectedPosition;
                            editItemAdapter.selectedPosition = position;
                            ((EditKeyboardModel) editItemAdapter.secondaryItems.get(previousPosition)).isSelected = false;
                            ((EditKeyboardModel) editItemAdapter.secondaryItems.get(editItemAdapter.selectedPosition)).isSelected = true;
                            // A full refresh is used because both the old row and the new row must
                            // redraw.
                            editItemAdapter.notifyDataSetChanged();
                        } else {
                            // An offline click on position 2 or later uses the adapter's
                            // longClickListener field as the offline callback.
                            Function0 onOffline = editItemAdapter.longClickListener;
                            if (onOffline != null) {
                                onOffline.invoke();
                            }
                        }
                    }
                    // Refreshed only inside the throttle check, so dropped clicks do not extend
                    // the wait.
                    MainActivity.lastRateShowTime = System.currentTimeMillis();
                }
                return unit;
            }
            case 1: {
                WallpaperAdapter2 wallpaperAdapter2 = (WallpaperAdapter2) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                // No throttle here. Online clicks pass the model, position and showCheckbox to
                // onItemLongClick; offline clicks call the no-argument onItemClick.
                if (WidgetUtils.isNetworkConnected(wallpaperAdapter2.context) && WidgetUtils.hasInternetCapability(wallpaperAdapter2.context)) {
                    Function3 onClick = wallpaperAdapter2.onItemLongClick;
                    if (onClick != null) {
                        onClick.invoke(wallpaperAdapter2.models.get(position), position, wallpaperAdapter2.showCheckbox);
                    }
                } else {
                    Function0 onOffline = wallpaperAdapter2.onItemClick;
                    if (onOffline != null) {
                        onOffline.invoke();
                    }
                }
                return unit;
            }
            case 2: {
                KeyboardAdapter keyboardAdapter = (KeyboardAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                if (Math.abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) > 500L) {
                    // There are three outcomes. Online with isLoadSuccess set calls
                    // onItemClickListener with the keyboard and position, online without it calls
                    // onUnlockClickListener, and offline calls onPreviewClickListener.
                    if (WidgetUtils.isNetworkConnected(keyboardAdapter.context) && WidgetUtils.hasInternetCapability(keyboardAdapter.context)) {
                        if (((KeyboardModel) keyboardAdapter.keyboards.get(position)).isLoadSuccess) {
                            Function2 onClick = keyboardAdapter.onItemClickListener;
                            if (onClick != null) {
                                onClick.invoke(keyboardAdapter.keyboards.get(position), position);
                            }
                        } else {
                            Function0 onUnlock = keyboardAdapter.onUnlockClickListener;
                            if (onUnlock != null) {
                                onUnlock.invoke();
                            }
                        }
                    } else {
                        Function0 onOffline = keyboardAdapter.onPreviewClickListener;
                        if (onOffline != null) {
                            onOffline.invoke();
                        }
                    }
                    MainActivity.lastRateShowTime = System.currentTimeMillis();
                }
                return unit;
            }
            case 3: {
                FontAdapter fontAdapter = (FontAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                // The callback sees the old selection state, because the flags are moved only
                // after it returns.
                Function2 onClick = fontAdapter.listener;
                if (onClick != null) {
                    onClick.invoke(fontAdapter.items.get(position), position);
                }
                ((FontModel) fontAdapter.items.get(fontAdapter.selectedPosition)).isSelected = false;
                ((FontModel) fontAdapter.items.get(position)).isSelected = true;
                // The previous index comes from the adapter's stored selectedPosition, which this
                // branch does not update.
                fontAdapter.notifyDataSetChanged();
                return unit;
            }
            case 4: {
                // Cases 4, 5, 6, 8 and 9 come from MultiTypeOptionAdapter types 0, 1, 2, 3 and 4
                // and behave the same. The rebind recomputes each isSelected from a stored
                // preference, so the flags set here stay on screen only if that preference then
                // matches the clicked item's type.
                MultiTypeOptionAdapter optionAdapter = (MultiTypeOptionAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                // The listener must be a Function2 taking the item and its position, as stored by
                // setListener.
                Function2 onClick = (Function2) optionAdapter.listener;
                if (onClick != null) {
                    onClick.invoke(optionAdapter.fontModels.get(position), position);
                }
                ((FontModel) optionAdapter.fontModels.get(optionAdapter.selectedPosition)).isSelected = false;
                ((FontModel) optionAdapter.fontModels.get(position)).isSelected = true;
                // selectedPosition holds the row last bound as selected; MultiTypeOptionAdapter
                // sets it during onBindViewHolder.
                optionAdapter.notifyDataSetChanged();
                return unit;
            }
            case 5: {
                // Same as case 4, for MultiTypeOptionAdapter type 1.
                MultiTypeOptionAdapter optionAdapter = (MultiTypeOptionAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                Function2 onClick = (Function2) optionAdapter.listener;
                if (onClick != null) {
                    onClick.invoke(optionAdapter.fontModels.get(position), position);
                }
                ((FontModel) optionAdapter.fontModels.get(optionAdapter.selectedPosition)).isSelected = false;
                ((FontModel) optionAdapter.fontModels.get(position)).isSelected = true;
                optionAdapter.notifyDataSetChanged();
                return unit;
            }
            case 6: {
                // Same as case 4, for MultiTypeOptionAdapter type 2.
                MultiTypeOptionAdapter optionAdapter = (MultiTypeOptionAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                Function2 onClick = (Function2) optionAdapter.listener;
                if (onClick != null) {
                    onClick.invoke(optionAdapter.fontModels.get(position), position);
                }
                ((FontModel) optionAdapter.fontModels.get(optionAdapter.selectedPosition)).isSelected = false;
                ((FontModel) optionAdapter.fontModels.get(position)).isSelected = true;
                optionAdapter.notifyDataSetChanged();
                return unit;
            }
            case 7: {
                MultiTypeOptionAdapter optionAdapter = (MultiTypeOptionAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                // While MainActivity.isFirstLaunch is true, the click is ignored entirely: no
                // callback and no selection change.
                if (!MainActivity.isFirstLaunch) {
                    // Option rows call a one-argument listener with only the entry, so for this
                    // code the listener field must hold a Function1. A Function2 stored through
                    // setListener would fail this cast.
                    Function1 onClick = (Function1) optionAdapter.listener;
                    if (onClick != null) {
                        onClick.invoke(optionAdapter.fontModels.get(position));
                    }
                    ((KeyboardEntry) optionAdapter.fontModels.get(optionAdapter.selectedPosition)).selected = false;
                    ((KeyboardEntry) optionAdapter.fontModels.get(position)).selected = true;
                    // KeyboardEntry.selected is read unchanged during bind, so the moved flag is
                    // what the redraw shows.
                    optionAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 8: {
                // Same as case 4, for MultiTypeOptionAdapter type 3.
                MultiTypeOptionAdapter optionAdapter = (MultiTypeOptionAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                Function2 onClick = (Function2) optionAdapter.listener;
                if (onClick != null) {
                    onClick.invoke(optionAdapter.fontModels.get(position), position);
                }
                ((FontModel) optionAdapter.fontModels.get(optionAdapter.selectedPosition)).isSelected = false;
                ((FontModel) optionAdapter.fontModels.get(position)).isSelected = true;
                optionAdapter.notifyDataSetChanged();
                return unit;
            }
            case 9: {
                // Same as case 4, for MultiTypeOptionAdapter type 4.
                MultiTypeOptionAdapter optionAdapter = (MultiTypeOptionAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                Function2 onClick = (Function2) optionAdapter.listener;
                if (onClick != null) {
                    onClick.invoke(optionAdapter.fontModels.get(position), position);
                }
                ((FontModel) optionAdapter.fontModels.get(optionAdapter.selectedPosition)).isSelected = false;
                ((FontModel) optionAdapter.fontModels.get(position)).isSelected = true;
                optionAdapter.notifyDataSetChanged();
                return unit;
            }
            case 10: {
                FontListAdapter fontListAdapter = (FontListAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                // Every click flips enabled, then the list is redrawn and saved whole under
                // list_fonts_keyboard, so the saved list matches what is shown.
                fontListAdapter.getClass();
                ((OptionItem) fontListAdapter.items.get(position)).enabled = !((OptionItem) fontListAdapter.items.get(position)).enabled;
                fontListAdapter.notifyDataSetChanged();
                SharedPrefs.setList(fontListAdapter.context, fontListAdapter.items, "list_fonts_keyboard");
                return unit;
            }
            case 11: {
                FontListAdapter fontListAdapter = (FontListAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                fontListAdapter.getClass();
                // Only rows with showSwitch set toggle. Other rows still trigger the redraw and a
                // save of the unchanged list under list_option_keyboard.
                if (((OptionItem) fontListAdapter.items.get(position)).showSwitch) {
                    ((OptionItem) fontListAdapter.items.get(position)).enabled = !((OptionItem) fontListAdapter.items.get(position)).enabled;
                }
                fontListAdapter.notifyDataSetChanged();
                SharedPrefs.setList(fontListAdapter.context, fontListAdapter.items, "list_option_keyboard");
                return unit;
            }
            case 12: {
                StickerAdapter stickerAdapter = (StickerAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                // No throttle and no connectivity check: every click passes the sticker to
                // onItemClick if it is set.
                Function1 onClick = stickerAdapter.onItemClick;
                if (onClick != null) {
                    onClick.invoke(stickerAdapter.items.get(position));
                }
                return unit;
            }
            case 13: {
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) adapter;
                Intrinsics.checkNotNullParameter((View) view, "it");
                // Uses the same shared timestamp as case 0, so a click here within 500 ms of a
                // handled click in another throttled list is dropped too.
                if (Math.abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) > 500L) {
                    if (WidgetUtils.isNetworkConnected(wallpaperAdapter.context) && WidgetUtils.hasInternetCapability(wallpaperAdapter.context)) {
                        Function2 onClick = wallpaperAdapter.onItemClickListener;
                        if (onClick != null) {
                            onClick.invoke(wallpaperAdapter.wallpapers.get(position), position);
                        }
                    } else {
                        // Offline clicks call onUnlockClickListener instead of the item callback.
                        Function0 onOffline = wallpaperAdapter.onUnlockClickListener;
                        if (onOffline != null) {
                            onOffline.invoke();
                        }
                    }
                    MainActivity.lastRateShowTime = System.currentTimeMillis();
                }
                return unit;
            }
        }
        // Reached by any code not matched above, including 14 from WidgetAdapter; the cast fails
        // for any other adapter class.
        WidgetAdapter widgetAdapter = (WidgetAdapter) adapter;
        Intrinsics.checkNotNullParameter((View) view, "it");
        if (Math.abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) > 500L) {
            // Online clicks pass the widget model alone to onItemClick; offline clicks call
            // onEmptyClick. Either happens only after the shared 500 ms throttle passes.
            if (WidgetUtils.isNetworkConnected(widgetAdapter.context) && WidgetUtils.hasInternetCapability(widgetAdapter.context)) {
                Function1 onClick = widgetAdapter.onItemClick;
                if (onClick != null) {
                    onClick.invoke(widgetAdapter.widgets.get(position));
                }
            } else {
                Function0 onOffline = widgetAdapter.onEmptyClick;
                if (onOffline != null) {
                    onOffline.invoke();
                }
            }
            MainActivity.lastRateShowTime = System.currentTimeMillis();
        }
        return unit;
    }
}
