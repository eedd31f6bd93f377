/*
 * Holds direct references to the views of one inflated keyboard_autotext tree, so callers need no
 * findViewById. inflate turns the layout resource into a view tree and passes its root to bind.
 * bind looks up sixty-three child ids in a fixed order and either hands them all, with the root,
 * to the constructor or throws a NullPointerException naming the first id it could not find. The
 * constructor only stores what it is given, and six extra fields are second names for views
 * already held, so each pair always refers to one object. Every field is final, so a binding never
 * changes after construction.
 */
package com.cutekeyboard.emojikeyboard.aitheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;

/**
 * Binding for keyboard_autotext, the template-text and clipboard panel of the input method. Also read under the name ClipboardBinding.
 */
public final class KeyboardAutotextBinding implements ViewBinding {
   /**
    * This is not looked up by id: it is the view bind was given, cast to ConstraintLayout, and the
    * one getRoot returns and inflate adds to a parent.
    */
   @NonNull
   public final ConstraintLayout root;

   /**
    * This is the first id bind checks, so when the tree lacks every expected view,
    * R.id.layout_settings is the id the exception names.
    */
   @NonNull
   public final LinearLayout layoutSettings;

   /**
    * Found under R.id.toolbar_back; the constructor also stores it as iconView, so both fields
    * always refer to this one view.
    */
   @NonNull
   public final AppCompatImageView toolbarBack;

   @NonNull
   public final AppCompatTextView tvToolbarTitle;

   /**
    * A RecyclerView under R.id.rv_keyboard_main; the binding sets no adapter or layout manager on
    * it.
    */
   @NonNull
   public final RecyclerView rvKeyboardMain;

   /**
    * Typed as plain View under R.id.view, so bind accepts any widget there, unlike the typed
    * fields, whose assignment casts.
    */
   @NonNull
   public final View view;

   /**
    * A ConstraintLayout under R.id.layout_clipboard. Lookups search anywhere below the root, so
    * these fields do not record how the views nest.
    */
   @NonNull
   public final ConstraintLayout layoutClipboard;

   /**
    * Found under R.id.back_clipboard and also stored as ivCloseClipboard.
    */
   @NonNull
   public final AppCompatImageView backClipboard;

   @NonNull
   public final AppCompatTextView tvTitleClipboard;

   /**
    * A text view under R.id.size_clipboard, also stored as tvFullClipboard, so text set through
    * either field shows in one place.
    */
   @NonNull
   public final AppCompatTextView sizeClipboard;

   @NonNull
   public final AppCompatImageView turnClipboard;

   /**
    * btnTurnClipboard is a text view and turnClipboard an image view; they are separate objects
    * under separate ids.
    */
   @NonNull
   public final AppCompatTextView btnTurnClipboard;

   /**
    * Found under R.id.delete and also stored as ivDeleteClipboard. The emoji binding looks up the
    * same R.id.delete constant, since ids in R are shared across layouts.
    */
   @NonNull
   public final AppCompatImageView delete;

   /**
    * An image view under R.id.cb_delete, held under three names: this one, selectAllButton and
    * ivSelectClipboard.
    */
   @NonNull
   public final AppCompatImageView cbDelete;

   /**
    * Must be a RecyclerView under R.id.layout_clipboard_on in the layout, or bind throws
    * ClassCastException when assigning it.
    */
   @NonNull
   public final RecyclerView layoutClipboardOn;

   /**
    * A ConstraintLayout under R.id.layout_clipboard_off, a different view from layoutClipboardOn
    * and layoutClipboardEmpty.
    */
   @NonNull
   public final ConstraintLayout layoutClipboardOff;

   @NonNull
   public final AppCompatTextView titleEmpty;

   @NonNull
   public final AppCompatTextView bodyEmpty;

   /**
    * bodyClipboard1 and bodyClipboard2 are separate text views under their own ids, looked up in
    * that order.
    */
   @NonNull
   public final AppCompatTextView bodyClipboard1;

   @NonNull
   public final AppCompatTextView bodyClipboard2;

   @NonNull
   public final ConstraintLayout layoutClipboardEmpty;

