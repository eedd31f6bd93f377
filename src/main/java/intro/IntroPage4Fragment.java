/*
 * Shows the fourth intro page as a plain fragment that only inflates its layout, with no binding
 * or behaviour of its own.
 */
package intro;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cutekeyboard.emojikeyboard.aitheme.R;


public final class IntroPage4Fragment extends Fragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached here, since the fragment manager inserts it into the container.
        return inflater.inflate(R.layout.fragment_intro4, container, false);
    }
}
