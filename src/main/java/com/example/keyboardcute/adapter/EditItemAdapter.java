/*
 * Drives one RecyclerView list of an editor screen, with its mode fixed by adapterType: key
 * backgrounds, keyboard backgrounds or sounds. onCreateViewHolder inflates the matching row layout
 * and checks its required child views. onBindViewHolder fills a row from its model, reloads the
 * matching unlocked list from SharedPrefs, and sets selection and badge state. The two lists swap
 * roles by mode: key and sound modes keep models in items and overwrite secondaryItems on each
 * bind, while keyboard mode keeps models in secondaryItems and overwrites items. Payload binds
 * redraw only badges and selection.
 */
package com.example.keyboardcute.adapter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;

import app.databinding.DialogDeleteBinding;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.EditKeyModel;
import com.example.keyboardcute.model.EditKeyboardModel;
import com.example.keyboardcute.model.EditSoundModel;
import com.example.keyboardcute.until.WidgetUtils;
import com.google.android.material.card.MaterialCardView;

import app.bralerex.GlideImageListener;
import app.bralerex.SharedPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import layouts.ImageItemBinding;

import app.listeners.ClickAction;


import app.keyboard.ui2.BitmapApplier;
import app.keyboard.ui2.ClickHandler;
import app.keyboard.ui2.KeyViewHolder;
import app.keyboard.ui2.PreviewViewHolder;
import ui.SoundViewHolder;



public final class EditItemAdapter extends RecyclerView.Adapter {
   /**
    * Index of the last selected row seen during binding. It is written only when such a row binds,
    * so it keeps its starting value of 0 until one does.
    */
   public int selectedPosition;
   public Function2 clickListener;
   public Function0 longClickListener;
   // 0: key items, 1: keyboard backgrounds, anything else: sounds
   public final int adapterType;
   public final Context context;
   /**
    * Model list for key and sound modes; in keyboard mode each bind replaces it with the unlocked
    * background list read from SharedPrefs.
    */
   public List items;
   /**
    * Model list for keyboard mode; in key and sound modes each bind replaces it with the matching
    * unlocked list from SharedPrefs, which sound rows then test for membership.
    */
   public List secondaryItems;

   public EditItemAdapter(Context context, int adapterType) {
      super();
      this.adapterType = adapterType;
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.items = new ArrayList<>();
      this.secondaryItems = new ArrayList<>();
   }

   /**
    * Returns items in every mode. In keyboard mode the caller therefore gets the unlocked list
    * last written by a bind, not the EditKeyboardModel rows held in secondaryItems.
    */
   public final List getItems() {
      switch(this.adapterType) {
         case 0:
            return this.items;
         default:
            return this.items;
      }
   }

   public final int getSelectedPosition() {
      switch(this.adapterType) {
         case 0:
            return this.selectedPosition;
         default:
            return this.selectedPosition;
      }
   }

   /**
    * Marks the keyboard model at this position as enabled and keeps its loaded bitmap, then wraps
    * the bitmap in a drawable with 16-pixel rounded corners. position must index secondaryItems,
    * so this only fits keyboard mode.
    */
   public final RoundedBitmapDrawable createRoundedDrawable(int position, Bitmap bitmap) {
      ((EditKeyboardModel)this.secondaryItems.get(position)).isEnabled = true;
      ((EditKeyboardModel)this.secondaryItems.get(position)).keyboardBitmap = bitmap;
      Resources resources = this.context.getResources();
      RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
      drawable.setCornerRadius(16.0F);
      return drawable;
   }

   /**
    * Keyboard mode stores the list in secondaryItems and the other modes store it in items; the
    * list is kept, not copied. notifyDataSetChanged makes the RecyclerView rebind every visible
    * row. A null list fails the Intrinsics check before any state changes.
    */
   public final void setItems(List combineList) {
      switch(this.adapterType) {
         case 0:
            Intrinsics.checkNotNullParameter(combineList, "combineList");
            this.items = combineList;
            this.notifyDataSetChanged();
            return;
         case 1:
            Intrinsics.checkNotNullParameter(combineList, "combineList");
            this.secondaryItems = combineList;
            this.notifyDataSetChanged();
            return;
         default:
            Intrinsics.checkNotNullParameter(combineList, "combineList");
            this.items = combineList;
            this.notifyDataSetChanged();
            return;
      }
   }