   /**
    * An image view under R.id.view_clipboard, a different id from R.id.view, which the view field
    * holds.
    */
   @NonNull
   public final AppCompatImageView viewClipboard;

   @NonNull
   public final ConstraintLayout layoutDeleteClipboard;

   /**
    * exit, stay and yes are text views checked in that order, so the first absent one is the one
    * reported.
    */
   @NonNull
   public final AppCompatTextView exit;

   @NonNull
   public final AppCompatTextView stay;

   @NonNull
   public final AppCompatTextView yes;

   @NonNull
   public final ConstraintLayout layoutOption;

   @NonNull
   public final AppCompatImageView backOption;

   @NonNull
   public final AppCompatTextView tvTitleOption;

   /**
    * A text view under R.id.btn_select; any view can take a click listener, so its type does not
    * limit click handling.
    */
   @NonNull
   public final AppCompatTextView btnSelect;

   /**
    * The four arrow views are checked left, right, up, down.
    */
   @NonNull
   public final AppCompatImageView arrowLeft;

   @NonNull
   public final AppCompatImageView arrowRight;

   @NonNull
   public final AppCompatImageView arrowUp;

   @NonNull
   public final AppCompatImageView arrowDown;

   /**
    * Each of the five entries (select all, cut, copy, paste, delete) is a LinearLayout with its
    * own image and text view, checked as container, then image, then text.
    */
   @NonNull
   public final LinearLayout itemSelectAll;

   @NonNull
   public final AppCompatImageView imgSelectAll;

   @NonNull
   public final AppCompatTextView tvSelectAll;

   @NonNull
   public final LinearLayout itemCut;

   @NonNull
   public final AppCompatImageView imgCut;

   @NonNull
   public final AppCompatTextView tvCut;

   @NonNull
   public final LinearLayout itemCopy;

   @NonNull
   public final AppCompatImageView imgCopy;

   @NonNull
   public final AppCompatTextView tvCopy;

   @NonNull
   public final LinearLayout itemPaste;

   @NonNull
   public final AppCompatImageView imgPaste;

   @NonNull
   public final AppCompatTextView tvPaste;

   @NonNull
   public final LinearLayout itemDelete;

   @NonNull
   public final AppCompatImageView imgDelete;

   @NonNull
   public final AppCompatTextView tvDelete;

   /**
    * A LinearLayout under R.id.layout_arrange, like layoutSettings, while the other panels here
    * are ConstraintLayouts. Changing a type means changing both the layout and this field.
    */
   @NonNull
   public final LinearLayout layoutArrange;

   @NonNull
   public final AppCompatImageView backArrange;

   @NonNull
   public final AppCompatTextView tvTitleArrange;

   /**
    * keyboardNormal, keyboardLeft and keyboardRight each come with an image, a text view and an
    * AppCompatCheckBox. The three check boxes are separate views, and the binding does not link
    * their checked states.
    */
   @NonNull
   public final ConstraintLayout keyboardNormal;

   @NonNull
   public final AppCompatImageView imgKeyboardNormal;

   @NonNull
   public final AppCompatTextView tvKeyboardNormal;

   /**
    * Must be an AppCompatCheckBox, or a subclass, under R.id.checkbox_normal, or bind throws
    * ClassCastException.
    */
   @NonNull
   public final AppCompatCheckBox checkboxNormal;

   @NonNull
   public final ConstraintLayout keyboardLeft;

   @NonNull
   public final AppCompatImageView imgKeyboardLeft;

   @NonNull
   public final AppCompatTextView tvKeyboardLeft;

   @NonNull
   public final AppCompatCheckBox checkboxLeft;

   @NonNull
   public final ConstraintLayout keyboardRight;

   @NonNull
   public final AppCompatImageView imgKeyboardRight;

   @NonNull
   public final AppCompatTextView tvKeyboardRight;

   @NonNull
   public final AppCompatCheckBox checkboxRight;

   /** The same view as {@link #toolbarBack}. */
   @NonNull
   public final AppCompatImageView iconView;

   /** The same view as {@link #cbDelete}. */
   @NonNull
   public final AppCompatImageView selectAllButton;

   /** The same view as {@link #cbDelete}. */
   @NonNull
   public final AppCompatImageView ivSelectClipboard;

