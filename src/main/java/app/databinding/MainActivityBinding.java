/*
 * Holds the root of activity_main and 26 of its child views as final fields, plus two alias fields
 * that reach the same views under other names. A binding is made only through the constructor,
 * which stores each view it is given, and getRoot returns the stored root. Nothing here looks
 * views up or checks them, so the caller must pass the right views in the right order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_main.
 */
public final class MainActivityBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final FrameLayout bannerAds;

   @NonNull
   public final ConstraintLayout btNavigation;

   @NonNull
   public final AppCompatImageView closeHistoryKeyboard;

   @NonNull
   public final AppCompatImageView closeHistoryWallpaper;

   /**
    * Typed as plain ImageView, while the other image fields are AppCompatImageView, so code that
    * handles them together must use the common ImageView type.
    */
   @NonNull
   public final ImageView closeMrec;

   @NonNull
   public final AppCompatImageView deleteKeyboard;

   @NonNull
   public final AppCompatImageView deleteWallpaper;

   @NonNull
   public final FrameLayout fragmentContainer;

   @NonNull
   public final AppCompatImageView imgHistory;

   @NonNull
   public final AppCompatImageView imgKeyboard;

   @NonNull
   public final AppCompatImageView imgWallpaper;

   @NonNull
   public final AppCompatImageView imgWidget;

   @NonNull
   public final LinearLayout itemKeyboard;

   /**
    * Despite the item prefix this one is an image view; itemKeyboard, itemMyDownload,
    * itemWallpaper and itemWidget are LinearLayouts.
    */
   @NonNull
   public final AppCompatImageView itemMenu;

   @NonNull
   public final LinearLayout itemMyDownload;

   @NonNull
   public final LinearLayout itemWallpaper;

   @NonNull
   public final LinearLayout itemWidget;

   @NonNull
   public final ConstraintLayout layoutAdsMrec;

   @NonNull
   public final FrameLayout mrec;

   @NonNull
   public final AppCompatImageView selectAllKeyboard;

   @NonNull
   public final AppCompatImageView selectAllWallpaper;

   @NonNull
   public final AppCompatTextView tvKeyboard;

   @NonNull
   public final AppCompatTextView tvMyDownload;

   @NonNull
   public final AppCompatTextView tvTitle;

   @NonNull
   public final AppCompatTextView tvWallpaper;

   @NonNull
   public final AppCompatTextView tvWidget;

   /** The same view as {@link #selectAllKeyboard}. */
   @NonNull
   public final AppCompatImageView ivSelectAll;

   /** The same view as {@link #selectAllWallpaper}. */
   @NonNull
   public final AppCompatImageView ivSelectAllWallpaper;

   public MainActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAds,
      @NonNull ConstraintLayout btNavigation,
      @NonNull AppCompatImageView closeHistoryKeyboard,
      @NonNull AppCompatImageView closeHistoryWallpaper,
      @NonNull ImageView closeMrec,
      @NonNull AppCompatImageView deleteKeyboard,
      @NonNull AppCompatImageView deleteWallpaper,
      @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView imgHistory,
      @NonNull AppCompatImageView imgKeyboard,
      @NonNull AppCompatImageView imgWallpaper,
      @NonNull AppCompatImageView imgWidget,
      @NonNull LinearLayout itemKeyboard,
      @NonNull AppCompatImageView itemMenu,
      @NonNull LinearLayout itemMyDownload,
      @NonNull LinearLayout itemWallpaper,
      @NonNull LinearLayout itemWidget,
      @NonNull ConstraintLayout layoutAdsMrec,
      @NonNull FrameLayout mrec,
      @NonNull AppCompatImageView selectAllKeyboard,
      @NonNull AppCompatImageView selectAllWallpaper,
      @NonNull AppCompatTextView tvKeyboard,
      @NonNull AppCompatTextView tvMyDownload,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWallpaper,
      @NonNull AppCompatTextView tvWidget) {
      this.root = rootView;
      this.bannerAds = bannerAds;
      this.btNavigation = btNavigation;
      this.closeHistoryKeyboard = closeHistoryKeyboard;
      this.closeHistoryWallpaper = closeHistoryWallpaper;
      this.closeMrec = closeMrec;
      this.deleteKeyboard = deleteKeyboard;
      this.deleteWallpaper = deleteWallpaper;
      this.fragmentContainer = fragmentContainer;
      this.imgHistory = imgHistory;
      this.imgKeyboard = imgKeyboard;
      this.imgWallpaper = imgWallpaper;
      this.imgWidget = imgWidget;
      this.itemKeyboard = itemKeyboard;
      this.itemMenu = itemMenu;
      this.itemMyDownload = itemMyDownload;
      this.itemWallpaper = itemWallpaper;
      this.itemWidget = itemWidget;
      this.layoutAdsMrec = layoutAdsMrec;
      this.mrec = mrec;
      this.selectAllKeyboard = selectAllKeyboard;
      this.selectAllWallpaper = selectAllWallpaper;
      this.tvKeyboard = tvKeyboard;
      this.tvMyDownload = tvMyDownload;
      this.tvTitle = tvTitle;
      this.tvWallpaper = tvWallpaper;
      this.tvWidget = tvWidget;
      // Both aliases take the same arguments as selectAllKeyboard and selectAllWallpaper. A
      // listener or visibility set through one name therefore shows on the other, and the two
      // names never need separate updates.
      this.ivSelectAll = selectAllKeyboard;
      this.ivSelectAllWallpaper = selectAllWallpaper;
   }

   /**
    * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
    * ConstraintLayout methods on the root without a cast.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
