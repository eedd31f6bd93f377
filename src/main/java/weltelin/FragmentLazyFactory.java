/*
 * A Function0 whose invoke result depends on mode, and each mode casts the held fragment to a
 * specific type. Mode 0 shows a no-network toast from an EditKeyboardChildFragment. Mode 1 reads
 * that fragment's "type" argument and mode 2 reads its "key" argument. Any other mode starts
 * EditKeyboardActivity from a KeyboardFragment. Mode 0 and the default return Unit, while modes 1
 * and 2 return the value they read.
 */
package weltelin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseFragment;
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity;
import com.example.keyboardcute.ui.keyboard.EditKeyboardChildFragment;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.until.WidgetUtils;

public final class FragmentLazyFactory implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BaseFragment fragment;

    public FragmentLazyFactory(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                // This cast throws ClassCastException if the fragment passed with this mode is not
                // an EditKeyboardChildFragment.
                EditKeyboardChildFragment editKeyboardChildFragment = (EditKeyboardChildFragment) baseFragment;
                Context requireContext = editKeyboardChildFragment.requireContext();
                WidgetUtils.showFragmentToast(editKeyboardChildFragment, requireContext, editKeyboardChildFragment.getString(R.string.no_network));
                return unit;
            case 1:
                EditKeyboardChildFragment editKeyboardChildFragment2 = (EditKeyboardChildFragment) baseFragment;
                Bundle arguments = editKeyboardChildFragment2.getArguments();
                // Falls back to "glitter" when there are no arguments or no "type" string, so an
                // empty Bundle yields "glitter".
                String str = "glitter";
                if (arguments != null) {
                    String string = arguments.getString("type");
                    if (string != null) {
                        str = string;
                    }
                    return str;
                }
                return str;
            case 2:
                EditKeyboardChildFragment editKeyboardChildFragment3 = (EditKeyboardChildFragment) baseFragment;
                Bundle arguments2 = editKeyboardChildFragment3.getArguments();
                // Returns a boxed Integer. Missing arguments give 0, and a Bundle without "key"
                // also gives 0 through getInt's default.
                return Integer.valueOf(arguments2 != null ? arguments2.getInt("key") : 0);
            default:
                KeyboardFragment keyboardFragment = (KeyboardFragment) baseFragment;
                int defaultPage = KeyboardFragment.DEFAULT_PAGE;
                // requireContext throws if the fragment is not attached, so this mode must only be
                // invoked while the fragment is attached.
                keyboardFragment.startActivity(new Intent(keyboardFragment.requireContext(), EditKeyboardActivity.class));
                return unit;
        }
    }
}
