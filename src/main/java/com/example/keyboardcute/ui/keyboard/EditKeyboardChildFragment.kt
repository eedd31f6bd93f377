/*
 * Shows one category page of keyboard background images in a RecyclerView and sends a photo from
 * the camera or gallery to a cropper. onCreate fills five category lists of EditKeyboardModel, and
 * each starts with the same camera and picture entries. The list getter picks one of them by the
 * page's "type" argument. onViewCreated gives that list to an EditItemAdapter, sets click and
 * long-click handlers, and observes the host activity's backgroundHolder. The camera capture URI
 * is kept in saved state, so onActivityResult can still crop it after the fragment is recreated.
 */
package com.example.keyboardcute.ui.keyboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.adapter.EditItemAdapter
import com.example.keyboardcute.model.EditKeyboardModel
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.until.WidgetUtils
import com.yalantis.ucrop.UCrop
import databinding.FragmentEditKeyboardChildBinding
import weltelin.EditKeyboardCallbacks
import weltelin.FragmentLazyFactory
import weltelin.SelectionHandler
import weltelin.ScrollPreviewListener
import app.bralerex.SharedPrefs
import viewmodel.SharedViewModel
import java.io.File

class EditKeyboardChildFragment :
    BaseFragment<FragmentEditKeyboardChildBinding>() {
    /**
     * Request code checked in onActivityResult for a camera capture; only a result returned with
     * this code reaches the cropper through capturedUri.
     */
    val cameraRequestCode: Int = 1
    private val glitterItems: ArrayList<EditKeyboardModel> = ArrayList()
    private val trendingItems: ArrayList<EditKeyboardModel> = ArrayList()
    private val unusedItems: ArrayList<EditKeyboardModel> = ArrayList()
    private val animalItems: ArrayList<EditKeyboardModel> = ArrayList()
    private val cuteItems: ArrayList<EditKeyboardModel> = ArrayList()
    private val aestheticItems: ArrayList<EditKeyboardModel> = ArrayList()
    private var backgroundList: List<String>? = null
    var adapter: EditItemAdapter? = null
    /**
     * Where the camera capture is written. It is saved in onSaveInstanceState and restored in
     * onViewStateRestored, so it survives the fragment being recreated while the camera is open.
     * The camera branch of onActivityResult reads it.
     */
    var capturedUri: Uri? = null
    /**
     * Read once, on first use, from the arguments under CATEGORY; a missing bundle or key gives an
     * empty category, which no named branch of list matches.
     */
    private val category: String by lazy {
        arguments?.getString(
            CATEGORY
        ).orEmpty()
    }

    /**
     * For the five named categories this returns the backing list itself; any other value gets a
     * new list on each call. Example: "picture" yields a single item, the gallery entry from
     * glitterItems, while a value that no item has yields an empty list.
     */
    val list: List<EditKeyboardModel>
        get() {
            val category: String = this.category
            return when (category) {
                "trending" -> {
                    this.trendingItems
                }

                "glitter" -> {
                    this.glitterItems
                }

                "animal" -> {
                    this.animalItems
                }

                "cute" -> {
                    this.cuteItems
                }

                "aesthetic" -> {
                    this.aestheticItems
                }

                else -> {
                    // Any other category: the glitter items whose type matches it
                    ArrayList<EditKeyboardModel>().apply {
                        for (item in glitterItems) {
                            if (category == item.type) {
                                this.add(item)
                            }
                        }
                    }.toMutableList()
                }
            }
        }
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Declared as a property so it is registered when the fragment is constructed, before it
     * starts, as the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }

    val pickImageRequestCode = 199999
    /**
     * Name of the crop output in the activity's cache directory; because the name is fixed, each
     * crop overwrites the previous output.
     */
    private val cropFileName = "SampleCropImage"

    override fun getViewBinding(): FragmentEditKeyboardChildBinding =
        FragmentEditKeyboardChildBinding.inflate(layoutInflater)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read back in onViewStateRestored.
        outState.putParcelable("capturedUri", this.capturedUri)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val value: Uri? =
            savedInstanceState?.getParcelable<Uri>("capturedUri")
        this.capturedUri = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lists are cleared first so that filling them again on the same instance does not
        // duplicate entries.
        this.glitterItems.clear()
        this.trendingItems.clear()
        this.unusedItems.clear()
        this.animalItems.clear()
        this.cuteItems.clear()
        this.aestheticItems.clear()
        // The camera and picture entries use a bundled asset path instead of a remote URL. The
        // same two objects are added at the head of every category list.
        val editKeyboardModel =
            EditKeyboardModel(
                "camera",
                WidgetUtils.getDataKeyboardAssetPath("img_cameraaaa.png"),
                false
            )
        val editKeyboardModel2 =
            EditKeyboardModel(
                "picture",
                WidgetUtils.getDataKeyboardAssetPath("img_galleryyyyy.png"),
                false
            )
        this.glitterItems.add(editKeyboardModel)
        this.glitterItems.add(editKeyboardModel2)
        // Numbers below 10 are zero-padded, so 7 gives "Glitter07.png" and 12 gives
        // "Glitter12.png"; the glitter list ends with 18 items.
        for (number in 1..16) {
            if (number < 10) {
                this.glitterItems.add(
                    EditKeyboardModel(
                        "glitter",
                        buildImageUrl("Glitter0$number.png"),
                        false
                    )
                )
            } else {
                this.glitterItems.add(
                    EditKeyboardModel(
                        "glitter",
                        buildImageUrl("Glitter$number.png"),
                        false
                    )
                )
            }
        }
        this.trendingItems.add(editKeyboardModel)
        this.trendingItems.add(editKeyboardModel2)
        // The only item built here with true as the third argument; it follows the two shared
        // entries in the trending list.
        val editKeyboardModel3 =
            EditKeyboardModel(
                "aesthetic",
                buildImageUrl("Aesthetic17.png"),
                true
            )
        this.trendingItems.add(editKeyboardModel3)
        // Each pass adds four items in the order aesthetic, animal, cute, glitter, so trending
        // holds 19 items in all; numbers 1 to 4 need no padding branch.
        for (number in 1..4) {
            this.trendingItems.add(
                EditKeyboardModel(
                    "aesthetic",
                    buildImageUrl("Aesthetic0$number.png"),
                    false
                )
            )
            this.trendingItems.add(
                EditKeyboardModel(
                    "animal",
                    buildImageUrl("Animal0$number.png"),
                    false
                )
            )
            this.trendingItems.add(
                EditKeyboardModel(
                    "cute",
                    buildImageUrl("Cute0$number.png"),
                    false
                )
            )
            this.trendingItems.add(
                EditKeyboardModel(
                    "glitter",
                    buildImageUrl("Glitter0$number.png"),
                    false
                )
            )
        }
        this.animalItems.add(editKeyboardModel)
        this.animalItems.add(editKeyboardModel2)
        // Same padding rule as glitter; the animal and aesthetic lists end with 27 items, and the
        // cute list, whose loop stops at 24, ends with 26.
        for (number in 1..25) {
            if (number < 10) {
                this.animalItems.add(
                    EditKeyboardModel(
                        "animal",
                        buildImageUrl("Animal0$number.png"),
                        false
                    )
                )
            } else {
                this.animalItems.add(
                    EditKeyboardModel(
                        "animal",
                        buildImageUrl("Animal$number.png"),
                        false
                    )
                )
            }
        }
        this.cuteItems.add(editKeyboardModel)
        this.cuteItems.add(editKeyboardModel2)
        for (number in 1..24) {
            if (number < 10) {
                this.cuteItems.add(
                    EditKeyboardModel(
                        "cute",
                        buildImageUrl("Cute0$number.png"),
                        false
                    )
                )
            } else {
                this.cuteItems.add(
                    EditKeyboardModel(
                        "cute",
                        buildImageUrl("Cute$number.png"),
                        false
                    )
                )
            }
        }
        this.aestheticItems.add(editKeyboardModel)
        this.aestheticItems.add(editKeyboardModel2)
        for (number in 1..25) {
            if (number < 10) {
                this.aestheticItems.add(
                    EditKeyboardModel(
                        "aesthetic",
                        buildImageUrl("Aesthetic0$number.png"),
                        false
                    )
                )
            } else {
                this.aestheticItems.add(
                    EditKeyboardModel(
                        "aesthetic",
                        buildImageUrl("Aesthetic$number.png"),
                        false
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloaded each time the view is created, not once per fragment.
        this.backgroundList = SharedPrefs.getList(getContext(), "bg_keyboard_un_lock")
        // The adapter is built per view, after onCreate has filled the lists, so list already
        // holds this page's items.
        this.adapter = EditItemAdapter(
            requireContext(),
            1
        ).apply {
            this.setItems(
                this@EditKeyboardChildFragment.list
            )
        }
        val rcvImg: RecyclerView =
            this.binding.rcvAll
        rcvImg.adapter = this.adapter
        // Declares that adapter changes do not change the RecyclerView's own size, which lets it
        // skip some layout passes.
        rcvImg.setHasFixedSize(true)
        // The cast requires the host activity to be an EditKeyboardActivity; any other host throws
        // ClassCastException here, and again below when backgroundHolder is read.
        rcvImg.addOnScrollListener(
            ScrollPreviewListener(
                requireActivity() as EditKeyboardActivity, 1
            )
        )
        val progressDrawable = CircularProgressDrawable(
            requireContext()
        )
        progressDrawable.strokeWidth = 6.0f
        progressDrawable.centerRadius = 30.0f
        progressDrawable.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        progressDrawable.start()
        this.adapter?.setLongClickListener(FragmentLazyFactory(this, 0))
        val editKeyboardAdapter: EditItemAdapter? = this.adapter
        editKeyboardAdapter?.setClickListener(
            SelectionHandler(
                this, 2
            )
        )
        (requireActivity() as EditKeyboardActivity).backgroundHolder.observe(
            viewLifecycleOwner,
            Observer<String> { EditKeyboardCallbacks(this, 2).invoke(it) }
        )
    }

    /**
     * Because start is given the activity, the crop result goes to the activity's
     * onActivityResult, not to this fragment's. The output is written to cropFileName in the cache
     * directory.
     */
    private fun startCrop(uri: Uri) {
        UCrop.of(
            uri,
            Uri.fromFile(
                File(
                    requireActivity().cacheDir,
                    this.cropFileName
                )
            )
        ).start(requireActivity())
    }

    /**
     * Routes by request code. A successful camera capture crops capturedUri, a successful gallery
     * pick crops the returned intent's data, and anything else, including a cancelled result, is
     * only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        Log.d("TAG_DEMO", "onActivityResult:requestCode = $requestCode ,,,,  resultCode = $resultCode")
        // -1 is Activity.RESULT_OK
        if (requestCode == this.cameraRequestCode && resultCode == -1) {
            Log.d("TAG_DEMO", "onActivityResult:CAMERA_REQUEST ")
            startCrop(
                Uri.parse(
                    capturedUri.toString()
                )
            )
        } else if (requestCode == this.pickImageRequestCode && resultCode == -1) {
            Log.d("TAG_DEMO", "onActivityResult:KEY_SELECT_IMAGE ")
            startCrop(
                Uri.parse(
                    intent?.data.toString()
                )
            )
        } else {
            Log.d("TAG_DEMO", "onActivityResult:else ")
        }
    }

    /** This page's position among the editor's background pages (argument "key"). */
    val defaultFlag = lazy(FragmentLazyFactory(this, 2))

    companion object {
        /** Argument with the page's category, for example "glitter". */
        const val CATEGORY = "type"

        // Appends the file name to a fixed remote base path; for example "Cute05.png" gives that
        // base path ending in Cute05.png.
        fun buildImageUrl(string: String?) =
            "https://raw.githubusercontent.com/sample-owner/sample-assets/main/images/theme_keyboard/bgKeyboardPrivate/" + string
    }
}
