package com.example.keyboardcute.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.i_2;
import androidx.recyclerview.widget.q_2;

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

import q2.d;

import app.keyboard.ui2.BitmapApplier;
import app.keyboard.ui2.ClickHandler;
import app.keyboard.ui2.KeyViewHolder;
import ui.KeyboardViewHolder;
import ui.SoundViewHolder;

import wl.p_2;

import app.util2.g_2;

/**
 * One adapter for three item kinds, chosen by the final adapterType. Type 0 shows items as
 * EditKeyModel, type 1 shows secondaryItems as EditKeyboardModel, and any other value shows items
 * as EditSoundModel.
 */
public final class EditItemAdapter extends i_2 {
   public int selectedPosition;
   public p_2 clickListener;
   public wl.a_2 longClickListener;
   // 0: key items, 1: keyboard backgrounds, anything else: sounds
   public final int adapterType;
   public final Context context;
   /**
    * Binding overwrites whichever list the current type does not display with an unlock list from
    * SharedPrefs, so that list's contents change during binding.
    */
   public List items;
   public List secondaryItems;

   public EditItemAdapter(Context context, int adapterType) {
      this.adapterType = adapterType;
      g_2.f(context, "context");
      super();
      this.context = context;
      this.items = new ArrayList<>();
      this.secondaryItems = new ArrayList<>();
   }

   /**
    * Returns items for every type, so for type 1 this is not the displayed list.
    */
   public final List getItems() {
      switch(this.adapterType) {
         case 0:
            return this.items;
         default:
            return this.items;
      }
   }

   /**
    * selectedPosition holds the last selected row that was bound, not a guaranteed single
    * selection.
    */
   public final int getSelectedPosition() {
      switch(this.adapterType) {
         case 0:
            return this.selectedPosition;
         default:
            return this.selectedPosition;
      }
   }

   /**
    * Only valid for type 1. Entries of secondaryItems are cast to EditKeyboardModel, so other
    * types fail with ClassCastException, and a position out of range throws.
    */
   public final n0.g_2 createRoundedDrawable(int position, Bitmap bitmap) {
      ((EditKeyboardModel)this.secondaryItems.get(position)).selected = true;
      ((EditKeyboardModel)this.secondaryItems.get(position)).keyboardBitmap = bitmap;
      Resources resources = this.context.getResources();
      n0.g_2 drawable = new n0.g_2(resources, bitmap);
      drawable.a(16.0F);
      return drawable;
   }

   /**
    * Type 1 replaces secondaryItems and the other types replace items. The passed list is stored
    * by reference, and every call redraws the whole list.
    */
   public final void setItems(List combineList) {
      switch(this.adapterType) {
         case 0:
            g_2.f(combineList, "combineList");
            this.items = combineList;
            this.notifyDataSetChanged();
            return;
         case 1:
            g_2.f(combineList, "combineList");
            this.secondaryItems = combineList;
            this.notifyDataSetChanged();
            return;
         default:
            g_2.f(combineList, "combineList");
            this.items = combineList;
            this.notifyDataSetChanged();
            return;
      }
   }

