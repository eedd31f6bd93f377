/*
 * Acts as a zero-argument callback whose type, fixed at construction, picks one branch of invoke:
 * some branches build a dialog, store or repository, two clear the shared ad flag and run a
 * pending action, fourteen forward to static factories on the preview screens, and the last five
 * return fixed integer lists. The result comes back as a plain Object, so a caller must know which
 * type it created and cast to the matching result. Branches that only act return Unit, and any
 * type below 0 or above 28 reaches the default branch.
 */
package app.listeners;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.wallpaper.FluidPreviewActivity;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;
import com.example.keyboardcute.until.App;


import app.preview.BasePreviewActivity;


import app.history.HistoryFragment2;
import app.history.HistoryWallpaperFragment;
import app.history.DeleteConfirmDialog;
import app.history2.KeyboardHistoryStore;
import app.history2.WallpaperHistoryStore;
import app.dialog.CheckInternetDialogFragment;
import app.widget.WeatherHelper;
import prefs.AppPrefs;
import app.prefs.PreferenceRepository;

public final class AppStartAction implements Function0 {
    /**
     * Selects the branch of invoke and never changes, so one instance always yields the same kind
     * of result.
     */
    public final int type;

    public AppStartAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Types 1 to 3 only return Unit, so a caller holding one of them gets a no-op.
        switch (this.type) {
            case 0:
                int i = MainActivity.currentTab;
                return new CheckInternetDialogFragment();
            case 1:
                int i2 = MainActivity.currentTab;
                return unit;
            case 2:
                int i3 = MainActivity.currentTab;
                return unit;
            case 3:
                int i4 = MainActivity.currentTab;
                return unit;
            case 4:
                App app = App.instance;
                App context2 = AppPrefs.getApp();
                // The flag is cleared before the pending action runs, so the action already runs
                // with adState false.
                AppPrefs.getInstance().adState.setValue(false);
                // pendingAction is read from the App given by AppPrefs.getApp(), and when it is
                // null only the flag changes. This branch does not clear the action, so invoking
                // the type again runs it again.
                Function0 callback = context2.pendingAction;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            // Type 5 repeats type 4 step for step.
            case 5:
                int i5 = BasePreviewActivity.DEFAULT_FLAG;
                App app2 = App.instance;
                App context3 = AppPrefs.getApp();
                AppPrefs.getInstance().adState.setValue(false);
                Function0 callback2 = context3.pendingAction;
                if (callback2 != null) {
                    callback2.invoke();
                }
                return unit;
            case 6:
                int i6 = HistoryFragment2.defaultFlag;
                App app3 = App.instance;
                App context4 = AppPrefs.getApp();
                // Each call builds a new KeyboardHistoryStore bound to the App from AppPrefs, so
                // callers wanting one shared store must keep the result.
                return new KeyboardHistoryStore(context4);
            case 7:
                int i7 = HistoryFragment2.defaultFlag;
                // Types 7 and 9 both return a fresh DeleteConfirmDialog.
                return new DeleteConfirmDialog();
            case 8:
                int i8 = HistoryWallpaperFragment.PAGE_SIZE;
                App app4 = App.instance;
                App context5 = AppPrefs.getApp();
                return new WallpaperHistoryStore(context5);
            case 9:
                int i9 = HistoryWallpaperFragment.PAGE_SIZE;
                return new DeleteConfirmDialog();
            case 10:
                App app5 = App.instance;
                App context6 = AppPrefs.getApp();
                return new PreferenceRepository(context6);
            case 11:
                // Types 11 to 24 return whatever the preview activities' static factories give,
                // unchanged.
                return FluidPreviewActivity.createWallpaperRepository();
            case 12:
                return PreviewWallpaperActivity.createHistoryStore();
            case 13:
                return PreviewWallpaperActivity.lazyValue13();
            case 14:
                return PreviewWallpaperActivity.lazyValue14();
            case 15:
                return PreviewWallpaperActivity.lazyValue15();
            case 16:
                return PreviewWallpaperActivity.lazyValue16();
            case 17:
                return PreviewWallpaperActivity.lazyValue17();
            case 18:
                return PreviewWallpaperActivity.lazyValue18();
            case 19:
                return PreviewWallpaperActivity.lazyValue19();
            case 20:
                return PreviewWallpaperActivity.lazyValue20();
            case 21:
                return PreviewWallpaperActivity.lazyValue21();
            case 22:
                return PreviewWallpaperActivity.lazyValue22();
            case 23:
                return PreviewWallpaperActivity.lazyValue23();
            case 24:
                return PreviewWallpaperActivity.lazyValue24();
            case 25:
                io.reactivex.disposables.CompositeDisposable compositeDisposable = WeatherHelper.compositeDisposable;
                // Types 25 to 28 and the default each return a new list of fixed integer codes,
                // holding six, five, five, seven and seven entries; no code appears in two lists.
                return kotlin.collections.CollectionsKt.listOf(new Integer[]{200, 201, 202, 230, 231, 232});
            case 26:
                io.reactivex.disposables.CompositeDisposable compositeDisposable2 = WeatherHelper.compositeDisposable;
                return kotlin.collections.CollectionsKt.listOf(new Integer[]{301, 302, 311, 312, 501});
            case 27:
                io.reactivex.disposables.CompositeDisposable compositeDisposable3 = WeatherHelper.compositeDisposable;
                return kotlin.collections.CollectionsKt.listOf(new Integer[]{502, 503, 504, 521, 522});
            case 28:
                io.reactivex.disposables.CompositeDisposable compositeDisposable4 = WeatherHelper.compositeDisposable;
                return kotlin.collections.CollectionsKt.listOf(new Integer[]{511, 602, 613, 615, 616, 620, 621});
            default:
                io.reactivex.disposables.CompositeDisposable compositeDisposable5 = WeatherHelper.compositeDisposable;
                return kotlin.collections.CollectionsKt.listOf(new Integer[]{701, 721, 731, 741, 751, 761, 762});
        }
    }
}
