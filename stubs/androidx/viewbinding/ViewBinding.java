// Stands in for androidx.viewbinding.ViewBinding (artifact androidx.viewbinding:viewbinding),
// which the registry does not serve: the interface every generated view-binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** Returns the outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
