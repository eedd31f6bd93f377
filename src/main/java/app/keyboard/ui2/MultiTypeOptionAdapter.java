/*
 * Shows one of six list kinds, fixed by the type passed to the constructor and used instead of the
 * view type in both create and bind. Types 0 to 4 show FontModel rows in an ItemFontBinding, each
 * with its own holder class and its own SharedPrefs key, whose stored int decides which row is
 * highlighted. Any other type shows KeyboardEntry rows in the item_option_keyboard layout. Every
 * bind attaches a ClickHandler whose code is mapped from the type, and that handler calls listener
 * and moves the selection. selectedPosition is shared with ClickHandler: binds set it to the
 * selected row, and the handler reads it to clear the previous selection.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFontBinding;
import app.bralerex.SharedPrefs;
import app.layoutbinding.ScreenBinding;
import app.model.FontModel;
import app.model.KeyboardEntry;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;
import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeOptionAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * A single resource id, used as a color for the highlight, icon tint and title text, and
     * loaded as a drawable for the option rows' selection view background.
     */
    public final int colorRes;
    /**
     * Kept as the general Function type because types 0 to 4 call it as a Function2 with item and
     * position, while the option type calls it as a Function1 with the entry alone.
     */
    public Function listener;
    /**
     * Holds FontModel items for types 0 to 4 and KeyboardEntry items otherwise. Each branch casts
     * to its own class, so a list of the other kind throws ClassCastException. The list passed in
     * is stored as given.
     */
    public final List fontModels;
    /**
     * Starts at 0 and is set whenever a bound row is selected. It is never reset when no bound row
     * is selected, so it reports the last selected row that was bound.
     */
    public int selectedPosition;
    /**
     * Selects the preference key for rows 0 to 4: 0 reads GIFS_SELECTED, 1 HASHTAG_SELECTED, 2
     * KAOMOJI_SELECTED, 3 STICKER_SELECTED and 4 SYMBOL_SELECTED. Any other value uses the option
     * layout.
     */
    public final int type;

    public MultiTypeOptionAdapter(ArrayList fontModels, Context context, int colorRes, int type) {
        this.type = type;
        this.fontModels = fontModels;
        this.context = context;
        this.colorRes = colorRes;
    }

    /**
     * Stores only the Function2 form used by types 0 to 4; for the option type, a Function1 must
     * be assigned to the field directly.
     */
    public final void setListener(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return fontModels.size();
    }

    /**
     * Holders are reused, so every branch sets both the selected and the unselected look, and no
     * highlight from a previous item carries over.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0: {
                FontItemViewHolder gifViewHolder = (FontItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(gifViewHolder, "holder");
                ItemFontBinding itemFontBinding = gifViewHolder.binding;
                itemFontBinding.title.setText(((FontModel) fontModels.get(position)).name);
                // A new rounded rectangle with a 50 px corner radius, filled with colorRes, is
                // built on every bind but used only when the row is selected.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(50f);
                gradientDrawable.setColor(context.getColor(colorRes));
                ((FontModel) fontModels.get(position)).isSelected = ((FontModel) fontModels.get(position)).type == SharedPrefs.getIntPref(context, "GIFS_SELECTED");
                // isSelected was just recomputed from the stored GIFS_SELECTED int, overwriting
                // any flag set by a click. For example, if the stored value is 2, only the row
                // whose model type is 2 is highlighted.
                if (((FontModel) fontModels.get(position)).isSelected) {
                    // Recorded so that ClickHandler can unselect this row on the next click.
                    selectedPosition = position;
                    itemFontBinding.background.setBackground(gradientDrawable);
                    // The highlight draws at 70% opacity. The else branch removes the background
                    // and restores full opacity, so a reused holder does not keep an old
                    // highlight.
                    itemFontBinding.background.setAlpha(0.7f);
                } else {
                    itemFontBinding.background.setBackground(null);
                    itemFontBinding.background.setAlpha(1f);
                }
                // Code 4 routes clicks to the matching ClickHandler branch. The position is
                // captured now, so the handler is replaced on every bind.
                WidgetUtils.setDebouncedClickListener(gifViewHolder.itemView, new ClickHandler(this, position, 4));
                return;
            }
            case 1: {
                HashtagViewHolder hashtagViewHolder = (HashtagViewHolder) holder;
                Intrinsics.checkNotNullParameter(hashtagViewHolder, "holder");
                ItemFontBinding itemFontBinding = hashtagViewHolder.binding;
                itemFontBinding.title.setText(((FontModel) fontModels.get(position)).name);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(50f);
                gradientDrawable.setColor(context.getColor(colorRes));
                ((FontModel) fontModels.get(position)).isSelected = ((FontModel) fontModels.get(position)).type == SharedPrefs.getIntPref(context, "HASHTAG_SELECTED");
                // Same as type 0, but the flag comes from HASHTAG_SELECTED and clicks use code 5.
                if (((FontModel) fontModels.get(position)).isSelected) {
                    selectedPosition = position;
                    itemFontBinding.background.setBackground(gradientDrawable);
                    itemFontBinding.background.setAlpha(0.7f);
                } else {
                    itemFontBinding.background.setBackground(null);
                    itemFontBinding.background.setAlpha(1f);
                }
                WidgetUtils.setDebouncedClickListener(hashtagViewHolder.itemView, new ClickHandler(this, position, 5));
                return;
            }
            case 2: {
                KaomojiHolder kaomojiViewHolder = (KaomojiHolder) holder;
                Intrinsics.checkNotNullParameter(kaomojiViewHolder, "holder");
                ItemFontBinding itemFontBinding = kaomojiViewHolder.binding;
                itemFontBinding.title.setText(((FontModel) fontModels.get(position)).name);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(50f);
                gradientDrawable.setColor(context.getColor(colorRes));
                ((FontModel) fontModels.get(position)).isSelected = ((FontModel) fontModels.get(position)).type == SharedPrefs.getIntPref(context, "KAOMOJI_SELECTED");
                // The flag comes from KAOMOJI_SELECTED; clicks use code 6.
                if (((FontModel) fontModels.get(position)).isSelected) {
                    selectedPosition = position;
                    itemFontBinding.background.setBackground(gradientDrawable);
                    itemFontBinding.background.setAlpha(0.7f);
                } else {
                    itemFontBinding.background.setBackground(null);
                    itemFontBinding.background.setAlpha(1f);
                }
                WidgetUtils.setDebouncedClickListener(kaomojiViewHolder.itemView, new ClickHandler(this, position, 6));
                return;
            }
            case 3: {
                ThemeItemHolder stickerViewHolder = (ThemeItemHolder) holder;
                Intrinsics.checkNotNullParameter(stickerViewHolder, "holder");
                ItemFontBinding itemFontBinding = stickerViewHolder.binding;
                itemFontBinding.title.setText(((FontModel) fontModels.get(position)).name);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(50f);
                gradientDrawable.setColor(context.getColor(colorRes));
                ((FontModel) fontModels.get(position)).isSelected = ((FontModel) fontModels.get(position)).type == SharedPrefs.getIntPref(context, "STICKER_SELECTED");
                // The flag comes from STICKER_SELECTED; clicks use code 8, not 7, which belongs to
                // the option rows.
                if (((FontModel) fontModels.get(position)).isSelected) {
                    selectedPosition = position;
                    itemFontBinding.background.setBackground(gradientDrawable);
                    itemFontBinding.background.setAlpha(0.7f);
                } else {
                    itemFontBinding.background.setBackground(null);
                    itemFontBinding.background.setAlpha(1f);
                }
                WidgetUtils.setDebouncedClickListener(stickerViewHolder.itemView, new ClickHandler(this, position, 8));
                return;
            }
            case 4: {
                SymbolHolder symbolViewHolder = (SymbolHolder) holder;
                Intrinsics.checkNotNullParameter(symbolViewHolder, "holder");
                ItemFontBinding itemFontBinding = symbolViewHolder.binding;
                itemFontBinding.title.setText(((FontModel) fontModels.get(position)).name);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(50f);
                gradientDrawable.setColor(context.getColor(colorRes));
                ((FontModel) fontModels.get(position)).isSelected = ((FontModel) fontModels.get(position)).type == SharedPrefs.getIntPref(context, "SYMBOL_SELECTED");
                // The flag comes from SYMBOL_SELECTED; clicks use code 9.
                if (((FontModel) fontModels.get(position)).isSelected) {
                    selectedPosition = position;
                    itemFontBinding.background.setBackground(gradientDrawable);
                    itemFontBinding.background.setAlpha(0.7f);
                } else {
                    itemFontBinding.background.setBackground(null);
                    itemFontBinding.background.setAlpha(1f);
                }
                WidgetUtils.setDebouncedClickListener(symbolViewHolder.itemView, new ClickHandler(this, position, 9));
                return;
            }
            default: {
                SettingBindingHolder optionViewHolder = (SettingBindingHolder) holder;
                Intrinsics.checkNotNullParameter(optionViewHolder, "holder");
                ScreenBinding binding = optionViewHolder.binding;
                // The selection view's background is set on every bind from colorRes, loaded as a
                // drawable.
                binding.view.setBackground(ContextCompat.getDrawable(context, colorRes));
                // An empty title means an icon-only row: the icon is tinted with colorRes and
                // shown, and the title is hidden.
                boolean hasNoTitle = Intrinsics.areEqual(((KeyboardEntry) fontModels.get(position)).title, "");
                View title = binding.title;
                View imgDetail = binding.imgDetail;
                if (hasNoTitle) {
                    ImageView iconView = (ImageView) imgDetail;
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, ((KeyboardEntry) fontModels.get(position)).iconRes));
                    iconView.setColorFilter(ContextCompat.getColor(context, colorRes));
                    WidgetUtils.show(iconView);
                    TextView titleView = (TextView) title;
                    Intrinsics.checkNotNullExpressionValue(titleView, "title");
                    WidgetUtils.hide(titleView);
                } else if (((KeyboardEntry) fontModels.get(position)).iconRes == 0) {
                    // Reached for a non-empty title with iconRes 0, giving a text-only row. When
                    // the title is non-empty and iconRes is non-zero, neither branch runs, so
                    // visibility and text stay as the reused holder last had them.
                    TextView titleView = (TextView) title;
                    titleView.setText(((KeyboardEntry) fontModels.get(position)).title);
                    titleView.setTextColor(ContextCompat.getColor(context, colorRes));
                    ImageView iconView = (ImageView) imgDetail;
                    Intrinsics.checkNotNullExpressionValue(iconView, "imgDeatil");
                    WidgetUtils.hide(iconView);
                    WidgetUtils.show(titleView);
                }
                // Unlike types 0 to 4, selection here comes from the entry's own flag, which
                // ClickHandler code 7 sets, rather than from a preference.
                boolean selected = ((KeyboardEntry) fontModels.get(position)).selected;
                View selectionView = binding.view;
                // Selected rows show the selection view and draw icon and title at full opacity;
                // other rows hide it and draw both at 50%.
                if (selected) {
                    selectedPosition = position;
                    Intrinsics.checkNotNullExpressionValue(selectionView, "view");
                    WidgetUtils.show(selectionView);
                    ((ImageView) imgDetail).setAlpha(1.0f);
                    ((TextView) title).setAlpha(1.0f);
                } else {
                    Intrinsics.checkNotNullExpressionValue(selectionView, "view");
                    WidgetUtils.hide(selectionView);
                    ((ImageView) imgDetail).setAlpha(0.5f);
                    ((TextView) title).setAlpha(0.5f);
                }
                // Code 7 selects the ClickHandler branch that ignores clicks during first launch
                // and calls listener as a Function1.
                WidgetUtils.setDebouncedClickListener(optionViewHolder.itemView, new ClickHandler(this, position, 7));
                return;
            }
        }
    }

    /**
     * viewType is ignored; the adapter's type alone chooses the holder, which keeps it in step
     * with the cast in onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Types 0 to 4 share one binding and differ only in holder class, which lets each
                // bind branch cast to its own holder.
                ItemFontBinding binding = ItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new FontItemViewHolder(binding);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemFontBinding binding = ItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new HashtagViewHolder(binding);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemFontBinding binding = ItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new KaomojiHolder(binding);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemFontBinding binding = ItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ThemeItemHolder(binding);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemFontBinding binding = ItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new SymbolHolder(binding);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_keyboard, parent, false);
                // binds the option layout, reporting the first child view that is missing
                int missingId = R.id.img_deatil;
                ImageView imgDetail = (ImageView) app.util2.AppUtils.findChildViewById(R.id.img_deatil, view);
                if (imgDetail != null) {
                    missingId = R.id.layout;
                    ConstraintLayout layout = (ConstraintLayout) app.util2.AppUtils.findChildViewById(R.id.layout, view);
                    if (layout != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) app.util2.AppUtils.findChildViewById(R.id.title, view);
                        if (title != null) {
                            missingId = R.id.view;
                            View selectionView = app.util2.AppUtils.findChildViewById(R.id.view, view);
                            if (selectionView != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // root element must be one.
                                ScreenBinding binding = new ScreenBinding((ConstraintLayout) view, imgDetail, layout, title, selectionView, 2);
                                return new SettingBindingHolder(binding);
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; the message carries the resource name of the
                // first missing id.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