   /**
    * Every mode keeps the listener in the same field, replacing any earlier one.
    */
   public final void setClickListener(Function2 listener) {
      switch(this.adapterType) {
         case 0:
            this.clickListener = listener;
            return;
         case 1:
            this.clickListener = listener;
            return;
         default:
            this.clickListener = listener;
            return;
      }
   }

   public final void setLongClickListener(Function0 listener) {
      switch(this.adapterType) {
         case 0:
            this.longClickListener = listener;
            return;
         case 1:
            this.longClickListener = listener;
            return;
         default:
            this.longClickListener = listener;
            return;
      }
   }

   /**
    * Counts whichever list holds the models in the current mode (secondaryItems for keyboard mode,
    * items otherwise), matching where setItems stores them.
    */
   @Override
   public final int getItemCount() {
      switch(this.adapterType) {
         case 0:
            return this.items.size();
         case 1:
            return this.secondaryItems.size();
         default:
            return this.items.size();
      }
   }

   /**
    * Binds a row in full. The holder's concrete type must match the one onCreateViewHolder made
    * for this mode, or the cast throws ClassCastException.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      int adapterType = this.adapterType;
      Context context = this.context;
      switch(adapterType) {
         case 0: {
            KeyViewHolder keyHolder = (KeyViewHolder)holder;
            Intrinsics.checkNotNullParameter(keyHolder, "holder");
            EditKeyModel model = (EditKeyModel)this.items.get(position);
            Intrinsics.checkNotNullParameter(model, "currentItem");
            EditItemAdapter adapter = keyHolder.adapter;
            EditKeyBindBackgroundKt.bindBgKey(keyHolder, adapter, model);
            DialogDeleteBinding binding = keyHolder.binding;
            WidgetUtils.setDebouncedClickListener((AppCompatImageView)binding.firstImage, new ClickAction(1, adapter, keyHolder));
            // Re-reads the unlocked key list on every bind so it reflects unlocks made since the
            // last bind. This overwrites secondaryItems, which key mode does not use for models.
            this.secondaryItems = SharedPrefs.getList(context, "bg_key_un_lock");
            boolean selected = model.isSelected;
            View bgKey = binding.firstImage;
            View imgSelected = binding.thirdImage;
            // A selected row shows the check image and the bordered background, and records its
            // position.
            if(selected) {
               // Only a selected row writes selectedPosition; if two rows are flagged selected,
               // the one bound last wins.
               this.selectedPosition = position;
               ((AppCompatImageView)imgSelected).setVisibility(View.VISIBLE);
               ((AppCompatImageView)bgKey).setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_16px_03_1px));
            } else {
               ((AppCompatImageView)imgSelected).setVisibility(View.GONE);
               ((AppCompatImageView)bgKey).setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_16px_03));
            }
            return;
         }
         case 1: {
            PreviewViewHolder keyboardHolder = (PreviewViewHolder)holder;
            Intrinsics.checkNotNullParameter(keyboardHolder, "holder");
            // In this mode the models come from secondaryItems. Each bind then replaces items with
            // the unlocked background list from SharedPrefs and appends one fixed image address to
            // it.
            EditKeyboardModel model = (EditKeyboardModel)this.secondaryItems.get(position);
            (this.items = SharedPrefs.getList(context, "bg_keyboard_un_lock"))
                  .add("https://raw.githubusercontent.com/example-user/keyboard-assets/main/images/theme_keyboard/bgKeyboardPrivate/Cute17.png");
            int strokeColor = ContextCompat.getColor(context, R.color.primary_01);
            int transparentColor = ContextCompat.getColor(context, R.color.transparent);
            ImageView previewImage = keyboardHolder.previewImage;
            // Positions 0 and 1 are centered at natural size, and later positions are stretched to
            // fill the card. The same split picks the loader and the stroke rule below.
            if(position > 1) {
               previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
               previewImage.setScaleType(ImageView.ScaleType.CENTER);
            }

            // Later positions load through Glide as a bitmap sized to 427 by 291 pixels, with a
            // white spinning progress drawable (stroke 4, radius 20) as the placeholder.
            // GlideImageListener passes the result to a BitmapApplier for this position. Positions
            // 0 and 1 use WidgetUtils.loadImage with a BitmapApplier in mode 1 instead.
            if(position > 1) {
               String imageUrl = model.bgKeyboard;
               BitmapApplier applier = new BitmapApplier(keyboardHolder, this, position, 0);
               Intrinsics.checkNotNullParameter(previewImage, "<this>");
               // A null bgKeyboard fails this check and throws before any load starts.
               Intrinsics.checkNotNullParameter(imageUrl, "data");
               CircularProgressDrawable progress = new CircularProgressDrawable(previewImage.getContext());
               progress.setStrokeWidth(4.0F);
               progress.setCenterRadius(20.0F);
               progress.setColorSchemeColors(ContextCompat.getColor(previewImage.getContext(), R.color.white));
               // The placeholder spinner only animates once start() is called.
               progress.start();
               Glide.with(previewImage.getContext()).asBitmap().load(imageUrl).override(427, 291).placeholder(progress)
                     .listener(new GlideImageListener(2, applier)).into(previewImage);
            } else {
               WidgetUtils.loadImage(previewImage, model.bgKeyboard, new BitmapApplier(keyboardHolder, this, position, 1));
            }

            // A debounced tap anywhere on the card goes to ClickHandler with this position.
            WidgetUtils.setDebouncedClickListener(keyboardHolder.itemView, new ClickHandler(this, position, 0));
            MaterialCardView cardView = keyboardHolder.cardView;
            ImageView selectedImage = keyboardHolder.selectImage;
            // Three cases apply. A selected row above position 1 shows the check, uses the primary
            // stroke and records selectedPosition. Positions 0 and 1 always hide the check, keep
            // the primary stroke and never update selectedPosition. Any other row hides the check
            // with a transparent stroke, so for example a selected row at position 1 stays
            // unchecked.
            if(position > 1 && model.isSelected) {
               this.selectedPosition = position;
               selectedImage.setVisibility(View.VISIBLE);
               cardView.setStrokeColor(strokeColor);
            } else if(position <= 1) {
               selectedImage.setVisibility(View.GONE);
               cardView.setStrokeColor(strokeColor);
            } else {
               selectedImage.setVisibility(View.GONE);
               cardView.setStrokeColor(transparentColor);
            }
            return;
         }
         default: {
            // Sound rows follow the key-row pattern: debounced taps on the sound thumbnail go
            // through ClickAction mode 2, and the unlocked list is read from sound_un_lock.
            SoundViewHolder soundHolder = (SoundViewHolder)holder;
            Intrinsics.checkNotNullParameter(soundHolder, "holder");
            EditSoundModel model = (EditSoundModel)this.items.get(position);
            Intrinsics.checkNotNullParameter(model, "currentItem");
            EditItemAdapter adapter = soundHolder.adapter;
            EditSoundBindThumbnailKt.bindThumbnail(soundHolder, adapter, model);
            ImageItemBinding binding = soundHolder.binding;
            WidgetUtils.setDebouncedClickListener((AppCompatImageView)binding.fourthImage, new ClickAction(2, adapter, soundHolder));
            this.secondaryItems = SharedPrefs.getList(context, "sound_un_lock");
            boolean selected = model.isSelected;
            View thumbSound = binding.fourthImage;
            View imgSelected = binding.thirdImage;
            if(selected) {
               this.selectedPosition = position;
               ((AppCompatImageView)imgSelected).setVisibility(View.VISIBLE);
               ((AppCompatImageView)thumbSound).setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_16px_03_1px));
            } else {
               ((AppCompatImageView)imgSelected).setVisibility(View.GONE);
               ((AppCompatImageView)thumbSound).setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_16px_03));
            }

            View imgDownload = binding.firstImage;
            View imgPremium = binding.secondImage;
            // Rows from position 4 on whose imgSound is not unlocked show the premium badge if
            // SharedPrefs lists their position as premium, and the download badge otherwise. Rows
            // 0 to 3 and unlocked sounds show neither. For example, a locked premium row at
            // position 6 shows only the premium badge, while position 2 shows none. Visibility 0
            // is VISIBLE and 8 is GONE.
            if(position >= 4 && !this.secondaryItems.contains(model.imgSound)) {
               if(SharedPrefs.getPremiumPositions(context).contains(position)) {
                  View premiumView = (AppCompatImageView)imgPremium;
                  Intrinsics.checkNotNullExpressionValue(premiumView, "imgPremium");
                  premiumView.setVisibility(0);
                  View downloadView = (AppCompatImageView)imgDownload;
                  Intrinsics.checkNotNullExpressionValue(downloadView, "imgDownload");
                  downloadView.setVisibility(8);
               } else {
                  View premiumView = (AppCompatImageView)imgPremium;
                  Intrinsics.checkNotNullExpressionValue(premiumView, "imgPremium");
                  premiumView.setVisibility(8);
                  View downloadView = (AppCompatImageView)imgDownload;
                  Intrinsics.checkNotNullExpressionValue(downloadView, "imgDownload");
                  downloadView.setVisibility(0);
               }
            } else {
               View premiumView = (AppCompatImageView)imgPremium;
               Intrinsics.checkNotNullExpressionValue(premiumView, "imgPremium");
               premiumView.setVisibility(8);
               View downloadView = (AppCompatImageView)imgDownload;
               Intrinsics.checkNotNullExpressionValue(downloadView, "imgDownload");
               downloadView.setVisibility(8);
            }
            return;
         }
      }
   }

   /**
    * The layout depends only on adapterType, so all rows of one adapter share one shape.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      int adapterType = this.adapterType;
      // missingId starts at img_selected, the last key-mode lookup, whose failure leaves it
      // unchanged. Each other failure branch overwrites it, so the exception names the first view
      // that was not found.
      int missingId = R.id.img_selected;
      int nextMissingId = R.id.img_download;
      switch(adapterType) {
         case 0: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches row views itself; parent is
            // still passed so the layout params from the XML apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_key, parent, false);
            AppCompatImageView bgKey = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.bg_key);
            if(bgKey != null) {
               AppCompatImageView imgDownload = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.img_download);
               if(imgDownload != null) {
                  AppCompatImageView imgSelected = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.img_selected);
                  if(imgSelected != null) {
                     ConstraintLayout layout = (ConstraintLayout)view;
                     DialogDeleteBinding binding = new DialogDeleteBinding(layout, bgKey, imgDownload, imgSelected, 0);
                     return new KeyViewHolder(this, binding);
                  }
               } else {
                  missingId = R.id.img_download;
               }
            } else {
               missingId = R.id.bg_key;
            }

            // Reached only after a failed lookup; getResourceName turns the id into its resource
            // name for the message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 1: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_keyboard, parent, false);
            // Keyboard rows do no child lookups here; the inflated view goes straight to
            // PreviewViewHolder.
            Intrinsics.checkNotNull(view);
            return new PreviewViewHolder(view);
         }
         default: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_sound, parent, false);
            AppCompatImageView imgDownload = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.img_download);
            if(imgDownload != null) {
               // nextMissingId is advanced to the next lookup's id before that lookup runs, so a
               // failure copies the right id into missingId: img_download if the first lookup
               // fails, img_premium if the second. A missing img_selected keeps the initial value.
               // missingId switches to thumb_sound just before that last lookup.
               nextMissingId = R.id.img_premium;
               AppCompatImageView imgPremium = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.img_premium);
               if(imgPremium != null) {
                  AppCompatImageView imgSelected = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.img_selected);
                  if(imgSelected != null) {
                     missingId = R.id.thumb_sound;
                     AppCompatImageView thumbSound = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.thumb_sound);
                     if(thumbSound != null) {
                        ConstraintLayout layout = (ConstraintLayout)view;
                        ImageItemBinding binding = new ImageItemBinding(layout, imgDownload, imgPremium, imgSelected, thumbSound, 1);
                        return new SoundViewHolder(this, binding);
                     }
                  }
               } else {
                  missingId = nextMissingId;
               }
            } else {
               missingId = nextMissingId;
            }

            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
      }
   }

   /**
    * Partial rebind: a non-empty payload list redraws only badge and selection state. An empty
    * list falls back to the full bind through the superclass, which calls the two-argument
    * onBindViewHolder.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
      int adapterType = this.adapterType;
      Context context = this.context;
      switch(adapterType) {
         case 0: {
            KeyViewHolder keyHolder = (KeyViewHolder)holder;
            Intrinsics.checkNotNullParameter(keyHolder, "holder");
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            EditKeyModel model = (EditKeyModel)this.items.get(position);
            if(!((Collection)payloads).isEmpty()) {
               for(Object payload : payloads) {
                  // Payloads other than PAYLOAD_CHECKED are skipped, and repeated copies of it
                  // just redo the same work.
                  if(Intrinsics.areEqual(payload, "PAYLOAD_CHECKED")) {
                     this.secondaryItems = SharedPrefs.getList(context, "bg_key_un_lock");
                     DialogDeleteBinding binding = keyHolder.binding;
                     // The download badge shows only from position 5 on, and only while
                     // bgKeyPreview is missing from the unlocked list; positions 0 to 4 always
                     // hide it. The full bind in this class does not set this badge directly.
                     if(position > 4) {
                        View downloadView = (AppCompatImageView)binding.secondImage;
                        Intrinsics.checkNotNullExpressionValue(downloadView, "imgDownload");
                        downloadView.setVisibility(!this.secondaryItems.contains(model.bgKeyPreview) ? 0 : 8);
                     } else {
                        View downloadView = (AppCompatImageView)binding.secondImage;
                        Intrinsics.checkNotNullExpressionValue(downloadView, "imgDownload");
                        downloadView.setVisibility(8);
                     }

                     if(model.isSelected) {
                        this.selectedPosition = position;
                        ((AppCompatImageView)binding.thirdImage).setVisibility(View.VISIBLE);
                        ((AppCompatImageView)binding.firstImage)
                              .setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_16px_03_1px));
                        // continue skips the unselected styling below, so a selected row keeps its
                        // check mark and border.
                        continue;
                     }

                     ((AppCompatImageView)binding.thirdImage).setVisibility(View.GONE);
                     ((AppCompatImageView)binding.firstImage)
                           .setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_16px_03));
                  }
               }
            } else {
               super.onBindViewHolder(keyHolder, position, payloads);
            }
            return;
         }
         // Only adapterType 2 takes this sound path. Other values that use the sound layout reach
         // default and get a full bind, as does keyboard mode.
         case 2: {
            SoundViewHolder soundHolder = (SoundViewHolder)holder;
            Intrinsics.checkNotNullParameter(soundHolder, "holder");
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            EditSoundModel model = (EditSoundModel)this.items.get(position);
            if(!((Collection)payloads).isEmpty()) {
               for(Object payload : payloads) {
                  if(Intrinsics.areEqual(payload, "PAYLOAD_SELECTED_SOUND")) {
                     List unlockedSounds = this.secondaryItems = SharedPrefs.getList(context, "sound_un_lock");
                     ImageItemBinding binding = soundHolder.binding;
                     // Same badge rule as the full sound bind: locked rows from position 4 show
                     // premium or download depending on the stored premium positions, and the rest
                     // show neither.
                     if(position >= 4 && !unlockedSounds.contains(model.imgSound)) {
                        if(SharedPrefs.getPremiumPositions(context).contains(position)) {
                           View premiumView = (AppCompatImageView)binding.secondImage;
                           Intrinsics.checkNotNullExpressionValue(premiumView, "imgPremium");
                           premiumView.setVisibility(0);
                           View downloadView = (AppCompatImageView)binding.firstImage;
                           Intrinsics.checkNotNullExpressionValue(downloadView, "imgDownload");
                           downloadView.setVisibility(8);
                        } else {
                           View premiumView = (AppCompatImageView)binding.secondImage;
                           Intrinsics.checkNotNullExpressionValue(premiumView, "imgPremium");
                           premiumView.setVisibility(8);
                           View downloadView = (AppCompatImageView)binding.firstImage;
                           Intrinsics.checkNotNullExpressionValue(downloadView, "imgDownload");
                           downloadView.setVisibility(0);
                        }
                     } else {
                        View premiumView = (AppCompatImageView)binding.secondImage;
                        Intrinsics.checkNotNullExpressionValue(premiumView, "imgPremium");
                        premiumView.setVisibility(8);
                        View downloadView = (AppCompatImageView)binding.firstImage;
                        Intrinsics.checkNotNullExpressionValue(downloadView, "imgDownload");
                        downloadView.setVisibility(8);
                     }

                     if(model.isSelected) {
                        this.selectedPosition = position;
                        ((AppCompatImageView)binding.thirdImage).setVisibility(View.VISIBLE);
                        ((AppCompatImageView)binding.fourthImage)
                              .setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_16px_03_1px));
                        continue;
                     }

                     ((AppCompatImageView)binding.thirdImage).setVisibility(View.GONE);
                     ((AppCompatImageView)binding.fourthImage)
                           .setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_16px_03));
                  }
               }
            } else {
               super.onBindViewHolder(soundHolder, position, payloads);
            }
            return;
         }
         // Keyboard mode, and any type other than 0 or 2, always rebinds in full whatever the
         // payload.
         default:
            super.onBindViewHolder(holder, position, payloads);
            return;
      }
   }
}
