/*
 * Gives named access to a screen's root ConstraintLayout, its ProgressBar and its WebView. All
 * three are found elsewhere and passed in whole. The fields are final and set once in the
 * constructor, and getRoot hands back the root to ViewBinding callers.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_frogo_web_view.
 */
public final class ActivityFrogoWebViewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final WebView webView;

   public ActivityFrogoWebViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
      this.root = rootView;
      this.progressBar = progressBar;
      this.webView = webView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
