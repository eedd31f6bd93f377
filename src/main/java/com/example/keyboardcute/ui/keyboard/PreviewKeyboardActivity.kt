/*
 * Shows a chosen keyboard theme on a mock keyboard, lets the user try the real input method in a
 * text field, saves the theme to history and can hand off to a sound screen. onCreate reads the
 * KeyboardModel, icon color and optional preview file from the intent extras. It sizes the mock
 * keyboard from the screen height, loads the images, and builds and themes five key rows. Each
 * onResume picks one of three states: the input method is not enabled, it is enabled but not
 * selected, or it is selected, and shows either the mock keyboard or the real soft input. Screens
 * talk through static fields on SplashActivity and MainActivity and through AppPrefs; in
 * particular the adsNoticeValue marker decides whether a resume calls showKeyboard.
 */
package com.example.keyboardcute.ui.keyboard

import ads.AdmobNativeAdLoader
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.WidgetUtils
import dialogs.ExitDialog
import dialogs.PreviewDialog
import render.applyKeyTheme
import render.initKeyboardPreview
import app.history2.KeyboardHistoryStore
import weltelin.CursorVisibilityListener
import weltelin.KeyboardClickListener
import weltelin.LazyFactory
import weltelin.PreviewActionCallback
import weltelin.PreviewClickListener
import weltelin.ShowImeRunnable
import observers.FunctionObserver
import prefs.AppPrefs
import app.preview.BasePreviewActivity
import jp.wasabeef.glide.transformations.BlurTransformation
import java.io.File
import java.util.Calendar

class PreviewKeyboardActivity : BasePreviewActivity() {

    /**
     * Must be present in the extras, because onCreate dereferences it with !! to read
     * colorKeyboard.
     */
    var keyboard: KeyboardModel? = null
    /**
     * When non-null, showKeyboard writes this path into keyboard.keyboardPreview before the
     * history insert.
     */
    var keyboardPreviewFile: File? = null
    /**
     * Read from "COLOR_ICON" with a non-null Int cast, so that extra must exist whenever the
     * bundle does; it is also forwarded to ChangeSoundActivity.
     */
    var iconColor: Int = 0
    /**
     * One-shot flag: showKeyboard clears it and then opens the sound screen, so each time it is
     * set yields one launch.
     */
    var openSoundOnResume: Boolean = false
    /**
     * Set by onResume right before showKeyboard, which then re-enables focus on edtActive and
     * clears it again.
     */
    var focusNeedsRestore: Boolean = false
    /**
     * Each lazy builds its value on first .value access; this one is used as a
     * KeyboardHistoryStore only in showKeyboard.
     */
    val keyboardRepository = lazy(LazyFactory(4))
    /**
     * Used as a PreviewDialog and shown at the start of onCreate.
     */
    val loadingDialog = lazy(PreviewActionCallback(this, 0))
    val exitDialog = lazy(PreviewActionCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashActivity.adsConfigKey = "PreviewKeyboardActivity"
        (loadingDialog.value as PreviewDialog).show()
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        binding!!.keyboard.apply {
            val layoutParams = binding!!.keyboard.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            // The height is a fixed fraction of the screen, for example 2000 px / 2.9 = 689.6,
            // truncated to 689 px.
            layoutParams.height = (screenHeight / 2.9).toInt()
            binding!!.keyboard.layoutParams = layoutParams
        }
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            keyboard = bundle.get("object_keyboard") as KeyboardModel?
            keyboardPreviewFile = bundle.get("file_keyboard_preview") as File?
            iconColor = bundle.get("COLOR_ICON") as Int
        }
        // Blurred copy of the theme background: radius 10, sampling 1.
        Glide.with(this@PreviewKeyboardActivity)
            .load(this@PreviewKeyboardActivity.keyboard?.bgKeyboard)
            .transform(BlurTransformation(10, 1))
            .into(binding!!.imgBlurBackground)

        // The observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        AppPrefs.getInstance().keyboardStateLiveData
            .observe(this, FunctionObserver(9, PreviewClickListener(this, 0)))
        (loadingDialog.value as PreviewDialog).callback =
            LazyFactory(5)
        WidgetUtils.setStatusBarColor(
            this@PreviewKeyboardActivity,
            R.color.neutral_02
        )
        MainActivity.isFirstLaunch = true
        // colorKeyboard is used as a color resource id, not as a color value.
        val keyboardBg =
            ContextCompat.getColor(this, keyboard!!.colorKeyboard)
        binding!!.viewBackground.setBackgroundColor(keyboardBg)

