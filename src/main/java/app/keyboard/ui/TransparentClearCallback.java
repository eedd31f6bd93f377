package app.keyboard.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseFragment;

import h2.j0_2;

import app.util2.g_2;

/**
 * The variant chooses the behaviour for every call. Variant 1 also resets the released row's
 * background to transparent. Any other value, such as the 0 FontsFragment passes, only runs the
 * base behaviour.
 */
public final class TransparentClearCallback extends j0_2 {
    public final int variant;

    public TransparentClearCallback(BaseFragment fragment, int variant) {
        super();
        this.variant = variant;
        this.fragment = fragment;
    }
    public final BaseFragment fragment;

    @Override
    public final void a(RecyclerView recyclerView, q_2 viewHolder) {
        switch (variant) {
            case 1:
                g_2.f(recyclerView, "recyclerView");
                g_2.f(viewHolder, "viewHolder");
                super.a(recyclerView, viewHolder);
                // Drop the highlight once the row is released
                View view = viewHolder.itemView;
                view.setBackgroundColor(view.getResources().getColor(R.color.transparent));
                break;
            default:
                super.a(recyclerView, viewHolder);
                break;
        }

    }

}
