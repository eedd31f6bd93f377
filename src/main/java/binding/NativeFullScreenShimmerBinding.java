/*
 * Gives typed fields for the loading placeholder of the full-screen native ad. The constructor
 * stores three references, and getRoot() returns the outer shimmer layout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the shimmer of native_full_screen_105; the ad view looks them up itself.
 */
public final class NativeFullScreenShimmerBinding implements ViewBinding {
   /**
    * The outermost view; it has the same type as shimmerView.
    */
   @NonNull
   public final ShimmerFrameLayout root;

   @NonNull
   public final FrameLayout adOptionsView;

   /**
    * A separate ShimmerFrameLayout field from root, stored as passed in.
    */
   @NonNull
   public final ShimmerFrameLayout shimmerView;

   public NativeFullScreenShimmerBinding(
      @NonNull ShimmerFrameLayout rootView,
      @NonNull FrameLayout adOptionsView,
      @NonNull ShimmerFrameLayout shimmerView) {
      this.root = rootView;
      this.adOptionsView = adOptionsView;
      this.shimmerView = shimmerView;
   }

   @Override
   @NonNull
   public ShimmerFrameLayout getRoot() {
      return root;
   }

}
