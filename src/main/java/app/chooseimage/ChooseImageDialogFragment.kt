/*
 * Shows the device's images as a bottom sheet grouped by album, and hands the images the user
 * picks to the caller through onImagesSelected. onViewCreated does all the setup in order: it
 * numbers the preselected images passed in the arguments, queries MediaStore newest-first, groups
 * the rows into albums and shows the first album in a grid. Tapping the title swaps the grid for
 * the album list, and picking an album swaps back and reloads the grid. In multiple mode,
 * selectedImages and each model's orderNumber are the shared state, and Done returns the picks in
 * the order they were made.
 */
package app.chooseimage

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseBottomSheetDialogFragment
import app.media.model.MediaPage as AlbumModel
import app.media.model.ImageModel
import app.media.picker.adapter.AlbumAdapter as ChooseAlbumAdapter
import app.media.picker.adapter.MultiImageAdapter as ChooseMultiImageAdapter
import app.util.setGone
import app.util.setOnClick
import app.util.setVisible
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.staff.R

class ChooseImageDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Single mode calls this at once with a one-element list. Multiple mode calls it on Done with
     * the non-null selected images, leaving out any whose orderNumber is -1, sorted by orderNumber
     * ascending.
     */
    @JvmField
    var onImagesSelected: ((ArrayList<ImageModel>) -> Unit)? = null
    /**
     * When false, the first tap returns that image and closes the sheet; when true, each tap
     * toggles selection and numbering.
     */
    @JvmField
    var allowMultiple = false
    /**
     * Set only when the MediaStore query returns a cursor; otherwise it stays null and the album
     * adapter receives null.
     */
    var albums: ArrayList<AlbumModel?>? = null
    /**
     * The album whose items the grid shows: the first album after sorting at start, then whichever
     * album row was last tapped.
     */
    @JvmField
    var selectedAlbum: AlbumModel? = null
    /**
     * Replaced in onViewCreated by the argument list; its emptiness decides whether Done is
     * enabled, and it keeps picks across album switches.
     */
    @JvmField
    var selectedImages = arrayListOf<ImageModel?>()
    /**
     * Assigned at the start of onViewCreated, so no click handler or updateDoneState may run
     * before then.
     */
    lateinit var rvMultiImage: ExtRecyclerView<ImageModel, ChooseMultiImageAdapter.ImageViewHolder>
    lateinit var rvAlbum: ExtRecyclerView<AlbumModel, ChooseAlbumAdapter.AlbumViewHolder>
    override fun getLayoutId(): Int = R.layout.dialog_fragment_choose_image

    override fun showsPopupIcon(): Boolean = true

    override fun isFullScreen(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvAlbum = view.findViewById(R.id.rvAlbum)
        rvMultiImage = view.findViewById(R.id.rvImage)

        // MediaStore rows whose path matches one of these reuse that same instance, so preselected
        // images keep their isSelected flag and order in the grid.
        val selectedImageList: ArrayList<ImageModel?> =
            arguments?.getParcelableArrayList("IMAGES_ARG") ?: arrayListOf()
        selectedImages = selectedImageList

        // Number the selected images that have no order yet, continuing after the highest one
        val maxIndex = selectedImageList.maxByOrNull { it?.orderNumber ?: 0 }?.orderNumber ?: 0
        // For example, orders 2, 0, 0 give max 2, and the two unnumbered images become 3 and 4; a
        // -1 is also below 1 and gets numbered.
        maxIndex.let {
            var number = it
            selectedImageList.forEach { item ->
                if ((item?.orderNumber ?: 0) < 1 && item != null) {
                    number += 1
                    item.orderNumber = number
                }
            }
        }

        val imageModels = arrayListOf<ImageModel?>()
        // DATA gives the path used to match preselected images, and BUCKET_DISPLAY_NAME becomes
        // the album key.
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // Sorted by DATE_ADDED descending; groupBy keeps encounter order, so each album also lists
        // newest first.
        val cursor = mActivity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                var imageModel = selectedImageList.find { it?.path == imagePath }
                if (imageModel != null) {
                    imageModel.bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    imageModels.add(imageModel)
                } else {
                    // New rows start unselected with order -1, the value the Done filter drops.
                    imageModel = ImageModel(
                        imagePath,
                        false,
                        cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                        null,
                        -1
                    )
                    imageModels.add(imageModel)
                }

            }
            cursor.close()
            // Rows with a null bucket name form their own album with a null key and name.
            val bucketPage = imageModels.groupBy { it?.bucketName }
            // Both casts to ArrayList depend on groupBy and map building ArrayList instances at
            // run time.
            @Suppress("UNCHECKED_CAST")
            val albumList = bucketPage.map {
                AlbumModel(it.key, it.value as ArrayList<ImageModel?>, it.value.size)
            } as ArrayList<AlbumModel?>
            albums = albumList
            if (albumList.size > 1) {
                albumList.sortWith(ItemOrderComparator<AlbumModel>())
            }
            // Marked loaded so the first album counts as already shown.
            selectedAlbum = albums?.firstOrNull()
            selectedAlbum?.loaded = true
        }

        view.findViewById<AppCompatImageView>(R.id.ivBack).setOnClick {
            dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.ivDone).run {
            setOnClick {
                // For example, selected A with order 2 and B with order 1 are delivered as [B, A].
                onImagesSelected?.invoke(
                    ArrayList(
                        selectedImages.filterNotNull()
                            .filter { it.orderNumber != -1 }
                            .sortedBy { it.orderNumber }
                    )
                )
                dismiss()
            }
        }

        view.findViewById<AppCompatTextView>(R.id.tvChooseImageTitle).run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mActivity, R.drawable.ic_nav_down_gray),
                null
            )
        }
        view.findViewById<AppCompatTextView>(R.id.tvChooseImageTitle).run {
            text = selectedAlbum?.name
        }

        // Opens the album list in place of the grid; the album sheet's header and back arrow
        // reverse this.
        view.findViewById<LinearLayout>(R.id.lnTitleChooseImage).setOnClick {
            setGone(rvMultiImage)
            setVisible(rvAlbum)
        }

        // Large and bigger screens get four columns, others three
        val columns = if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE
        ) {
            4
        } else {
            3
        }
        // Large or bigger screens get four grid columns, others three, and the adapter gets the
        // same count.
        rvMultiImage.run {
            layoutManager = GridLayoutManager(mActivity, columns)
            // Starts with no items; replaceAll below fills it with the first album.
            adapter = ChooseMultiImageAdapter(mActivity, null, columns) { model, _ ->
                if (!allowMultiple) {
                    onImagesSelected?.invoke(arrayListOf(model))
                    dismiss()
                } else {
                    // Taken over all of selectedImages, not just the open album, so numbering runs
                    // across albums.
                    val maxIndex =
                        selectedImages.maxByOrNull { it?.orderNumber ?: 0 }?.orderNumber ?: 0
                    // The later numbers are shifted down while model still holds its old order,
                    // and only then is it set to -1. For example, deselecting order 2 out of 1, 2,
                    // 3 leaves 1 and 2; setting -1 first would decrement every pick.
                    if (model.isSelected) {
                        model.isSelected = false
                        selectedImages.find { it?.path == model.path }
                            ?.let {
                                selectedImages.remove(it)
                            }
                        val waitingList =
                            selectedImages.filterNotNull().filter { it.orderNumber > model.orderNumber }
                        waitingList.forEach { it.orderNumber-- }
                        model.orderNumber = -1
                    } else {
                        // For example, with a highest order of 3, the tapped image becomes 4.
                        model.isSelected = true
                        model.orderNumber = maxIndex + 1
                        selectedImages.add(model)
                    }
                    // The whole grid is redrawn because a deselect can change numbers shown on
                    // other cells.
                    rvMultiImage.adapter.notifyDataSetChanged()
                    updateDoneState()
                }
            }
            setupRecyclerView()
        }
        rvMultiImage.adapter.replaceAll(selectedAlbum?.items)

        view.findViewById<AppCompatImageView>(R.id.ivBackAlbum).setOnClick {
            setVisible(rvMultiImage)
            setGone(rvAlbum)
        }
        view.findViewById<AppCompatTextView>(R.id.tvChooseAlbumTitle).run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mActivity, R.drawable.ic_nav_up_gray),
                null
            )
        }
        view.findViewById<AppCompatTextView>(R.id.tvChooseAlbumTitle).run {
            text = selectedAlbum?.name
        }
        view.findViewById<LinearLayout>(R.id.lnTitleChooseAlbum).setOnClick {
            setVisible(rvMultiImage)
            setGone(rvAlbum)
        }
        rvAlbum.run {
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            // Switches back to the grid, shows the album name and loads its items, while
            // selections made in other albums stay in selectedImages.
            adapter = ChooseAlbumAdapter(mActivity, albums) { model, _ ->
                setVisible(rvMultiImage)
                setGone(rvAlbum)
                view.findViewById<AppCompatTextView>(R.id.tvChooseImageTitle).run {
                    text = model.name
                }
                rvMultiImage.adapter.replaceAll(model.items)
                selectedAlbum = model
            }
            setupRecyclerView()
        }
        // Sets Done's initial state from the preselected list.
        updateDoneState()
    }

    /**
     * Enables Done and tints it primary only while selectedImages is non-empty; otherwise it is
     * disabled and gray. It calls requireView, so it must only run after the view exists.
     */
    fun updateDoneState() {
        requireView().findViewById<ImageView>(R.id.ivDone).isEnabled =
            selectedImages.isNotEmpty()
        requireView().findViewById<ImageView>(R.id.ivDone).setColorFilter(
            ContextCompat.getColor(
                mActivity,
                if (selectedImages.isEmpty()) {
                    R.color.textGray
                } else {
                    R.color.colorPrimary
                }
            )
        )
    }

    /** Closes the sheet ([dismiss]), as the Java click helpers name it. */
    fun closeDialog() = dismiss()
}