   /** The same view as {@link #delete}. */
   @NonNull
   public final AppCompatImageView ivDeleteClipboard;

   /** The same view as {@link #backClipboard}. */
   @NonNull
   public final AppCompatImageView ivCloseClipboard;

   /** The same view as {@link #sizeClipboard}. */
   @NonNull
   public final AppCompatTextView tvFullClipboard;

   public KeyboardAutotextBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutSettings,
      @NonNull AppCompatImageView toolbarBack,
      @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull RecyclerView rvKeyboardMain,
      @NonNull View view,
      @NonNull ConstraintLayout layoutClipboard,
      @NonNull AppCompatImageView backClipboard,
      @NonNull AppCompatTextView tvTitleClipboard,
      @NonNull AppCompatTextView sizeClipboard,
      @NonNull AppCompatImageView turnClipboard,
      @NonNull AppCompatTextView btnTurnClipboard,
      @NonNull AppCompatImageView delete,
      @NonNull AppCompatImageView cbDelete,
      @NonNull RecyclerView layoutClipboardOn,
      @NonNull ConstraintLayout layoutClipboardOff,
      @NonNull AppCompatTextView titleEmpty,
      @NonNull AppCompatTextView bodyEmpty,
      @NonNull AppCompatTextView bodyClipboard1,
      @NonNull AppCompatTextView bodyClipboard2,
      @NonNull ConstraintLayout layoutClipboardEmpty,
      @NonNull AppCompatImageView viewClipboard,
      @NonNull ConstraintLayout layoutDeleteClipboard,
      @NonNull AppCompatTextView exit,
      @NonNull AppCompatTextView stay,
      @NonNull AppCompatTextView yes,
      @NonNull ConstraintLayout layoutOption,
      @NonNull AppCompatImageView backOption,
      @NonNull AppCompatTextView tvTitleOption,
      @NonNull AppCompatTextView btnSelect,
      @NonNull AppCompatImageView arrowLeft,
      @NonNull AppCompatImageView arrowRight,
      @NonNull AppCompatImageView arrowUp,
      @NonNull AppCompatImageView arrowDown,
      @NonNull LinearLayout itemSelectAll,
      @NonNull AppCompatImageView imgSelectAll,
      @NonNull AppCompatTextView tvSelectAll,
      @NonNull LinearLayout itemCut,
      @NonNull AppCompatImageView imgCut,
      @NonNull AppCompatTextView tvCut,
      @NonNull LinearLayout itemCopy,
      @NonNull AppCompatImageView imgCopy,
      @NonNull AppCompatTextView tvCopy,
      @NonNull LinearLayout itemPaste,
      @NonNull AppCompatImageView imgPaste,
      @NonNull AppCompatTextView tvPaste,
      @NonNull LinearLayout itemDelete,
      @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatTextView tvDelete,
      @NonNull LinearLayout layoutArrange,
      @NonNull AppCompatImageView backArrange,
      @NonNull AppCompatTextView tvTitleArrange,
      @NonNull ConstraintLayout keyboardNormal,
      @NonNull AppCompatImageView imgKeyboardNormal,
      @NonNull AppCompatTextView tvKeyboardNormal,
      @NonNull AppCompatCheckBox checkboxNormal,
      @NonNull ConstraintLayout keyboardLeft,
      @NonNull AppCompatImageView imgKeyboardLeft,
      @NonNull AppCompatTextView tvKeyboardLeft,
      @NonNull AppCompatCheckBox checkboxLeft,
      @NonNull ConstraintLayout keyboardRight,
      @NonNull AppCompatImageView imgKeyboardRight,
      @NonNull AppCompatTextView tvKeyboardRight,
      @NonNull AppCompatCheckBox checkboxRight) {
      this.root = rootView;
      this.layoutSettings = layoutSettings;
      this.toolbarBack = toolbarBack;
      this.tvToolbarTitle = tvToolbarTitle;
      this.rvKeyboardMain = rvKeyboardMain;
      this.view = view;
      this.layoutClipboard = layoutClipboard;
      this.backClipboard = backClipboard;
      this.tvTitleClipboard = tvTitleClipboard;
      this.sizeClipboard = sizeClipboard;
      this.turnClipboard = turnClipboard;
      this.btnTurnClipboard = btnTurnClipboard;
      this.delete = delete;
      this.cbDelete = cbDelete;
      this.layoutClipboardOn = layoutClipboardOn;
      this.layoutClipboardOff = layoutClipboardOff;
      this.titleEmpty = titleEmpty;
      this.bodyEmpty = bodyEmpty;
      this.bodyClipboard1 = bodyClipboard1;
      this.bodyClipboard2 = bodyClipboard2;
      this.layoutClipboardEmpty = layoutClipboardEmpty;
      this.viewClipboard = viewClipboard;
      this.layoutDeleteClipboard = layoutDeleteClipboard;
      this.exit = exit;
      this.stay = stay;
      this.yes = yes;
      this.layoutOption = layoutOption;
      this.backOption = backOption;
      this.tvTitleOption = tvTitleOption;
      this.btnSelect = btnSelect;
      this.arrowLeft = arrowLeft;
      this.arrowRight = arrowRight;
      this.arrowUp = arrowUp;
      this.arrowDown = arrowDown;
      this.itemSelectAll = itemSelectAll;
      this.imgSelectAll = imgSelectAll;
      this.tvSelectAll = tvSelectAll;
      this.itemCut = itemCut;
      this.imgCut = imgCut;
      this.tvCut = tvCut;
      this.itemCopy = itemCopy;
      this.imgCopy = imgCopy;
      this.tvCopy = tvCopy;
      this.itemPaste = itemPaste;
      this.imgPaste = imgPaste;
      this.tvPaste = tvPaste;
      this.itemDelete = itemDelete;
      this.imgDelete = imgDelete;
      this.tvDelete = tvDelete;
      this.layoutArrange = layoutArrange;
      this.backArrange = backArrange;
      this.tvTitleArrange = tvTitleArrange;
      this.keyboardNormal = keyboardNormal;
      this.imgKeyboardNormal = imgKeyboardNormal;
      this.tvKeyboardNormal = tvKeyboardNormal;
      this.checkboxNormal = checkboxNormal;
      this.keyboardLeft = keyboardLeft;
      this.imgKeyboardLeft = imgKeyboardLeft;
      this.tvKeyboardLeft = tvKeyboardLeft;
      this.checkboxLeft = checkboxLeft;
      this.keyboardRight = keyboardRight;
      this.imgKeyboardRight = imgKeyboardRight;
      this.tvKeyboardRight = tvKeyboardRight;
      this.checkboxRight = checkboxRight;
      // The six second names are filled last from the same arguments, so each equals its original
      // field and needs no parameter or lookup of its own.
      this.iconView = toolbarBack;
      this.selectAllButton = cbDelete;
      this.ivSelectClipboard = cbDelete;
      this.ivDeleteClipboard = delete;
      this.ivCloseClipboard = backClipboard;
      this.tvFullClipboard = sizeClipboard;
   }

   /**
    * Meets ViewBinding.getRoot with the narrower ConstraintLayout type, so callers need no cast.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * With no parent, the root's layout_ attributes cannot become layout params, and the tree is
    * returned unattached.
    */
   @NonNull
   public static KeyboardAutotextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static KeyboardAutotextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot is always false, because inflate with true would return parent instead of the
      // layout root, and bind must receive the root. Passing parent still gives the root layout
      // params suited to parent's type.
      View root = inflater.inflate(R.layout.keyboard_autotext, parent, false);
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after any attach, so if a view is absent, the exception comes after the tree has
      // already been added to parent.
      return bind(root);
   }

   /**
    * Works on any already-inflated tree, not only one from inflate, but every expected id must
    * exist below rootView.
    */
   @NonNull
   public static KeyboardAutotextBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      // The labelled block holds every lookup. break jumps past it to the error path, so the
      // return at its end runs only when all sixty-three views were found.
      missingId: {
        id = R.id.layout_settings;
        // findChildViewById is generic, so its result is cast to the local's type on assignment. A
        // view of another type under this id throws ClassCastException here, not the missing-view
        // error.
        LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
        if (layoutSettings == null) {
          break missingId;
        }

        id = R.id.toolbar_back;
        AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
        if (toolbarBack == null) {
          break missingId;
        }

        id = R.id.tv_toolbar_title;
        AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvToolbarTitle == null) {
          break missingId;
        }

        id = R.id.rv_keyboard_main;
        RecyclerView rvKeyboardMain = ViewBindings.findChildViewById(rootView, id);
        if (rvKeyboardMain == null) {
          break missingId;
        }

        // R.id.view is the only id taken as plain View, so this step can fail only by absence.
        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
          break missingId;
        }

        id = R.id.layout_clipboard;
        ConstraintLayout layoutClipboard = ViewBindings.findChildViewById(rootView, id);
        if (layoutClipboard == null) {
          break missingId;
        }

        id = R.id.back_clipboard;
        AppCompatImageView backClipboard = ViewBindings.findChildViewById(rootView, id);
        if (backClipboard == null) {
          break missingId;
        }

        id = R.id.tv_title_clipboard;
        AppCompatTextView tvTitleClipboard = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleClipboard == null) {
          break missingId;
        }

        id = R.id.size_clipboard;
        AppCompatTextView sizeClipboard = ViewBindings.findChildViewById(rootView, id);
        if (sizeClipboard == null) {
          break missingId;
        }

        id = R.id.turn_clipboard;
        AppCompatImageView turnClipboard = ViewBindings.findChildViewById(rootView, id);
        if (turnClipboard == null) {
          break missingId;
        }

        id = R.id.btn_turn_clipboard;
        AppCompatTextView btnTurnClipboard = ViewBindings.findChildViewById(rootView, id);
        if (btnTurnClipboard == null) {
          break missingId;
        }

        id = R.id.delete;
        AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
        if (delete == null) {
          break missingId;
        }

        // cb_delete is looked up once; its two extra names come from the constructor, not from
        // more lookups.
        id = R.id.cb_delete;
        AppCompatImageView cbDelete = ViewBindings.findChildViewById(rootView, id);
        if (cbDelete == null) {
          break missingId;
        }

        id = R.id.layout_clipboard_on;
        RecyclerView layoutClipboardOn = ViewBindings.findChildViewById(rootView, id);
        if (layoutClipboardOn == null) {
          break missingId;
        }

        id = R.id.layout_clipboard_off;
        ConstraintLayout layoutClipboardOff = ViewBindings.findChildViewById(rootView, id);
        if (layoutClipboardOff == null) {
          break missingId;
        }

        id = R.id.title_empty;
        AppCompatTextView titleEmpty = ViewBindings.findChildViewById(rootView, id);
        if (titleEmpty == null) {
          break missingId;
        }

        id = R.id.body_empty;
        AppCompatTextView bodyEmpty = ViewBindings.findChildViewById(rootView, id);
        if (bodyEmpty == null) {
          break missingId;
        }

        id = R.id.body_clipboard1;
        AppCompatTextView bodyClipboard1 = ViewBindings.findChildViewById(rootView, id);
        if (bodyClipboard1 == null) {
          break missingId;
        }

        id = R.id.body_clipboard2;
        AppCompatTextView bodyClipboard2 = ViewBindings.findChildViewById(rootView, id);
        if (bodyClipboard2 == null) {
          break missingId;
        }

        id = R.id.layout_clipboard_empty;
        ConstraintLayout layoutClipboardEmpty = ViewBindings.findChildViewById(rootView, id);
        if (layoutClipboardEmpty == null) {
          break missingId;
        }

        id = R.id.view_clipboard;
        AppCompatImageView viewClipboard = ViewBindings.findChildViewById(rootView, id);
        if (viewClipboard == null) {
          break missingId;
        }

        id = R.id.layout_delete_clipboard;
        ConstraintLayout layoutDeleteClipboard = ViewBindings.findChildViewById(rootView, id);
        if (layoutDeleteClipboard == null) {
          break missingId;
        }

        id = R.id.exit;
        AppCompatTextView exit = ViewBindings.findChildViewById(rootView, id);
        if (exit == null) {
          break missingId;
        }

        id = R.id.stay;
        AppCompatTextView stay = ViewBindings.findChildViewById(rootView, id);
        if (stay == null) {
          break missingId;
        }

        id = R.id.yes;
        AppCompatTextView yes = ViewBindings.findChildViewById(rootView, id);
        if (yes == null) {
          break missingId;
        }

        id = R.id.layout_option;
        ConstraintLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
        if (layoutOption == null) {
          break missingId;
        }

        id = R.id.back_option;
        AppCompatImageView backOption = ViewBindings.findChildViewById(rootView, id);
        if (backOption == null) {
          break missingId;
        }

        id = R.id.tv_title_option;
        AppCompatTextView tvTitleOption = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleOption == null) {
          break missingId;
        }

        id = R.id.btn_select;
        AppCompatTextView btnSelect = ViewBindings.findChildViewById(rootView, id);
        if (btnSelect == null) {
          break missingId;
        }

        id = R.id.arrow_left;
        AppCompatImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
        if (arrowLeft == null) {
          break missingId;
        }

        id = R.id.arrow_right;
        AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
        if (arrowRight == null) {
          break missingId;
        }

        id = R.id.arrow_up;
        AppCompatImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
        if (arrowUp == null) {
          break missingId;
        }

        id = R.id.arrow_down;
        AppCompatImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
        if (arrowDown == null) {
          break missingId;
        }

        id = R.id.item_select_all;
        LinearLayout itemSelectAll = ViewBindings.findChildViewById(rootView, id);
        if (itemSelectAll == null) {
          break missingId;
        }

        id = R.id.img_select_all;
        AppCompatImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
        if (imgSelectAll == null) {
          break missingId;
        }

        id = R.id.tv_select_all;
        AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectAll == null) {
          break missingId;
        }

        // Each entry is checked container, image, text, so for a layout lacking both img_cut and
        // tv_cut, the message names img_cut.
        id = R.id.item_cut;
        LinearLayout itemCut = ViewBindings.findChildViewById(rootView, id);
        if (itemCut == null) {
          break missingId;
        }

        id = R.id.img_cut;
        AppCompatImageView imgCut = ViewBindings.findChildViewById(rootView, id);
        if (imgCut == null) {
          break missingId;
        }

        id = R.id.tv_cut;
        AppCompatTextView tvCut = ViewBindings.findChildViewById(rootView, id);
        if (tvCut == null) {
          break missingId;
        }

        id = R.id.item_copy;
        LinearLayout itemCopy = ViewBindings.findChildViewById(rootView, id);
        if (itemCopy == null) {
          break missingId;
        }

        id = R.id.img_copy;
        AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
        if (imgCopy == null) {
          break missingId;
        }

        id = R.id.tv_copy;
        AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
        if (tvCopy == null) {
          break missingId;
        }

        id = R.id.item_paste;
        LinearLayout itemPaste = ViewBindings.findChildViewById(rootView, id);
        if (itemPaste == null) {
          break missingId;
        }

        id = R.id.img_paste;
        AppCompatImageView imgPaste = ViewBindings.findChildViewById(rootView, id);
        if (imgPaste == null) {
          break missingId;
        }

        id = R.id.tv_paste;
        AppCompatTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
        if (tvPaste == null) {
          break missingId;
        }

        id = R.id.item_delete;
        LinearLayout itemDelete = ViewBindings.findChildViewById(rootView, id);
        if (itemDelete == null) {
          break missingId;
        }

        id = R.id.img_delete;
        AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
        if (imgDelete == null) {
          break missingId;
        }

        id = R.id.tv_delete;
        AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
        if (tvDelete == null) {
          break missingId;
        }

        id = R.id.layout_arrange;
        LinearLayout layoutArrange = ViewBindings.findChildViewById(rootView, id);
        if (layoutArrange == null) {
          break missingId;
        }

        id = R.id.back_arrange;
        AppCompatImageView backArrange = ViewBindings.findChildViewById(rootView, id);
        if (backArrange == null) {
          break missingId;
        }

        id = R.id.tv_title_arrange;
        AppCompatTextView tvTitleArrange = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleArrange == null) {
          break missingId;
        }

        // The three keyboard rows repeat one pattern, container, image, text, check box, for
        // normal, then left, then right.
        id = R.id.keyboard_normal;
        ConstraintLayout keyboardNormal = ViewBindings.findChildViewById(rootView, id);
        if (keyboardNormal == null) {
          break missingId;
        }

        id = R.id.img_keyboard_normal;
        AppCompatImageView imgKeyboardNormal = ViewBindings.findChildViewById(rootView, id);
        if (imgKeyboardNormal == null) {
          break missingId;
        }

        id = R.id.tv_keyboard_normal;
        AppCompatTextView tvKeyboardNormal = ViewBindings.findChildViewById(rootView, id);
        if (tvKeyboardNormal == null) {
          break missingId;
        }

        id = R.id.checkbox_normal;
        AppCompatCheckBox checkboxNormal = ViewBindings.findChildViewById(rootView, id);
        if (checkboxNormal == null) {
          break missingId;
        }

        id = R.id.keyboard_left;
        ConstraintLayout keyboardLeft = ViewBindings.findChildViewById(rootView, id);
        if (keyboardLeft == null) {
          break missingId;
        }

        id = R.id.img_keyboard_left;
        AppCompatImageView imgKeyboardLeft = ViewBindings.findChildViewById(rootView, id);
        if (imgKeyboardLeft == null) {
          break missingId;
        }

        id = R.id.tv_keyboard_left;
        AppCompatTextView tvKeyboardLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvKeyboardLeft == null) {
          break missingId;
        }

        id = R.id.checkbox_left;
        AppCompatCheckBox checkboxLeft = ViewBindings.findChildViewById(rootView, id);
        if (checkboxLeft == null) {
          break missingId;
        }

        id = R.id.keyboard_right;
        ConstraintLayout keyboardRight = ViewBindings.findChildViewById(rootView, id);
        if (keyboardRight == null) {
          break missingId;
        }

        id = R.id.img_keyboard_right;
        AppCompatImageView imgKeyboardRight = ViewBindings.findChildViewById(rootView, id);
        if (imgKeyboardRight == null) {
          break missingId;
        }

        id = R.id.tv_keyboard_right;
        AppCompatTextView tvKeyboardRight = ViewBindings.findChildViewById(rootView, id);
        if (tvKeyboardRight == null) {
          break missingId;
        }

        // checkbox_right is the last id, so getting past this check means every lookup succeeded.
        id = R.id.checkbox_right;
        AppCompatCheckBox checkboxRight = ViewBindings.findChildViewById(rootView, id);
        if (checkboxRight == null) {
          break missingId;
        }

        // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of
        // another type gives ClassCastException even when every child exists.
        return new KeyboardAutotextBinding((ConstraintLayout) rootView, layoutSettings, toolbarBack, tvToolbarTitle, rvKeyboardMain, view, layoutClipboard, backClipboard, tvTitleClipboard, sizeClipboard, turnClipboard, btnTurnClipboard, delete, cbDelete, layoutClipboardOn, layoutClipboardOff, titleEmpty, bodyEmpty, bodyClipboard1, bodyClipboard2, layoutClipboardEmpty, viewClipboard, layoutDeleteClipboard, exit, stay, yes, layoutOption, backOption, tvTitleOption, btnSelect, arrowLeft, arrowRight, arrowUp, arrowDown, itemSelectAll, imgSelectAll, tvSelectAll, itemCut, imgCut, tvCut, itemCopy, imgCopy, tvCopy, itemPaste, imgPaste, tvPaste, itemDelete, imgDelete, tvDelete, layoutArrange, backArrange, tvTitleArrange, keyboardNormal, imgKeyboardNormal, tvKeyboardNormal, checkboxNormal, keyboardLeft, imgKeyboardLeft, tvKeyboardLeft, checkboxLeft, keyboardRight, imgKeyboardRight, tvKeyboardRight, checkboxRight);
      }
      // id still holds the last id tried, which is the absent one. getResourceName gives
      // package:type/entry, so an absent toolbar_back yields a message ending in
      // ":id/toolbar_back".
      String missingId = rootView.getResources().getResourceName(id);
      // bind throws rather than returning null, so callers of bind or inflate never receive a
      // half-filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
