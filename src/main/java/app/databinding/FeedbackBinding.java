/*
 * Holds typed references to the feedback screen's views: the root, a back image, a send button and
 * a text field, all fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_feedback.
 */
public final class FeedbackBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView back;

   @NonNull
   public final AppCompatButton btnSend;

   @NonNull
   public final AppCompatEditText edtFeedback;

   /** The same view as {@link #edtFeedback}. */
   @NonNull
   public final AppCompatEditText feedbackText;

   /**
    * Arguments are stored as given; nothing here checks them or looks them up by id.
    */
   public FeedbackBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull AppCompatButton btnSend,
      @NonNull AppCompatEditText edtFeedback) {
      this.root = rootView;
      this.back = back;
      this.btnSend = btnSend;
      this.edtFeedback = edtFeedback;
      // feedbackText gets the same object as edtFeedback, so text read or set through either name
      // reaches one field.
      this.feedbackText = edtFeedback;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
