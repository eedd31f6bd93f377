/*
 * Shows one category of wallpapers in a RecyclerView and handles taps on them. onViewCreated
 * rebuilds five in-memory lists of WallpaperModel entries, using remote URLs, bundled asset paths
 * and WallpaperCatalog. getList then picks one list by the "type" argument and hands it to a
 * WallpaperAdapter. A tap goes through onWallpaperClicked, which either launches a preview
 * activity or, for a locked position, opens a dialog that starts an interstitial ad flow;
 * handleInterUnlock then opens the preview and saves the first image URL under
 * "wallpaper_un_lock". onResume reloads those unlocked URLs, and the isLoadingInter flag blocks
 * further taps while an ad flow is running.
 */
package com.example.keyboardcute.ui.wallpaper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.model.WallpaperModel;
import com.example.keyboardcute.ui.base.BaseFragment;
import com.example.keyboardcute.until.WidgetUtils;

import app.keyboard.ui2.WallpaperAdapter;
import ads.InterstitialAdManager;
import utils.ListUtils;
import app.bralerex.SharedPrefs;
import app.bralerex.WallpaperCatalog;
import app.databinding.FragmentWallpaperChildBinding;
import app.databinding.WatchVideoDialogBinding;
import app.util.MessageUtils;
import cache.support.StringUtils;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its binding comes from getViewBinding below. Create it through newInstanceWallpaper so that the
 * "type" argument is set before the view is created.
 */
public final class WallpaperChildFragment extends BaseFragment<FragmentWallpaperChildBinding> {

    /**
     * Singleton holding the factory method, also reachable through the static newInstanceWallpaper
     * shortcut.
     */
    public static final Companion Companion = new Companion();