   /**
    * Every type writes the same field, so the switch has no effect on the result.
    */
   public final void setClickListener(p_2 listener) {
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

   public final void setLongClickListener(wl.a_2 listener) {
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
    * The count must come from the same list onBindViewHolder reads for the type; otherwise
    * get(position) runs out of range.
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

   @Override
   public final void onBindViewHolder(q_2 holder, int position) {
      int adapterType = this.adapterType;
      Context context = this.context;
      switch(adapterType) {
         case 0: {
            KeyViewHolder keyHolder = (KeyViewHolder)holder;
            g_2.f(keyHolder, "holder");
            EditKeyModel model = (EditKeyModel)this.items.get(position);
            g_2.f(model, "currentItem");
            EditItemAdapter adapter;
            kotlinx.coroutines.a_2.r(m3.f_2.c(), null, null,
                  new EditKeyAdapter$EditKeyViewHolder$bind$1(keyHolder, model, adapter = keyHolder.adapter, null), 3);
            DialogDeleteBinding binding = keyHolder.binding;
            WidgetUtils.setDebouncedClickListener((AppCompatImageView)binding.firstImage, new ClickAction(1, adapter, keyHolder));
            // Type 0 never displays secondaryItems, so this only reloads the key unlock list on
            // each bind.
            this.secondaryItems = SharedPrefs.getListBgKeyUnLock(context, "bg_key_un_lock");
            boolean selected = model.isSelected;
            View bgKey = binding.firstImage;
            View imgSelected = binding.thirdImage;
            // A selected row shows the check image (0 is VISIBLE, 8 is GONE) and the bordered
            // background, and records its position.
            if(selected) {
               this.selectedPosition = position;
               ((AppCompatImageView)imgSelected).setVisibility(0);
               ((AppCompatImageView)bgKey).setBackground(j0.h_2.getDrawable(context, R.drawable.rounded_16px_03_1px));
            } else {
               ((AppCompatImageView)imgSelected).setVisibility(8);
               ((AppCompatImageView)bgKey).setBackground(j0.h_2.getDrawable(context, R.drawable.rounded_16px_03));
            }
            return;
         }
         case 1: {
            KeyboardViewHolder keyboardHolder = (KeyboardViewHolder)holder;
            g_2.f(keyboardHolder, "holder");
            EditKeyboardModel model = (EditKeyboardModel)this.secondaryItems.get(position);
            (this.items = SharedPrefs.getListBgKeyUnLock(context, "bg_keyboard_un_lock"))
                  .add("https://raw.githubusercontent.com/example-user/keyboard-assets/main/images/theme_keyboard/bgKeyboardPrivate/Cute17.png");
            int strokeColor = j0.h_2.getColor(context, R.color.primary_01);
            int transparentColor = j0.h_2.getColor(context, R.color.transparent);
            ImageView previewImage = keyboardHolder.previewImage;
            // Positions 0 and 1 are fixed entries: centered and loaded through WidgetUtils. From
            // position 2 on, images are stretched to fit and loaded with a progress indicator.
            if(position > 1) {
               previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
               previewImage.setScaleType(ImageView.ScaleType.CENTER);
            }

            if(position > 1) {
               String imageUrl = model.imageUrl;
               BitmapApplier applier = new BitmapApplier(keyboardHolder, this, position, 0);
               g_2.f(previewImage, "<this>");
               g_2.f(imageUrl, "data");
               d progress = new d(previewImage.getContext());
               progress.d(4.0F);
               progress.b(20.0F);
               progress.c(j0.h_2.getColor(previewImage.getContext(), R.color.white));
               progress.start();
               ((a5.i_2)((a5.i_2)com.bumptech.glide.a_2.e(previewImage.getContext()).a().B(imageUrl).j(427, 291)).k(progress))
                     .A(new GlideImageListener(2, applier)).y(previewImage);
            } else {
               WidgetUtils.loadImage(previewImage, model.imageUrl, new BitmapApplier(keyboardHolder, this, position, 1));
            }

            // The click handler captures the bind-time position, so it must be rebound if rows
            // move.
            WidgetUtils.setDebouncedClickListener(keyboardHolder.itemView, new ClickHandler(this, position, 0));
            MaterialCardView cardView = keyboardHolder.cardView;
            ImageView selectedImage = keyboardHolder.selectedImage;
            // A selected remote item shows the check and the stroke color. Fixed items 0 and 1
            // always keep the stroke color without a check. An unselected remote item gets a
            // transparent stroke.
            if(position > 1 && model.isChecked) {
               this.selectedPosition = position;
               selectedImage.setVisibility(0);
               cardView.setStrokeColor(strokeColor);
            } else if(position <= 1) {
               selectedImage.setVisibility(8);
               cardView.setStrokeColor(strokeColor);
            } else {
               selectedImage.setVisibility(8);
               cardView.setStrokeColor(transparentColor);
            }
            return;
         }
         default: {
            SoundViewHolder soundHolder = (SoundViewHolder)holder;
            g_2.f(soundHolder, "holder");
            EditSoundModel model = (EditSoundModel)this.items.get(position);
            g_2.f(model, "currentItem");
            EditItemAdapter adapter;
            kotlinx.coroutines.a_2.r(m3.f_2.c(), null, null,
                  new EditSoundAdapter$EditKeyViewHolder$bind$1(soundHolder, model, adapter = soundHolder.adapter, null), 3);
            ImageItemBinding binding = soundHolder.binding;
            WidgetUtils.setDebouncedClickListener((AppCompatImageView)binding.fourthImage, new ClickAction(2, adapter, soundHolder));
            this.secondaryItems = SharedPrefs.getListBgKeyUnLock(context, "sound_un_lock");
            boolean selected = model.isSelected;
            View thumbSound = binding.fourthImage;
            View imgSelected = binding.thirdImage;
            if(selected) {
               this.selectedPosition = position;
               ((AppCompatImageView)imgSelected).setVisibility(0);
               ((AppCompatImageView)thumbSound).setBackground(j0.h_2.getDrawable(context, R.drawable.rounded_16px_03_1px));
            } else {
               ((AppCompatImageView)imgSelected).setVisibility(8);
               ((AppCompatImageView)thumbSound).setBackground(j0.h_2.getDrawable(context, R.drawable.rounded_16px_03));
            }

            View imgDownload = binding.firstImage;
            View imgPremium = binding.secondImage;
            // Sounds at positions 0–3 and already unlocked sounds show neither badge. For the
            // rest, premium positions show the premium badge and all others show the download
            // badge, never both.
            if(position >= 4 && !this.secondaryItems.contains(model.soundName)) {
               if(SharedPrefs.getPremiumPositions(context).contains(position)) {
                  View premiumView = (AppCompatImageView)imgPremium;
                  g_2.e(premiumView, "imgPremium");
                  premiumView.setVisibility(0);
                  View downloadView = (AppCompatImageView)imgDownload;
                  g_2.e(downloadView, "imgDownload");
                  downloadView.setVisibility(8);
               } else {
                  View premiumView = (AppCompatImageView)imgPremium;
                  g_2.e(premiumView, "imgPremium");
                  premiumView.setVisibility(8);
                  View downloadView = (AppCompatImageView)imgDownload;
                  g_2.e(downloadView, "imgDownload");
                  downloadView.setVisibility(0);
               }
            } else {
               View premiumView = (AppCompatImageView)imgPremium;
               g_2.e(premiumView, "imgPremium");
               premiumView.setVisibility(8);
               View downloadView = (AppCompatImageView)imgDownload;
               g_2.e(downloadView, "imgDownload");
               downloadView.setVisibility(8);
            }
            return;
         }
      }
   }

   @Override
   public final q_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      int adapterType = this.adapterType;
      // missingId defaults to img_selected, so a failed final lookup reports that ID without
      // reassignment.
      int missingId = R.id.img_selected;
      int nextMissingId = R.id.img_download;
      switch(adapterType) {
         case 0: {
            g_2.f(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_key, parent, false);
            AppCompatImageView bgKey = (AppCompatImageView)xl.k_2.f(R.id.bg_key, view);
            if(bgKey != null) {
               AppCompatImageView imgDownload = (AppCompatImageView)xl.k_2.f(R.id.img_download, view);
               if(imgDownload != null) {
                  AppCompatImageView imgSelected = (AppCompatImageView)xl.k_2.f(R.id.img_selected, view);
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

            // Throws with the resource name of the first required view the inflated layout lacks.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 1: {
            g_2.f(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_keyboard, parent, false);
            // Type 1 passes the bare view; its holder reads its own child views.
            g_2.c(view);
            return new KeyboardViewHolder(view);
         }
         default: {
            g_2.f(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_sound, parent, false);
            AppCompatImageView imgDownload = (AppCompatImageView)xl.k_2.f(R.id.img_download, view);
            if(imgDownload != null) {
               // nextMissingId advances only after img_download is found, so each failed lookup
               // reports its own ID.
               nextMissingId = R.id.img_premium;
               AppCompatImageView imgPremium = (AppCompatImageView)xl.k_2.f(R.id.img_premium, view);
               if(imgPremium != null) {
                  AppCompatImageView imgSelected = (AppCompatImageView)xl.k_2.f(R.id.img_selected, view);
                  if(imgSelected != null) {
                     // Set before the thumb_sound lookup so a miss there reports thumb_sound.
                     missingId = R.id.thumb_sound;
                     AppCompatImageView thumbSound = (AppCompatImageView)xl.k_2.f(R.id.thumb_sound, view);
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

   @Override
   public final void onBindViewHolder(q_2 holder, int position, List payloads) {
      int adapterType = this.adapterType;
      Context context = this.context;
      switch(adapterType) {
         case 0: {
            KeyViewHolder keyHolder = (KeyViewHolder)holder;
            g_2.f(keyHolder, "holder");
            g_2.f(payloads, "payloads");
            EditKeyModel model = (EditKeyModel)this.items.get(position);
            if(!((Collection)payloads).isEmpty()) {
               for(Object payload : payloads) {
                  // Other payloads are ignored; repeated "PAYLOAD_CHECKED" entries apply the same
                  // update again.
                  if(g_2.a(payload, "PAYLOAD_CHECKED")) {
                     this.secondaryItems = SharedPrefs.getListBgKeyUnLock(context, "bg_key_un_lock");
                     DialogDeleteBinding binding = keyHolder.binding;
                     // A key item shows the download badge only from position 5 on, and only while
                     // its bgKeyPreview is not unlocked. Sounds use position 4 and up.
                     if(position > 4) {
                        View downloadView = (AppCompatImageView)binding.secondImage;
                        g_2.e(downloadView, "imgDownload");
                        downloadView.setVisibility(!this.secondaryItems.contains(model.bgKeyPreview) ? 0 : 8);
                     } else {
                        View downloadView = (AppCompatImageView)binding.secondImage;
                        g_2.e(downloadView, "imgDownload");
                        downloadView.setVisibility(8);
                     }

                     if(model.isSelected) {
                        this.selectedPosition = position;
                        ((AppCompatImageView)binding.thirdImage).setVisibility(0);
                        ((AppCompatImageView)binding.firstImage)
                              .setBackground(j0.h_2.getDrawable(context, R.drawable.rounded_16px_03_1px));
                        // Skips the unselected styling below for this payload.
                        continue;
                     }

                     ((AppCompatImageView)binding.thirdImage).setVisibility(8);
                     ((AppCompatImageView)binding.firstImage)
                           .setBackground(j0.h_2.getDrawable(context, R.drawable.rounded_16px_03));
                  }
               }
            } else {
               super.onBindViewHolder(keyHolder, position, payloads);
            }
            return;
         }
         case 2: {
            SoundViewHolder soundHolder = (SoundViewHolder)holder;
            g_2.f(soundHolder, "holder");
            g_2.f(payloads, "payloads");
            EditSoundModel model = (EditSoundModel)this.items.get(position);
            if(!((Collection)payloads).isEmpty()) {
               for(Object payload : payloads) {
                  if(g_2.a(payload, "PAYLOAD_SELECTED_SOUND")) {
                     List unlockedSounds = this.secondaryItems = SharedPrefs.getListBgKeyUnLock(context, "sound_un_lock");
                     ImageItemBinding binding = soundHolder.binding;
                     // Uses the same badge rules as the full bind, so both paths must change
                     // together.
                     if(position >= 4 && !unlockedSounds.contains(model.soundName)) {
                        if(SharedPrefs.getPremiumPositions(context).contains(position)) {
                           View premiumView = (AppCompatImageView)binding.secondImage;
                           g_2.e(premiumView, "imgPremium");
                           premiumView.setVisibility(0);
                           View downloadView = (AppCompatImageView)binding.firstImage;
                           g_2.e(downloadView, "imgDownload");
                           downloadView.setVisibility(8);
                        } else {
                           View premiumView = (AppCompatImageView)binding.secondImage;
                           g_2.e(premiumView, "imgPremium");
                           premiumView.setVisibility(8);
                           View downloadView = (AppCompatImageView)binding.firstImage;
                           g_2.e(downloadView, "imgDownload");
                           downloadView.setVisibility(0);
                        }
                     } else {
                        View premiumView = (AppCompatImageView)binding.secondImage;
                        g_2.e(premiumView, "imgPremium");
                        premiumView.setVisibility(8);
                        View downloadView = (AppCompatImageView)binding.firstImage;
                        g_2.e(downloadView, "imgDownload");
                        downloadView.setVisibility(8);
                     }

                     if(model.isSelected) {
                        this.selectedPosition = position;
                        ((AppCompatImageView)binding.thirdImage).setVisibility(0);
                        ((AppCompatImageView)binding.fourthImage)
                              .setBackground(j0.h_2.getDrawable(context, R.drawable.rounded_16px_03_1px));
                        continue;
                     }

                     ((AppCompatImageView)binding.thirdImage).setVisibility(8);
                     ((AppCompatImageView)binding.fourthImage)
                           .setBackground(j0.h_2.getDrawable(context, R.drawable.rounded_16px_03));
                  }
               }
            } else {
               super.onBindViewHolder(soundHolder, position, payloads);
            }
            return;
         }
         default:
            super.onBindViewHolder(holder, position, payloads);
            return;
      }
   }
}
