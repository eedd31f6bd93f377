/*
 * Shows the saved font styles as a vertical list whose rows can be dragged into a new order.
 * getViewBinding inflates the layout and checks that both the recycler and the title views exist.
 * onViewCreated reads the saved list from shared preferences under "list_fonts_keyboard", uses
 * defaultFonts when that list is empty, and hands the result to a FontListAdapter. A
 * TransparentClearCallback with variant 0 is attached through an ItemTouchHelper. Each drag then
 * calls back into this fragment's public adapter field to move the item, so the adapter has to be
 * set before the helper is attached.
 */
package app.keyboard.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListScreenBinding;
import app.bralerex.SharedPrefs;
import app.keyboard.ui2.FontListAdapter;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseFragment;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.OptionItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

public final class FontsFragment extends BaseFragment<ListScreenBinding> {
    /**
     * Public so TransparentClearCallback can reach it while a row is dragged; it is null until
     * onViewCreated assigns it.
     */
    public FontListAdapter adapter;

    @Override
    public final ListScreenBinding getViewBinding() {
        // Inflated with no parent and not attached, so the base fragment receives a detached root
        // view.
        View view = getLayoutInflater().inflate(R.layout.fragment_fonts_keyboard, null, false);
        // id names the view being checked, so the exception below reports whichever required view
        // was missing first.
        int id = R.id.recyclerView;
        // findChildViewById returns null when the view is absent, which skips straight to the
        // exception.
        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(R.id.recyclerView, view);
        if (recyclerView != null) {
            // The title is only checked for presence; the binding keeps just the root layout and
            // the recycler.
            id = R.id.title;
            if ((TextView) AppUtils.findChildViewById(R.id.title, view) != null) {
                return new ListScreenBinding((ConstraintLayout) view, recyclerView);
            }
        }
        // Reached when either lookup fails. For example, a found recycler with a missing title
        // leaves id at R.id.title, so the message names the title's resource.
        String resourceName = view.getResources().getResourceName(id);
        // Failing here stops the screen from building with a layout that lacks the list or its
        // title.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.example.keyboardcute.ui.base.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws at once if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The stored JSON is cast to a list of OptionItem without checking each element, and its
        // size is read directly.
        List<OptionItem> savedList = (List) SharedPrefs.getListFromJson(getContext(), "list_fonts_keyboard");
        // Default font styles, used while nothing has been saved yet
        List list = savedList.size() == 0 ? defaultFonts() : savedList;

        // requireContext throws if the fragment is no longer attached, instead of returning null.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The adapter is given whichever list was chosen above, so a reorder changes that same
        // list object.
        this.adapter = new FontListAdapter(list, requireContext, 0);
        ((ListScreenBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        ((ListScreenBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Variant 0 makes the callback cast its fragment to FontsFragment in onMove and keep the
        // default clearView, so this fragment must pass itself.
        TransparentClearCallback callback = new TransparentClearCallback(this,0);
        // Attaching enables drag gestures on the recycler; it comes after setAdapter so any move
        // finds the adapter already set.
        new ItemTouchHelper(callback).attachToRecyclerView(((ListScreenBinding) getBinding()).recyclerView);
    }

    /** The font styles listed while nothing has been saved: ids 1 to 68, all on (the keyboard lists them too). */
    public static ArrayList<OptionItem> defaultFonts() {
        // Each entry is built as OptionItem(true, id, sample text, true), with ids rising by one
        // from 1 to 68. The sample texts are written as Unicode escapes, and many use surrogate
        // pairs for characters outside the Basic Multilingual Plane. Kotlin's arrayListOf returns
        // a new mutable ArrayList on every call, so reordering one result leaves later defaults
        // unchanged.
        return CollectionsKt.arrayListOf(new OptionItem[]{
                new OptionItem(true, 1, "\ud835\udd0a\ud835\udd2c\ud835\udd31\ud835\udd25\ud835\udd26\ud835\udd20", true),
                new OptionItem(true, 2, "\ud835\udd72\ud835\udd94\ud835\udd99\ud835\udd8d\ud835\udd8e\ud835\udd88", true),
                new OptionItem(true, 3, "\ud835\ude83\ud835\udea2\ud835\ude99\ud835\ude8e\ud835\udea0\ud835\ude9b\ud835\ude92\ud835\ude9d\ud835\ude8e\ud835\ude9b", true),
                new OptionItem(true, 4, "\ud835\udd46\ud835\udd66\ud835\udd65\ud835\udd5d\ud835\udd5a\ud835\udd5f\ud835\udd56", true),
                new OptionItem(true, 5, "\ud835\udcae\ud835\udcb8\ud835\udcc7\ud835\udcbe\ud835\udcc5\ud835\udcc9", true),
                new OptionItem(true, 6, "\ud835\udce2\ud835\udcec\ud835\udcfb\ud835\udcf2\ud835\udcf9\ud835\udcfd", true),
                new OptionItem(true, 7, "\u24b8\u24be\u24c7\u24b8\u24c1\u24ba\u24b9", true),
                new OptionItem(true, 8, "\ud83c\udd52\ud83c\udd58\ud83c\udd61\ud83c\udd52\ud83c\udd5b\ud83c\udd54\ud83c\udd53", true),
                new OptionItem(true, 9, "\ud83c\udd42\ud83c\udd40\ud83c\udd44\ud83c\udd30\ud83c\udd41\ud83c\udd34\ud83c\udd33", true),
                new OptionItem(true, 10, "\ud83c\udd82\ud83c\udd80\ud83c\udd84\ud83c\udd70\ud83c\udd81\ud83c\udd74\ud83c\udd73", true),
                new OptionItem(true, 11, "\ud835\udc12\ud835\udc1e\ud835\udc2b\ud835\udc22\ud835\udc1f", true),
                new OptionItem(true, 12, "\ud835\udc7a\ud835\udc86\ud835\udc93\ud835\udc8a\ud835\udc87", true),
                new OptionItem(true, 13, "\ud835\uddb2\ud835\uddba\ud835\uddc7\ud835\uddcc", true),
                new OptionItem(true, 14, "\ud835\udde6\ud835\uddee\ud835\uddfb\ud835\ude00 \ud835\uddd5\ud835\uddfc\ud835\uddf9\ud835\uddf1", true),
                new OptionItem(true, 15, "\ud835\ude1a\ud835\ude22\ud835\ude2f\ud835\ude34 \ud835\ude10\ud835\ude35\ud835\ude22\ud835\ude2d\ud835\ude2a\ud835\ude24", true),
                new OptionItem(true, 16, "\ud835\ude3c\ud835\ude63\ud835\ude68 \ud835\ude3d\ud835\ude64\ud835\ude61\ud835\ude59 \ud835\ude44\ud835\ude69\ud835\ude56\ud835\ude61\ud835\ude5e\ud835\ude58", true),
                new OptionItem(true, 17, "\u24ab\u249c\u24ad\u24a0\u24a9\u24af\u24a3\u24a0\u24ae\u24a4\u24b5\u24a0\u249f", true),
                new OptionItem(true, 18, "\u00c1\u0107\u0107\u00e9nt", true),
                new OptionItem(true, 19, "\u0e53\u0e2f\u0e23\u0547\u03b5\u027c\u0e2f", true),
                new OptionItem(true, 20, "\u0255\u03c5\u044f\u03bd\u0443", true),
                new OptionItem(true, 21, "\u127b\u120d\u1201\u1238", true),
                new OptionItem(true, 22, "\u1e5a\u00f6\u010b\u1e33 \u1e0a\u00f6\u1e97\u1e61", true),
                new OptionItem(true, 23, "\uff37\uff49\uff44\uff45", true),
                new OptionItem(true, 24, "\u03c2\u0e22\u0433\u06f7\u0e2f3", true),
                new OptionItem(true, 25, "\u02e2\u1d58\u1d56\u1d49\u02b3\u02e2\u1d9c\u02b3\u2071\u1d56\u1d57", true),
                new OptionItem(true, 26, "L\u0336o\u0336n\u0336g\u0336 C\u0336e\u0336n\u0336t\u0336e\u0336r\u0336", true),
                new OptionItem(true, 27, "S\u0331h\u0331o\u0331r\u0331t\u0331 \u0331U\u0331n\u0331d\u0331e\u0331r\u0331l\u0331i\u0331n\u0331e\u0331", true),
                new OptionItem(true, 28, "S\u0338l\u0338a\u0338s\u0338h\u0338", true),
                new OptionItem(true, 29, "D\u0307o\u0307t\u0307", true),
                new OptionItem(true, 30, "U\u20e8n\u20e8d\u20e8e\u20e8r\u20e8 D\u20e8o\u20e8t\u20e8s\u20e8", true),
                new OptionItem(true, 31, "\u1455O\u15f0I\u1455", true),
                new OptionItem(true, 32, "\ua492\ua34f\ua037\ua329\ua303\ua00e\ua045", true),
                new OptionItem(true, 33, "\u722a\u5342\u51e0\u161c\u5342", true),
                new OptionItem(true, 34, "\u3010B\u3011\u3010r\u3011\u3010a\u3011\u3010c\u3011\u3010k\u3011\u3010e\u3011\u3010t\u3011\u3010s\u3011", true),
                new OptionItem(true, 35, "D\u035f\u035f\u035f\u035e\u035e\u035eo\u035f\u035f\u035f\u035e\u035e\u035eu\u035f\u035f\u035f\u035e\u035e\u035eb\u035f\u035f\u035f\u035e\u035e\u035el\u035f\u035f\u035f\u035e\u035e\u035ee\u035f\u035f\u035f\u035e\u035e\u035e L\u035f\u035f\u035f\u035e\u035e\u035ei\u035f\u035f\u035f\u035e\u035e\u035en\u035f\u035f\u035f\u035e\u035e\u035ee\u035f\u035f\u035f\u035e\u035e\u035e", true),
                new OptionItem(true, 36, "\u15b4\u13d7\u13a5\u13d2\u13a9 \ud801\udc06\u13d7\u13dd\u13cb", true),
                new OptionItem(true, 37, "s\u1d0d\u1d00\u029f\u029f \u1d04\u1d00\u1d18\u026a\u1d1b\u1d00\u029f", true),
                new OptionItem(true, 38, "\u015fq\u028b\u0269\u0260\u0260\u0287", true),
                new OptionItem(true, 39, "H\u0306\u0308\u0103\u0308p\u0306\u0308p\u0306\u0308y\u0306\u0308", true),
                new OptionItem(true, 40, "S\u0311\u0308\u0203\u0308d\u0311\u0308", true),
                new OptionItem(true, 41, "\uaa96\uaa80\u1994\uaa96\uaab6\uaa8a\u1974\ud835\udcf2a\uaa96", true),
                new OptionItem(true, 42, "R\u0489a\u0489y\u0489s\u0489", true),
                new OptionItem(true, 43, "B\u0488i\u0488r\u0488d\u0488s\u0488", true),
                new OptionItem(true, 44, "C\u035c\u0361l\u035c\u0361o\u035c\u0361u\u035c\u0361d\u035c\u0361s\u035c\u0361", true),
                new OptionItem(true, 45, "B\u0325\u0366u\u0325\u0366b\u0325\u0366b\u0325\u0366l\u0325\u0366e\u0325\u0366s\u0325\u0366", true),
                new OptionItem(true, 46, "S\u0346\u033ak\u0346\u033ay\u0346\u033al\u0346\u033ai\u0346\u033an\u0346\u033ae\u0346\u033a", true),
                new OptionItem(true, 47, "S\u20e0 t\u20e0 o\u20e0 p\u20e0", true),
                new OptionItem(true, 48, "A\u034er\u034er\u034eo\u034ew\u034es\u034e", true),
                new OptionItem(true, 49, "S\u033et\u033ei\u033en\u033ek\u033ey\u033e", true),
                new OptionItem(true, 50, "H\u035ba\u035br\u035br\u035by\u035b P\u035bo\u035bt\u035bt\u035be\u035br\u035b", true),
                new OptionItem(true, 51, "\u0455\u03c5\u0438\u2202\u03b1\u0443 \u00a2\u03c5\u2202\u2202\u2113\u0454", true),
                new OptionItem(true, 52, "\u0493\u020f\u044f\u0454\u0131\u0262\u1e45 \u0493\u044f\u0131\u0454\u1e45\u0500\u1e61", true),
                new OptionItem(true, 53, "\u03b1\u0301\u03ef\u0286\u03b1\u03b7\u03ef\u03af\u0255", true),
                new OptionItem(true, 54, "\u13c6\u210b\u2130 \u13b6\u13be\u13be\u2145 \u2112\u2110\u2131\u2130", true),
                new OptionItem(true, 55, "\u0126@\u2118\u2118\u00a5 \u13d5\uaaae\u03b7\u0260\u015f", true),
                new OptionItem(true, 56, "GR\u03a3\u03a3\u049c L\u03a3G\u03a3\u03a0DS", true),
                new OptionItem(true, 57, "X\u0353\u033dM\u0353\u033da\u0353\u033dr\u0353\u033dk\u0353\u033ds\u0353\u033d T\u0353\u033dh\u0353\u033de\u0353\u033d S\u0353\u033dp\u0353\u033do\u0353\u033dt\u0353\u033d", true),
                new OptionItem(true, 58, "S\u0359\u035bt\u0359\u035ba\u0359\u035br\u0359\u035b S\u0359\u035bt\u0359\u035br\u0359\u035bu\u0359\u035bc\u0359\u035bk\u0359\u035b", true),
                new OptionItem(true, 59, "S\u0324\u032em\u0324\u032ei\u0324\u032el\u0324\u032ee\u0324\u032e F\u0324\u032eo\u0324\u032er\u0324\u032e M\u0324\u032e\u0324\u032ee\u0324\u032e", true),
                new OptionItem(true, 60, "\u1e1f\u1e73\u2135\u043a\u2442 \u1e1f\u053b\u1e19\u1e67\u210f", true),
                new OptionItem(true, 61, "K\u0366\u036fi\u0366\u036fs\u0366\u036fs\u0366\u036f", true),
                new OptionItem(true, 62, "K\u02df\u02dai\u02df\u02das\u02df\u02das\u02df\u02dae\u02df\u02dad\u02df\u02da", true),
                new OptionItem(true, 63, "S\u0359t\u0359a\u0359r\u0359", true),
                new OptionItem(true, 64, "\u0aa8\u042f\u0aa8\u042a\u0456\u0aef", true),
                new OptionItem(true, 65, "\u4e43\u5de5\u30e0", true),
                new OptionItem(true, 66, "\u13df\u22c6\u22c6\u13b1", true),
                new OptionItem(true, 67, "\u0e9f\u0ed0r\u0ed3 \u0e04rt", true),
                new OptionItem(true, 68, "\u15b4\u1e4e\u1587 \u15b4\u1f80\u13e8\u2045\u13f0\u1e4e\u1e4e\u1e33", true)});
    }
}