    /**
     * Computed on first access, which is the getList call in onViewCreated, so the arguments are
     * already attached by then. Falls back to "hot_theme" when there are no arguments or no "type"
     * string; for example, a "4D" argument yields "4D".
     */
    private final Lazy<String> keyType$delegate = LazyKt.lazy(() -> {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("type");
            if (string != null) {
                return string;
            }
        }
        return "hot_theme";
    });

    private int intAdsWatched;

    /**
     * Set to true in initInterUnlockWallpaper and cleared by either ad callback or by
     * handleInterUnlock. While it is true, onWallpaperClicked silently ignores taps on loaded
     * wallpapers.
     */
    private boolean isLoadingInter;

    /**
     * Filled in onViewCreated with ids 1 to 93, all of type "wallpaper".
     */
    private final List<WallpaperModel> wallpaperList = new ArrayList();

    /**
     * Copy of the references in WallpaperCatalog.wallpapers, rebuilt in onViewCreated.
     */
    private final List<WallpaperModel> fluidList = new ArrayList();

    /**
     * Hand-picked mix of all four kinds, 37 entries, used for the default "hot_theme" key.
     */
    private final List<WallpaperModel> hotThemeList = new ArrayList();

    /**
     * Video wallpapers with ids 1 to 35 and 37 to 73, each holding one mp4 URL.
     */
    private final List<WallpaperModel> liveWallpaperList = new ArrayList();

    /**
     * 4D wallpapers, one per id from 1 to 50, each holding three to five layer image URLs.
     */
    private final List<WallpaperModel> forDWallpaperList = new ArrayList();

    /**
     * Null until onViewCreated, which is why onResume and unlockWallpaper check for null before
     * notifying it.
     */
    private WallpaperAdapter wallpaperAdapter;

    /**
     * First image URLs of wallpapers unlocked through an ad. This list is reloaded from
     * SharedPrefs in onResume, extended and saved in handleInterUnlock, and checked in
     * onWallpaperClicked.
     */
    private List<String> listWallpaperUnLock = new ArrayList<>();

    /**
     * Builds a 4D layer URL by passing the data4D folder prefix and the file name to
     * MessageUtils.concat2.
     */
    private final String getData4D(String fileName) {
        return MessageUtils.concat2("https://raw.githubusercontent.com/example-owner/example-repo/main/images/data4D/", fileName);
    }

    /**
     * Same as getData4D, but for the static image folder.
     */
    private final String getImgWallpaper(String fileName) {
        return MessageUtils.concat2("https://raw.githubusercontent.com/example-owner/example-repo/main/images/img_wallpaper/", fileName);
    }

    private final String getKeyType() {
        return (String) this.keyType$delegate.getValue();
    }

    /**
     * Named keys return the field itself, so the adapter and this fragment share that list object.
     * Matching is exact and case-sensitive: "fluid" in lowercase selects fluidList, while model
     * types such as "Fluid" are capitalised.
     */
    private final List<WallpaperModel> getList() {
        switch (getKeyType()) {
            case "fluid":
                return this.fluidList;
            case "live_wallpaper":
                return this.liveWallpaperList;
            case "4D":
                return this.forDWallpaperList;
            case "hot_theme":
                return this.hotThemeList;
            case "wallpaper":
                return this.wallpaperList;
            default:
                // For any other key, keeps the entries of wallpaperList whose type equals the key
                // exactly and returns them as a new list built by CollectionsKt.toList.
                Iterable<WallpaperModel> wallpapers = this.wallpaperList;
                ArrayList<WallpaperModel> arrayList = new ArrayList<>();
                for (WallpaperModel model : wallpapers) {
                    if (Intrinsics.areEqual(getKeyType(), model.type)) {
                        arrayList.add(model);
                    }
                }
                return CollectionsKt.toList(arrayList);
        }
    }

    /**
     * Same as getData4D, but for the video folder.
     */
    private final String getLiveWallpaper(String fileName) {
        return MessageUtils.concat2("https://raw.githubusercontent.com/example-owner/example-repo/main/images/video_wallpaper/", fileName);
    }

    /**
     * Starts the ad flow that unlocks a wallpaper. It sets isLoadingInter first, so taps on the
     * list are blocked until one of the callbacks passed below clears it.
     */
    private final void initInterUnlockWallpaper(WallpaperModel wallpaperModel) {
        this.isLoadingInter = true;
        Context context = requireContext();
        InterstitialAdManager adManager = new InterstitialAdManager(context, "ca-app-pub-0000000000000000/0000000000");
        Context context2 = requireContext();
        // Mode 0 is Context.MODE_PRIVATE. A missing "inter_unlock_wallpaper_status" key is read as
        // 1 and passed on as the status to showAdsInterFail1.
        SharedPreferences sharedPreferences = context2.getSharedPreferences("AdsConfigUtils", 0);
        // The first callback runs the unlock through handleInterUnlock. The second callback only
        // clears isLoadingInter, so the wallpaper stays locked in that case.
        showAdsInterFail1(adManager, sharedPreferences.getInt("inter_unlock_wallpaper_status", 1), true, () -> handleInterUnlock(this, wallpaperModel), () -> {
            this.isLoadingInter = false;
            return Unit.INSTANCE;
        });
    }

    /**
     * Builds a modal dialog showing the first image of a locked wallpaper. Its close button only
     * dismisses the dialog, and its watch button starts the unlock ad through unlockWallpaper.
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    private final void openDialogWatchVideo(WallpaperModel wallpaperModel, int i) {
        WatchVideoDialogBinding watchVideoDialogBindingInflate = WatchVideoDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireContext());
        // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView is called
        // further down.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible around the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Window window2 = dialog.getWindow();
        window2.getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView((LinearLayout) watchVideoDialogBindingInflate.root);
        // This call overrides the setCancelable(true) above, so the back key and taps outside do
        // not close the dialog. Only the close and watch buttons dismiss it.
        dialog.setCancelable(false);
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // Width is 90% of the screen width, truncated by the int cast, and -2 is WRAP_CONTENT
            // for the height. For example, a 1080 px screen gives 972 px.
            window3.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9d), -2);
        }
        watchVideoDialogBindingInflate.title.setText(getString(R.string.unlock_wallpaper));
        // Needs imgDetail to hold at least one entry, because get(0) is taken here as well as in
        // the unlock check.
        Glide.with(this).load(wallpaperModel.imgDetail.get(0)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
                Log.d("TAG1554", "onLoadFailed: ");
                // Returning false from both callbacks only logs the event and leaves Glide to
                // handle the result as usual, so the image view is still updated.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean z) {
                Log.d("TAG1554", "onResourceReady: ");
                return false;
            }
        }).into((AppCompatImageView) watchVideoDialogBindingInflate.imgDetail);
        WidgetUtils.setSafeClickListener((AppCompatImageView) watchVideoDialogBindingInflate.close, view -> dismissDialog(dialog, (AppCompatImageView) view));
        // Passes the dialog along so unlockWallpaper can close it once the ad flow has started.
        WidgetUtils.setSafeClickListener((LinearLayout) watchVideoDialogBindingInflate.btnWatch, view -> unlockWallpaper(this, wallpaperModel, dialog, (LinearLayout) view));
        dialog.show();
    }

    /**
     * Runs once the unlock ad is done: opens the preview and records the unlock under the first
     * image.
     */
    public static Unit handleInterUnlock(WallpaperChildFragment fragment, WallpaperModel wallpaperModel) {
        fragment.startPreview(wallpaperModel);
        // The flag is cleared only after the preview launch has been requested.
        fragment.isLoadingInter = false;
        // The key is the first image URL, the same value onWallpaperClicked looks up. For example,
        // an unlocked "wallpaper" entry stores its single A-image URL.
        fragment.listWallpaperUnLock.add(wallpaperModel.imgDetail.get(0));
        // Persisting the list matters because onResume replaces listWallpaperUnLock with the
        // stored copy; an unsaved unlock would be lost on the next resume.
        SharedPrefs.setList(fragment.getContext(), fragment.listWallpaperUnLock, "wallpaper_un_lock");
        return Unit.INSTANCE;
    }

    /** Watch button of the unlock dialog. */
    public static Unit unlockWallpaper(WallpaperChildFragment fragment, WallpaperModel wallpaperModel, Dialog dialog, LinearLayout view) {
        // isLoadingInter becomes true synchronously here, before the dialog closes, so a quick
        // second tap on the list is ignored.
        fragment.initInterUnlockWallpaper(wallpaperModel);
        WallpaperAdapter adapter = fragment.wallpaperAdapter;
        if (adapter != null) {
            // Redraws the rows now that the dialog is going away. The unlock itself is recorded
            // later, in handleInterUnlock.
            adapter.notifyDataSetChanged();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /** Close button of the unlock dialog. */
    public static Unit dismissDialog(Dialog dialog, AppCompatImageView view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    private final void startPreview(WallpaperModel wallpaperModel) {
        int count = MainActivity.count;
        // Sets the same two MainActivity static values that onWallpaperClicked sets before its own
        // preview launches.
        MainActivity.pendingScreen = "wallpaper";
        MainActivity.previousScreen = "WALLPAPER_FRAGMENT";
        Bundle bundle = new Bundle();
        // putSerializable requires WallpaperModel to be Serializable. The preview activities
        // receive the model under "wallpaper_select".
        bundle.putSerializable("wallpaper_select", wallpaperModel);
        // Only a type of exactly "Fluid" opens FluidPreviewActivity; "4D", "live_wallpaper" and
        // "wallpaper" models all go to PreviewWallpaperActivity. No lock check is done here,
        // because callers reach this method after the unlock.
        if (Intrinsics.areEqual(wallpaperModel.type, "Fluid")) {
            Intent intent = new Intent(requireActivity(), FluidPreviewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(requireActivity(), PreviewWallpaperActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResume() {
        super.onResume();
        // Reloads from storage on every resume, replacing the in-memory list, so unlocks saved
        // while the fragment was away are picked up.
        this.listWallpaperUnLock = SharedPrefs.getStringList(getContext(), "wallpaper_un_lock");
        WallpaperAdapter adapter = this.wallpaperAdapter;
        if (adapter != null) {
            // Redraws all rows so they reflect the reloaded unlock list.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each list is cleared before it is filled, so recreating the view does not duplicate
        // entries.
        this.hotThemeList.clear();
        List<WallpaperModel> list = this.hotThemeList;
        String strConcat = getImgWallpaper("A3.jpg");
        // The hot list mixes kinds by hand. Image and video entries carry one URL, and 4D entries
        // carry four or five layer URLs.
        list.add(new WallpaperModel(3, "wallpaper", ListUtils.of(strConcat)));
        List<WallpaperModel> list2 = this.hotThemeList;
        ArrayList arrayList = WallpaperCatalog.wallpapers;
        // A Fluid entry holds two strings: the asset URI of its webp image and the bare name that
        // follows it, such as "BlindingBliss".
        list2.add(new WallpaperModel(2, "Fluid", ListUtils.ofAll("file:///android_asset/image/".concat("BlindingBliss.webp"), "BlindingBliss")));
        List<WallpaperModel> list3 = this.hotThemeList;
        list3.add(new WallpaperModel(2, "4D", ListUtils.ofAll(getData4D("4d2.png"), getData4D("bg2.png"), getData4D("coating21.png"), getData4D("coating22.png"))));
        List<WallpaperModel> list4 = this.hotThemeList;
        list4.add(new WallpaperModel(3, "live_wallpaper", ListUtils.of(getLiveWallpaper("vid3.mp4"))));
        List<WallpaperModel> list5 = this.hotThemeList;
        list5.add(new WallpaperModel(8, "wallpaper", ListUtils.of(getImgWallpaper("A8.jpg"))));
        List<WallpaperModel> list6 = this.hotThemeList;
        list6.add(new WallpaperModel(13, "wallpaper", ListUtils.of(getImgWallpaper("A13.jpg"))));
        List<WallpaperModel> list7 = this.hotThemeList;
        list7.add(new WallpaperModel(28, "Fluid", ListUtils.ofAll("file:///android_asset/image/".concat("ExoticEnergy6.webp"), "ExoticEnergy6")));
        List<WallpaperModel> list8 = this.hotThemeList;
        list8.add(new WallpaperModel(13, "live_wallpaper", ListUtils.of(getLiveWallpaper("vid13.mp4"))));
        List<WallpaperModel> list9 = this.hotThemeList;
        list9.add(new WallpaperModel(39, "live_wallpaper", ListUtils.of(getLiveWallpaper("vid39.mp4"))));
        List<WallpaperModel> list10 = this.hotThemeList;
        list10.add(new WallpaperModel(43, "wallpaper", ListUtils.of(getImgWallpaper("A43.jpg"))));
        List<WallpaperModel> list11 = this.hotThemeList;
        list11.add(new WallpaperModel(19, "4D", ListUtils.ofAll(getData4D("4d19.png"), getData4D("bg19.png"), getData4D("coating191.png"), getData4D("coating192.png"))));
        List<WallpaperModel> list12 = this.hotThemeList;
        list12.add(new WallpaperModel(38, "Fluid", ListUtils.ofAll("file:///android_asset/image/".concat("FireFlies4.webp"), "FireFlies4")));
        List<WallpaperModel> list13 = this.hotThemeList;
        list13.add(new WallpaperModel(27, "4D", ListUtils.ofAll(getData4D("4d27.png"), getData4D("bg27.png"), getData4D("coating271.png"), getData4D("coating272.png"))));
        List<WallpaperModel> list14 = this.hotThemeList;
        list14.add(new WallpaperModel(18, "wallpaper", ListUtils.of(getImgWallpaper("A18.jpg"))));
        List<WallpaperModel> list15 = this.hotThemeList;
        list15.add(new WallpaperModel(31, "wallpaper", ListUtils.of(getImgWallpaper("A31.jpg"))));
        List<WallpaperModel> list16 = this.hotThemeList;
        list16.add(new WallpaperModel(87, "Fluid", ListUtils.ofAll("file:///android_asset/image/".concat("MoltenMetal.webp"), "MoltenMetal")));
        List<WallpaperModel> list17 = this.hotThemeList;
        list17.add(new WallpaperModel(16, "live_wallpaper", ListUtils.of(getLiveWallpaper("vid16.mp4"))));
        List<WallpaperModel> list18 = this.hotThemeList;
        list18.add(new WallpaperModel(30, "4D", ListUtils.ofAll(getData4D("4d30.png"), getData4D("bg30.png"), getData4D("coating301.png"), getData4D("coating302.png"))));
        List<WallpaperModel> list19 = this.hotThemeList;
        list19.add(new WallpaperModel(88, "Fluid", ListUtils.ofAll("file:///android_asset/image/".concat("NefariousNeons.webp"), "NefariousNeons")));
        List<WallpaperModel> list20 = this.hotThemeList;
        list20.add(new WallpaperModel(24, "4D", ListUtils.ofAll(getData4D("4d24.png"), getData4D("bg24.png"), getData4D("coating241.png"), getData4D("coating242.png"))));
        List<WallpaperModel> list21 = this.hotThemeList;
        list21.add(new WallpaperModel(33, "live_wallpaper", ListUtils.of(getLiveWallpaper("vid33.mp4"))));
        List<WallpaperModel> list22 = this.hotThemeList;
        list22.add(new WallpaperModel(25, "live_wallpaper", ListUtils.of(getLiveWallpaper("vid25.mp4"))));
        List<WallpaperModel> list23 = this.hotThemeList;
        list23.add(new WallpaperModel(108, "Fluid", ListUtils.ofAll("file:///android_asset/image/".concat("VIP1.webp"), "VIP1")));
        List<WallpaperModel> list24 = this.hotThemeList;
        list24.add(new WallpaperModel(37, "wallpaper", ListUtils.of(getImgWallpaper("A37.jpg"))));
        List<WallpaperModel> list25 = this.hotThemeList;
        list25.add(new WallpaperModel(24, "live_wallpaper", ListUtils.of(getLiveWallpaper("vid24.mp4"))));
        List<WallpaperModel> list26 = this.hotThemeList;
        list26.add(new WallpaperModel(28, "4D", ListUtils.ofAll(getData4D("4d28.png"), getData4D("bg28.png"), getData4D("coating281.png"), getData4D("coating282.png"))));
        List<WallpaperModel> list27 = this.hotThemeList;
        list27.add(new WallpaperModel(109, "Fluid", ListUtils.ofAll("file:///android_asset/image/".concat("VIP2.webp"), "VIP2")));
        List<WallpaperModel> list28 = this.hotThemeList;
        list28.add(new WallpaperModel(32, "wallpaper", ListUtils.of(getImgWallpaper("A32.jpg"))));
        List<WallpaperModel> list29 = this.hotThemeList;
        list29.add(new WallpaperModel(49, "wallpaper", ListUtils.of(getImgWallpaper("A49.jpg"))));
        List<WallpaperModel> list30 = this.hotThemeList;
        list30.add(new WallpaperModel(28, "live_wallpaper", ListUtils.of(getLiveWallpaper("vid28.mp4"))));
        List<WallpaperModel> list31 = this.hotThemeList;
        list31.add(new WallpaperModel(35, "live_wallpaper", ListUtils.of(getLiveWallpaper("vid35.mp4"))));
        List<WallpaperModel> list32 = this.hotThemeList;
        list32.add(new WallpaperModel(116, "Fluid", ListUtils.ofAll("file:///android_asset/image/".concat("VIP9.webp"), "VIP9")));
        List<WallpaperModel> list33 = this.hotThemeList;
        list33.add(new WallpaperModel(26, "4D", ListUtils.ofAll(getData4D("4d26.png"), getData4D("bg26.png"), getData4D("coating261.png"), getData4D("coating262.png"), getData4D("coating263.png"))));
        List<WallpaperModel> list34 = this.hotThemeList;
        list34.add(new WallpaperModel(29, "4D", ListUtils.ofAll(getData4D("4d29.png"), getData4D("bg29.png"), getData4D("coating291.png"), getData4D("coating292.png"))));
        List<WallpaperModel> list35 = this.hotThemeList;
        list35.add(new WallpaperModel(10, "wallpaper", ListUtils.of(getImgWallpaper("A10.jpg"))));
        List<WallpaperModel> list36 = this.hotThemeList;
        list36.add(new WallpaperModel(120, "Fluid", ListUtils.ofAll("file:///android_asset/image/".concat("WizardWand.webp"), "WizardWand")));
        List<WallpaperModel> list37 = this.hotThemeList;
        list37.add(new WallpaperModel(15, "wallpaper", ListUtils.of(getImgWallpaper("A15.jpg"))));
        // wallpaperList ends with 93 entries: 50 from this first loop, then 30 and 13 from the
        // next two loops.
        this.wallpaperList.clear();
        for (int id = 1; id < 51; id++) {
            List<WallpaperModel> list38 = this.wallpaperList;
            // Ids 1 to 50 take their file name from StringUtils.join of "A", the id and ".jpg".
            String url = getImgWallpaper(StringUtils.join("A", id, ".jpg"));
            list38.add(new WallpaperModel(id, "wallpaper", ListUtils.of(url)));
        }
        // The upper bound of 81 is exclusive, so this loop covers ids 51 to 80 and builds each
        // file name with StringUtils.withSuffix and ".jpg".
        for (int id = 51; id < 81; id++) {
            List<WallpaperModel> list39 = this.wallpaperList;
            String url = getImgWallpaper(StringUtils.withSuffix(id, ".jpg"));
            list39.add(new WallpaperModel(id, "wallpaper", ListUtils.of(url)));
        }
        // Covers ids 81 to 93, building each file name with the ".png" suffix.
        for (int id = 81; id < 94; id++) {
            List<WallpaperModel> list40 = this.wallpaperList;
            String url = getImgWallpaper(StringUtils.withSuffix(id, ".png"));
            list40.add(new WallpaperModel(id, "wallpaper", ListUtils.of(url)));
        }
        this.fluidList.clear();
        // Copies the references only; the models are the same objects held by
        // WallpaperCatalog.wallpapers.
        Iterator it = WallpaperCatalog.wallpapers.iterator();
        while (it.hasNext()) {
            this.fluidList.add((WallpaperModel) it.next());
        }
        this.liveWallpaperList.clear();
        // The two loops cover ids 1 to 35 and 37 to 73, adding 72 entries in all; id 36 is not
        // built by either loop.
        for (int id = 1; id < 36; id++) {
            List<WallpaperModel> list41 = this.liveWallpaperList;
            String url = getLiveWallpaper(StringUtils.join("vid", id, ".mp4"));
            list41.add(new WallpaperModel(id, "live_wallpaper", ListUtils.of(url)));
        }
        for (int id = 37; id < 74; id++) {
            List<WallpaperModel> list42 = this.liveWallpaperList;
            String url = getLiveWallpaper(StringUtils.join("vid", id, ".mp4"));
            list42.add(new WallpaperModel(id, "live_wallpaper", ListUtils.of(url)));
        }
        this.forDWallpaperList.clear();
        // Layer count per 4D wallpaper id: background, foreground and one to three coatings
        List threeLayerIds = ListUtils.ofAll(4, 5, 8, 10, 11, 12, 14, 15, 16, 17, 20, 34, 37, 38, 40, 45, 49, 50);
        List fourLayerIds = ListUtils.ofAll(1, 2, 3, 6, 7, 9, 13, 19, 21, 23, 24, 25, 27, 28, 29, 30, 35, 39, 41, 42, 43, 44, 46, 47, 48);
        List fiveLayerIds = ListUtils.ofAll(18, 22, 26, 36);
        // Layer files follow the pattern 4d, bg, then coating plus the id plus the layer digit.
        // For example, id 7 gives 4d7.png, bg7.png, coating71.png and coating72.png.
        Iterator fourLayerIterator = fourLayerIds.iterator();
        while (fourLayerIterator.hasNext()) {
            int id = ((Number) fourLayerIterator.next()).intValue();
            this.forDWallpaperList.add(new WallpaperModel(id, "4D", ListUtils.ofAll(getData4D(StringUtils.join("4d", id, ".png")), getData4D(StringUtils.join("bg", id, ".png")), getData4D(StringUtils.join("coating", id, "1.png")), getData4D(StringUtils.join("coating", id, "2.png")))));
        }
        List<WallpaperModel> list43 = this.forDWallpaperList;
        // Ids 32 and 33 are added by hand because their first two layers are .jpg files rather
        // than .png.
        list43.add(new WallpaperModel(32, "4D", ListUtils.ofAll(getData4D("4d32.jpg"), getData4D("bg32.jpg"), getData4D("coating321.png"), getData4D("coating322.png"))));
        List<WallpaperModel> list44 = this.forDWallpaperList;
        list44.add(new WallpaperModel(33, "4D", ListUtils.ofAll(getData4D("4d33.jpg"), getData4D("bg33.jpg"), getData4D("coating331.png"), getData4D("coating332.png"))));
        // Three-layer ids get only the coating with digit 1. For example, id 4 gives 4d4.png,
        // bg4.png and coating41.png.
        Iterator threeLayerIterator = threeLayerIds.iterator();
        while (threeLayerIterator.hasNext()) {
            int id = ((Number) threeLayerIterator.next()).intValue();
            this.forDWallpaperList.add(new WallpaperModel(id, "4D", ListUtils.ofAll(getData4D(StringUtils.join("4d", id, ".png")), getData4D(StringUtils.join("bg", id, ".png")), getData4D(StringUtils.join("coating", id, "1.png")))));
        }
        List<WallpaperModel> list45 = this.forDWallpaperList;
        // Id 31 is also added by hand, with .jpg first two layers and a single coating.
        List threeLayerImages = ListUtils.ofAll(getData4D("4d31.jpg"), getData4D("bg31.jpg"), getData4D("coating311.png"));
        list45.add(new WallpaperModel(31, "4D", threeLayerImages));
        // Taken together, these blocks add each id from 1 to 50 exactly once, 50 entries in all.
        // The list order is four-layer ids, then 32 and 33, then three-layer ids, then 31, then
        // five-layer ids, rather than id order.
        Iterator fiveLayerIterator = fiveLayerIds.iterator();
        while (fiveLayerIterator.hasNext()) {
            int id = ((Number) fiveLayerIterator.next()).intValue();
            this.forDWallpaperList.add(new WallpaperModel(id, "4D", ListUtils.ofAll(getData4D(StringUtils.join("4d", id, ".png")), getData4D(StringUtils.join("bg", id, ".png")), getData4D(StringUtils.join("coating", id, "1.png")), getData4D(StringUtils.join("coating", id, "2.png")), getData4D(StringUtils.join("coating", id, "3.png")))));
        }
        Context contextRequireContext = requireContext();
        WallpaperAdapter newAdapter = new WallpaperAdapter(contextRequireContext);
        this.wallpaperAdapter = newAdapter;
        // First access of keyType happens here, so it resolves against the attached arguments.
        List<WallpaperModel> listCombineList = getList();
        // The list is set before the adapter is attached to the RecyclerView.
        newAdapter.wallpapers = listCombineList;
        newAdapter.notifyDataSetChanged();
        ((FragmentWallpaperChildBinding) getBinding()).rcvAll.setAdapter(this.wallpaperAdapter);
        WallpaperAdapter wallpaperAdapter2 = this.wallpaperAdapter;
        if (wallpaperAdapter2 != null) {
            // The adapter reports the tapped model and its position as untyped values; they are
            // cast back before being passed to onWallpaperClicked.
            wallpaperAdapter2.onItemClickListener = (model, position) -> {
                onWallpaperClicked((WallpaperModel) model, ((Number) position).intValue());
                return Unit.INSTANCE;
            };
        }
        if (wallpaperAdapter2 != null) {
            // When the adapter invokes the unlock callback, this fragment only shows the
            // no_network toast.
            wallpaperAdapter2.onUnlockClickListener = () -> {
                Context context = requireContext();
                String string = getString(R.string.no_network);
                WidgetUtils.showToast(this, context, string);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A tap on a wallpaper of the list: opens its preview, or the unlock dialog for a locked one.
     */
    public final void onWallpaperClicked(WallpaperModel model, int position) {
        // A model whose isDownloaded flag is false only gets the loading toast and opens nothing.
        if (model.isDownloaded) {
            // Taps that arrive while an unlock ad is in progress are dropped without any feedback.
            if (!this.isLoadingInter) {
                MainActivity.pendingScreen = "wallpaper";
                MainActivity.previousScreen = "WALLPAPER_FRAGMENT";
                Bundle extras = new Bundle();
                extras.putSerializable("wallpaper_select", model);
                List images = model.imgDetail;
                // Odd positions from 5 on stay locked until unlocked by an ad
                if (Intrinsics.areEqual(model.type, "Fluid")) {
                    // Given position >= 5, the middle test reduces to an odd position. For
                    // example, position 7 with its first image not yet unlocked opens the dialog,
                    // position 6 opens the preview, and position 3 always opens the preview.
                    if (position >= 5 && (position <= 4 || position % 2 != 0)
                            && !this.listWallpaperUnLock.contains(images.get(0))) {
                        openDialogWatchVideo(model, position);
                    } else {
                        Intent intent = new Intent(requireActivity(), FluidPreviewActivity.class);
                        intent.putExtras(extras);
                        startActivity(intent);
                    }
                } else if (position >= 5 && (position <= 4 || position % 2 != 0)
                        && !this.listWallpaperUnLock.contains(images.get(0))) {
                    openDialogWatchVideo(model, position);
                } else {
                    Intent intent = new Intent(requireActivity(), PreviewWallpaperActivity.class);
                    intent.putExtras(extras);
                    startActivity(intent);
                }
            }
        } else {
            Context context = requireContext();
            String string = getString(R.string.loading_please_wait);
            WidgetUtils.showToast(this, context, string);
        }
    }

    @Override
    public FragmentWallpaperChildBinding getViewBinding() {
        // Inflates with no parent and attachToRoot set to false. The layout root is expected to be
        // a FrameLayout, as the cast below requires.
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_wallpaper_child, null, false);
        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(R.id.rcv_all, viewInflate);
        if (recyclerView != null) {
            return new FragmentWallpaperChildBinding((FrameLayout) viewInflate, recyclerView);
        }
        int i = R.id.rcv_all;
        // A layout without rcv_all fails here with a NullPointerException that names the resource.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Static shortcut to the Companion factory.
     */
    public static final WallpaperChildFragment newInstanceWallpaper(int key, String type) {
        return Companion.newInstanceWallpaper(key, type);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Puts key and type into the arguments Bundle rather than constructor fields, because the
         * framework keeps fragment arguments when it recreates the fragment. The keyType field
         * reads back "type".
         */
        public final WallpaperChildFragment newInstanceWallpaper(int key, String type) {
            WallpaperChildFragment wallpaperChildFragment = new WallpaperChildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key", key);
            bundle.putString("type", type);
            wallpaperChildFragment.setArguments(bundle);
            return wallpaperChildFragment;
        }
    }
}
