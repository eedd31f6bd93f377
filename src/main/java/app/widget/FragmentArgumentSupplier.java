/*
 * Acts as a Kotlin no-argument function bound to a child fragment, and its variant picks one of
 * two results. Variant 0 shows a no-internet toast through WidgetUtils and returns Unit. Any other
 * variant returns the "type" string from the fragment's arguments.
 */
package app.widget;

import android.content.Context;
import android.os.BaseBundle;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentArgumentSupplier implements Function0 {
    /**
     * Set once at construction. Only 0 is singled out, so 1 or any other value takes the arguments
     * branch.
     */
    public final int variant;
    public final WidgetChildFragment fragment;

    public FragmentArgumentSupplier(WidgetChildFragment widgetSettingsFragment, int i10) {
        this.variant = i10;
        this.fragment = widgetSettingsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so variant 0 must run while it is attached.
                Context context = this.fragment.requireContext();
                String message = this.fragment.requireContext().getString(R.string.no_internet_connection);
                WidgetUtils.showToast(this.fragment, context, message);
                return Unit.INSTANCE;
            }
            default: {
                // Category type from the arguments, "trending" when absent
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    String type = arguments.getString("type");
                    if (type != null) {
                        return type;
                    }
                }
                return "trending";
            }
        }
    }
}
