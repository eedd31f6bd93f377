/*
 * Handles clicks on the template-text keyboard's clipboard and editing controls; an action code
 * fixed at construction picks the behaviour. Actions 0 and 1 work on the clipboard selection: 0
 * opens the delete layout only when items are selected, 1 toggles select-all. Action 2 pastes the
 * saved copy string, 3 and 4 move the cursor or extend a selection one character left or right,
 * and any other code deletes the selected text. Editing paths that act then show either the cut
 * item, when text ends up selected, or the select-all item, and hide the other.
 */
package app.keyboard.template;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cutekeyboard.emojikeyboard.aitheme.databinding.KeyboardAutotextBinding;
import app.keyboard.ui2.ClipboardAdapter;
import app.bralerex.SharedPrefs;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.service.ClipboardService;
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard;
import com.example.keyboardcute.until.WidgetUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateTextActionListener implements View.OnClickListener {

    /**
     * 0 delete prompt, 1 select-all toggle, 2 paste, 3 left, 4 right, anything else delete
     * selection.
     */
    public final int action;
    public final TemplateTextKeyboard keyboard;
    public final KeyboardAutotextBinding views;

    public TemplateTextActionListener(TemplateTextKeyboard templateTextKeyboard, KeyboardAutotextBinding clipboardBinding, int action) {
        this.action = action;
        this.keyboard = templateTextKeyboard;
        this.views = clipboardBinding;
    }

    @Override
    public final void onClick(View view) {
        ExtractedText extractedText;
        ExtractedText extractedText2;

        TemplateTextKeyboard templateTextKeyboard = this.keyboard;
        KeyboardAutotextBinding clipboardBinding = this.views;
        switch (this.action) {
            case 0:
                ArrayList list = templateTextKeyboard.clipboardList;
                // Only an existing selection opens the delete layout; with nothing selected a
                // short toast asks the user to choose first.
                if (list.size() > 0) {
                    View deleteLayout = clipboardBinding.layoutDeleteClipboard;
                    Intrinsics.checkNotNull(deleteLayout);
                    WidgetUtils.show(deleteLayout);
                    deleteLayout.setClickable(true);
                    // The prompt layout takes clicks and focus while the delete and close icons
                    // stop taking them, so those icons cannot fire again until they are
                    // re-enabled.
                    deleteLayout.setFocusable(true);
                    View deleteButton = clipboardBinding.ivDeleteClipboard;
                    deleteButton.setClickable(false);
                    deleteButton.setFocusable(false);
                    View closeButton = clipboardBinding.ivCloseClipboard;
                    closeButton.setClickable(false);
                    closeButton.setFocusable(false);

                } else {
                    // Duration 0 is Toast.LENGTH_SHORT; the handler below also cancels the toast
                    // after 1000 ms.
                    Toast toast = Toast.makeText(templateTextKeyboard.getContext(), templateTextKeyboard.getContext().getString(R.string.you_need_to_choose), 0);
                    toast.show();
                    // The no-argument Handler binds to the looper of the thread handling the
                    // click.
                    new Handler().postDelayed(new ToastCanceller(toast, 0), 1000L);
                }
                break;
            case 1:
                // Each click flips select-all: from false the first click selects every clipboard
                // entry, the second clears the selection.
                templateTextKeyboard.pendingUpdate = !templateTextKeyboard.pendingUpdate;
                ArrayList list2 = templateTextKeyboard.clipboardList;
                // Cleared on both paths, so turning select-all off leaves nothing selected rather
                // than restoring an earlier partial selection.
                list2.clear();
                if (templateTextKeyboard.pendingUpdate) {
                    list2.addAll((Collection) ClipboardService.clipboardList);
                    clipboardBinding.ivSelectClipboard.setImageResource(R.drawable.ic_select_all_clipboard);
                } else {
                    clipboardBinding.ivSelectClipboard.setImageResource(R.drawable.ic_select_clipboard);
                }
                ClipboardAdapter clipBoardAdapter = templateTextKeyboard.clipboardAdapter;
                // The adapter may be null; then only the list and icon change.
                if (clipBoardAdapter != null) {
                    clipBoardAdapter.setSelectedItems(list2);
                }

                break;
            case 2:
                KeyboardModel keyboardModel = TemplateTextKeyboard.keyboardModel;
                // Reads the saved copy text; null or whitespace-only values insert nothing, e.g. "
                // " trims to "" and is skipped.
                String stringPref = SharedPrefs.getStringPref(templateTextKeyboard.getContext(), "string_copy");

                // When the preference is null the comparison is null against "", which is unequal,
                // so the inner null check is what stops the paste.
                if (!Intrinsics.areEqual(stringPref != null ? StringsKt.trim(stringPref).toString() : null, "")) {
                    if (stringPref != null) {
                        InputConnection currentInputConnection = templateTextKeyboard.getCurrentInputConnection();
                        if (currentInputConnection != null) {
                            // A cursor position of 1 puts the cursor right after the inserted
                            // text.
                            currentInputConnection.commitText(stringPref, 1);
                        }

                    }
                }
                // The cut and select-all reset runs whether or not anything was pasted.
                LinearLayout linearLayout = clipboardBinding.itemCut;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "itemCut");
                WidgetUtils.setInvisible(linearLayout);
                LinearLayout linearLayout2 = clipboardBinding.itemSelectAll;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "itemSelectAll");
                WidgetUtils.show(linearLayout2);

                break;
            case 3:

                KeyboardModel keyboardModel2 = TemplateTextKeyboard.keyboardModel;
                InputConnection currentInputConnection = templateTextKeyboard.getCurrentInputConnection();
                if (currentInputConnection != null) {
                    // A snapshot of the field taken before the cursor moves; its selectionStart is
                    // the position this click starts from.
                    extractedText = currentInputConnection.getExtractedText(new ExtractedTextRequest(), 0);
                } else {
                    extractedText = null;
                }
                // At position 0 there is nothing to the left, so the click does nothing, leaving
                // the menu items as they were.
                if (extractedText != null && extractedText.selectionStart >= 1) {
                    if (!templateTextKeyboard.highlighted) {
                        InputConnection currentInputConnection2 = templateTextKeyboard.getCurrentInputConnection();
                        if (currentInputConnection2 != null) {
                            // Without a highlight the cursor just collapses one character left,
                            // e.g. from 5 to 4.
                            int i = extractedText.selectionStart - 1;
                            currentInputConnection2.setSelection(i, i);
                        }

                        LinearLayout itemCut = clipboardBinding.itemCut;
                        Intrinsics.checkNotNullExpressionValue(itemCut, "itemCut");
                        WidgetUtils.setInvisible(itemCut);
                        LinearLayout itemSelectAll = clipboardBinding.itemSelectAll;
                        Intrinsics.checkNotNullExpressionValue(itemSelectAll, "itemSelectAll");
                        WidgetUtils.show(itemSelectAll);

                    } else {
                        // inputTextSelect is used as the fixed end of the selection, which runs
                        // from one left of the current start to it, e.g. current 5 and fixed end 2
                        // give setSelection(4, 2). Without it the selection is left unchanged but
                        // still read back.
                        ExtractedText extractedText3 = templateTextKeyboard.inputTextSelect;
                        if (extractedText3 != null) {
                            InputConnection currentInputConnection3 = templateTextKeyboard.getCurrentInputConnection();
                            if (currentInputConnection3 != null) {
                                currentInputConnection3.setSelection(extractedText.selectionStart - 1, extractedText3.selectionStart);
                            }
                        }
                        InputConnection currentInputConnection4 = templateTextKeyboard.getCurrentInputConnection();
                        // Flag 0 asks for plain text; a null result, as with no connection or an
                        // empty selection, is stored as null in lastText and shows select-all
                        // instead of cut.
                        CharSequence selectedText = currentInputConnection4 != null ? currentInputConnection4.getSelectedText(0) : null;
                        templateTextKeyboard.lastText = selectedText != null ? selectedText.toString() : null;
                        if (selectedText != null) {
                            LinearLayout itemCut = clipboardBinding.itemCut;
                            Intrinsics.checkNotNullExpressionValue(itemCut, "itemCut");
                            WidgetUtils.show(itemCut);
                            LinearLayout itemSelectAll = clipboardBinding.itemSelectAll;
                            Intrinsics.checkNotNullExpressionValue(itemSelectAll, "itemSelectAll");
                            WidgetUtils.setInvisible(itemSelectAll);

                        } else {

                            LinearLayout itemCut = clipboardBinding.itemCut;
                            Intrinsics.checkNotNullExpressionValue(itemCut, "itemCut");
                            WidgetUtils.setInvisible(itemCut);
                            LinearLayout itemSelectAll = clipboardBinding.itemSelectAll;
                            Intrinsics.checkNotNullExpressionValue(itemSelectAll, "itemSelectAll");
                            WidgetUtils.show(itemSelectAll);
                        }

                    }
                }
                break;
            case 4:

                KeyboardModel keyboardModel3 = TemplateTextKeyboard.keyboardModel;
                InputConnection currentInputConnection5 = templateTextKeyboard.getCurrentInputConnection();
                if (currentInputConnection5 != null) {
                    extractedText2 = currentInputConnection5.getExtractedText(new ExtractedTextRequest(), 0);
                } else {
                    extractedText2 = null;
                }
                // Unlike the left move, any non-null snapshot proceeds, with no check of the
                // position.
                if (extractedText2 != null) {
                    if (!templateTextKeyboard.highlighted) {
                        InputConnection currentInputConnection6 = templateTextKeyboard.getCurrentInputConnection();
                        if (currentInputConnection6 != null) {
                            // Collapses one character right, e.g. from 5 to 6.
                            int i2 = extractedText2.selectionStart + 1;
                            currentInputConnection6.setSelection(i2, i2);
                        }
                        LinearLayout itemCut = clipboardBinding.itemCut;
                        Intrinsics.checkNotNullExpressionValue(itemCut, "itemCut");
                        WidgetUtils.setInvisible(itemCut);
                        LinearLayout itemSelectAll = clipboardBinding.itemSelectAll;
                        Intrinsics.checkNotNullExpressionValue(itemSelectAll, "itemSelectAll");
                        WidgetUtils.show(itemSelectAll);
                    } else {
                        ExtractedText extractedText4 = templateTextKeyboard.inputTextSelect;
                        if (extractedText4 != null) {
                            InputConnection currentInputConnection7 = templateTextKeyboard.getCurrentInputConnection();
                            if (currentInputConnection7 != null) {
                                // Same selection as the left move shifted the other way, e.g.
                                // current 5 and fixed end 2 give setSelection(6, 2).
                                currentInputConnection7.setSelection(extractedText2.selectionStart + 1, extractedText4.selectionStart);
                            }
                        }
                        InputConnection currentInputConnection8 = templateTextKeyboard.getCurrentInputConnection();
                        CharSequence selectedText2 = currentInputConnection8 != null ? currentInputConnection8.getSelectedText(0) : null;
                        templateTextKeyboard.lastText = selectedText2 != null ? selectedText2.toString() : null;
                        if (selectedText2 != null) {
                            LinearLayout itemCut = clipboardBinding.itemCut;
                            Intrinsics.checkNotNullExpressionValue(itemCut, "itemCut");
                            WidgetUtils.show(itemCut);
                            LinearLayout itemSelectAll = clipboardBinding.itemSelectAll;
                            Intrinsics.checkNotNullExpressionValue(itemSelectAll, "itemSelectAll");
                            WidgetUtils.setInvisible(itemSelectAll);
                        } else {

                            LinearLayout itemCut = clipboardBinding.itemCut;
                            Intrinsics.checkNotNullExpressionValue(itemCut, "itemCut");
                            WidgetUtils.setInvisible(itemCut);
                            LinearLayout itemSelectAll = clipboardBinding.itemSelectAll;
                            Intrinsics.checkNotNullExpressionValue(itemSelectAll, "itemSelectAll");
                            WidgetUtils.show(itemSelectAll);
                        }

                    }
                }

                break;
            default:

                // The highlight flag is cleared and the background refreshed before deleting, so
                // selection mode is left even if nothing is selected.
                templateTextKeyboard.highlighted = false;
                templateTextKeyboard.updateSelectionBackground();
                InputConnection currentInputConnection9 = templateTextKeyboard.getCurrentInputConnection();
                // Passes the selected text, or null when there is no input connection or
                // getSelectedText returns null; deleteText decides what happens then.
                templateTextKeyboard.deleteText(currentInputConnection9 != null ? currentInputConnection9.getSelectedText(0) : null);

                LinearLayout itemCut = clipboardBinding.itemCut;
                Intrinsics.checkNotNullExpressionValue(itemCut, "itemCut");
                WidgetUtils.setInvisible(itemCut);
                LinearLayout itemSelectAll = clipboardBinding.itemSelectAll;
                Intrinsics.checkNotNullExpressionValue(itemSelectAll, "itemSelectAll");
                WidgetUtils.show(itemSelectAll);
                break;
        }
    }
}