        binding!!.tvName.text =
            keyboard?.nameKeyboard
        binding!!.tvName.isSelected =
            true
        // Clock text is zero-padded 24-hour time, for example 9:05 becomes "09:05".
        val today = Calendar.getInstance()
        binding!!.tvTime.text =
            StringBuilder().append(
                String.format(
                    "%02d",
                    java.lang.Integer.valueOf(today.get(Calendar.HOUR_OF_DAY)),
                ),
            ).append(":").append(
                String.format(
                    "%02d",
                    java.lang.Integer.valueOf(today.get(Calendar.MINUTE)),
                ),
            ).toString()

        binding!!.imgPreview.let {
            Glide.with(this@PreviewKeyboardActivity)
                .load(this@PreviewKeyboardActivity.keyboard?.keyboardPreview)
                .centerCrop()
                .into(it)
        }
        binding!!.imgKeyboardBackground.let {
            Glide.with(this@PreviewKeyboardActivity)
                .load(this@PreviewKeyboardActivity.keyboard?.bgKeyboard)
                .centerCrop()
                .into(it)
        }
        val keyboardModel: KeyboardModel? =
            keyboard
        if (keyboardModel != null) {
            // Both calls get the same rows in the order row0 to row4; initKeyboardPreview runs
            // before applyKeyTheme styles those rows.
            val strArr: MutableList<LinearLayout> =
                mutableListOf(
                    binding!!.row0,
                    binding!!.row1,
                    binding!!.row2,
                    binding!!.row3,
                    binding!!.row4,
                )
            initKeyboardPreview(
                this,
                strArr[0],
                strArr[1],
                strArr[2],
                strArr[3],
                strArr[4],
                keyboardModel.colorTextKeyboard,
                iconColor,
                keyboardModel.itemShift1,
                keyboardModel.itemDelete,
                keyboardModel.itemLanguage,
                keyboardModel.itemEnter,
                LazyFactory(6),
            )
        }
        val keyboardModel2: KeyboardModel? =
            keyboard
        if (keyboardModel2 != null) {
            val strArr2: MutableList<LinearLayout> =
                mutableListOf(
                    binding!!.row0,
                    binding!!.row1,
                    binding!!.row2,
                    binding!!.row3,
                    binding!!.row4,
                )
            applyKeyTheme(
                this,
                keyboardModel2,
                strArr2[0],
                strArr2[1],
                strArr2[2],
                strArr2[3],
                strArr2[4],
            )
        }
        // Shown here, but onResume hides it again whenever the input method is selected.
        WidgetUtils.visible(binding!!.keyboard)
        binding!!.edtActive.setOnClickListener(
            KeyboardClickListener(this, 6),
        )
        WidgetUtils.setOnSafeClickListener(binding!!.btnApply, PreviewClickListener(this, 1))
        WidgetUtils.setOnSafeClickListener(binding!!.btnChangeSound, PreviewClickListener(this, 2))
        (exitDialog.value as ExitDialog).callback =
            PreviewActionCallback(this, 2)
        // The listener receives the whole binding and runs on every layout pass of edtActive's
        // view tree.
        binding!!.edtActive
            .viewTreeObserver
            .addOnGlobalLayoutListener(
                CursorVisibilityListener(binding!!),
            )
        WidgetUtils.setOnSafeClickListener(binding!!.editSound, PreviewClickListener(this, 3))
    }

    /**
     * Disables and unfocuses edtActive and hides the soft input before leaving, so the field does
     * not keep input focus behind the next screen. When nothing has focus, a new View supplies the
     * window token. The marker is set to "ChangeSoundActivity" so the next onResume takes the
     * restore branch, and the extras use the same keys that onCreate reads.
     */
    fun openChangeSound() {
        binding!!.edtActive.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = false
            clearFocus()
        }
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
        SplashActivity.adsNoticeValue = "ChangeSoundActivity"
        val bundle = Bundle()
        bundle.putSerializable("object_keyboard", keyboard)
        bundle.putSerializable("COLOR_ICON", iconColor)
        val intent = Intent(this, ChangeSoundActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Switches from the mock keyboard to the real soft input, then records the theme. The model is
     * stamped with the current time and, if a preview file exists, repointed at it. It is then
     * inserted into history, after which the sound screen may open.
     */
    fun showKeyboard() {
        if (focusNeedsRestore) {
            binding!!.edtActive.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                isClickable = true
                requestFocus()
            }
            focusNeedsRestore = false
        }
        WidgetUtils.gone(binding!!.keyboard)
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(binding!!.edtActive, InputMethodManager.SHOW_IMPLICIT)
        val keyboardModel = keyboard
        if (keyboardModel != null) {
            keyboardModel.timeAdded =
                System.currentTimeMillis()
        }
        // When a preview file exists, its path replaces keyboardPreview before the history insert, so
        // the stored entry points at the file.
        val file = keyboardPreviewFile
        if (file != null) {
            val keyboardModel2 = keyboard
            if (keyboardModel2 != null) {
                keyboardModel2.keyboardPreview =
                    file.toString()
            }
        }
        // Store the keyboard in the history inside a database transaction
        val repository = keyboardRepository.value as KeyboardHistoryStore
        val keyboardModel3 = keyboard
        if (keyboardModel3 != null) {
            val dao = repository.dao
            if (dao != null) {
                // Room throws here if the call is made inside a suspending transaction, before the
                // blocking transaction begins.
                dao.db.assertNotSuspendingTransaction()
                dao.db.beginTransaction()
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the insert back; if dao is null nothing is stored.
                try {
                    dao.insertAdapter.insert(keyboardModel3)
                    dao.db.setTransactionSuccessful()
                } finally {
                    dao.db.endTransaction()
                }
            }
        }
        WidgetUtils.visible(binding!!.editSound)
        if (openSoundOnResume) {
            openSoundOnResume =
                false
            // With this flag set, back presses show the exit dialog, and an unselected-keyboard
            // resume installs the onKeyboardSelected callback.
            MainActivity.fromPreviewKeyboard = true
            openChangeSound()
        }
    }

    /**
     * State order matters: "not enabled" is checked first and returns early, so the selected and
     * unselected branches run only for an enabled input method.
     */
    override fun onResume() {
        super.onResume()
        MainActivity.isFirstLaunch = true
        // Cleared on every resume, so only the marker branch below can turn it on.
        focusNeedsRestore = false
        if (!WidgetUtils.isKeyboardEnabled(this)) {
            Log.d(
                "TAG316498",
                "onResume: Bàn phím Mochi không hoạt động",
            )
            binding!!.edtActive.apply {
                isFocusable = false
                isFocusableInTouchMode = false
            }
            WidgetUtils.invisible(binding!!.editSound)
            WidgetUtils.hideSoftKeyboard(
                binding!!.edtActive,
                this,
            )
            return
        }
        if (!WidgetUtils.isKeyboardSelected(this)) {
            Log.d(
                "TAG316498",
                "onResume: Không sử dụng bàn phím Mochi",
            )
            if (MainActivity.fromPreviewKeyboard) {
                AppPrefs.getInstance()
                    .onKeyboardSelected =
                    PreviewActionCallback(this, 3)
            }
            WidgetUtils.visible(binding!!.keyboard)
            WidgetUtils.hideSoftKeyboard(binding!!.edtActive, this)
            WidgetUtils.invisible(binding!!.editSound)
            binding!!.edtActive.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                isClickable = false
            }
        } else {
            Log.d(
                "TAG316498",
                "onResume: Bàn phím Mochi đang hoạt động",
            )
            WidgetUtils.gone(binding!!.keyboard)
            // One-shot skip: the flag is consumed and the resume ends with the mock keyboard
            // hidden and no focus change.
            if (AppPrefs.getInstance().skipResumeCheck) {
                AppPrefs.getInstance().skipResumeCheck =
                    false
                return
            }
            Log.d(
                "TAG3322ddd",
                "onResume: " + SplashActivity.adsNoticeValue,
            )
            // Returning from either marked screen resets the marker so a plain resume takes the
            // next branch, then restores focus and shows the input (which may mark the sound
            // screen again).
            if (SplashActivity.adsNoticeValue == "KeyboardChild" ||
                SplashActivity.adsNoticeValue == "ChangeSoundActivity"
            ) {
                focusNeedsRestore = true
                SplashActivity.adsNoticeValue = "PreviewKeyboard"
                showKeyboard()
            } else if (SplashActivity.adsNoticeValue == "PreviewKeyboard") {
                binding!!.edtActive.requestFocus()
                // Posting queues the runnable on the view's message queue, so it runs after the
                // focus request above has been handled.
                binding!!.edtActive.post(ShowImeRunnable(this))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        MainActivity.currentTab
        // Pairs with the true set in onCreate and onResume, so the flag is true only while this
        // screen is in front.
        MainActivity.isFirstLaunch = false
        AdmobNativeAdLoader.loadState
    }

    /**
     * Back finishes and restores MainActivity.previousScreen, except when the input method is
     * enabled and the user came through the sound flow; in that case the exit dialog is shown
     * instead.
     */
    override fun onBackPressed() {
        if (!WidgetUtils.isKeyboardEnabled(this)) {
            finish()
            AppPrefs.restoreScreen(
                MainActivity.previousScreen,
            )
        } else if (MainActivity.fromPreviewKeyboard) {
            (exitDialog.value as ExitDialog).show()
        } else {
            finish()
            AppPrefs.restoreScreen(
                MainActivity.previousScreen,
            )
        }
    }

    companion object {
        @JvmField
        var isPreviewVisible: Boolean = false
    }
}
