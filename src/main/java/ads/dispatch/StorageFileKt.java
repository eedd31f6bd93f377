/*
 * Checks and rebuilds a stored file described by hb_2, whose j() gives the File. Replacing it
 * deletes any existing file, then calls k().a with that file, c().value() and the numbers 5 and 5.
 * An exception is reported to o9_2.d() and passed to the i() callback as a failed Result.
 */
package ads.dispatch;

import com.ironsource.hb_2;
import com.ironsource.o9_2;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import kotlin.Result;

/**
 * Helpers for checking and replacing a stored file (hb_2).
 */
public abstract class StorageFileKt {

    public static boolean fileExists(final hb_2 storageFile) {
        return storageFile.j().exists();
    }

    public static void replaceFile(final hb_2 spec) {
        spec.k().a(spec);
        // The delete runs only when the file is present, so a first write, with no file yet, goes
        // straight to k().a.
        if (spec.j().exists()) {
            IronSourceStorageUtils.deleteFile(spec.j());
        }

        try {
            spec.k().a((spec.j()), spec.c().value(), 5, 5);
        } catch (final Exception e) {
            o9_2.d().a(e);
            // The callback gets a failed Result only when an exception is thrown; on a successful
            // write this method does not call it.
            wl.l_2 callback = spec.i();
            Result.Failure failure = kotlin.b_2.a(e);
            callback.invoke(new Result<>(failure));
        }
    }
}
