/*
 * Supplies the first intro page's view binding to BaseFragment by inflating its layout and
 * checking that the expected image child exists.
 */
package intro;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseFragment;

import app.databinding.SingleViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntroPage1Fragment extends BaseFragment<SingleViewBinding> {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final SingleViewBinding getViewBinding() {
        // The layout is inflated without a parent and left unattached, so the caller decides where
        // the root goes.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_intro1, null, false);
        // The lookup serves as a presence check. A missing id fails fast with a
        // NullPointerException naming the resource.
        AppCompatImageView img_onbroading12 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_onbroading1);
        if (img_onbroading12 == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.img_onbroading1);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        return new SingleViewBinding((ConstraintLayout) rootView, 0);
    }

}
