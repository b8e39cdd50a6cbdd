/*
 * Runs one support conversation: it shows its messages in a reversed list, sends typed text and
 * collects attachments from the camera, gallery, recorder or file picker. The first presenter call
 * on the supportId (removeAttachment) is held back until a BooleanHolder event arrives over
 * EventBus, and it runs once, from either that event or onResume. The same event can enable the
 * input field and send button, which start disabled. The presenter reports back through
 * showAttachments (whole list), removeAttachmentView (one new message), showAttachment (refresh
 * one row) and setLoading2. Activity results and queueUploads turn files into FileAttachment lists
 * for showAttachmentList.
 */
package app.chat.conversation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.base.item.SelectItem
import app.base.Presenter
import app.chat.message.holder.MessageAdapter
import app.enums.MediaSource
import app.enums.MessageType
import app.imagepreview.FileDownloadTask
import app.imagepreview.ImagePreviewView
import app.media.model.ImageModel
import app.request.model.BooleanHolder
import app.response.FileAttachment
import app.response.SupportMessageDetailResponse as Message
import app.select.dialog.SingleSelectSheet
import app.ui.helpers.isImageFile
import app.util.getFileNameAndSize
import app.util.setOnClick
import app.util.showMessage
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.stfalcon.frescoimageviewer.ImageViewer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.staff.R
import java.io.File

class SupportDetailFragment : MvpFragment(), AttachmentView {

    private var supportId: Long? = null

    /**
     * needsLoad makes the gated load run at most once per fragment instance, and isReady stays
     * false until the first BooleanHolder event.
     */
    private var needsLoad = true
    private var isReady = false

    private lateinit var messageList: ExtRecyclerView<Message, BaseViewHolder>
    private lateinit var messageAdapter: MessageAdapter

    override fun getPosition(): Int {
        return R.layout.fragment_support_feedback_content
    }

    override fun createPresenter(): Presenter<*> {
        return ChatPresenter()
    }

    override fun onResume() {
        super.onResume()
        loadIfReady()
    }

    private fun loadIfReady() {
        if (isReady && needsLoad) {
            needsLoad = false
            (presenter as AttachmentPresenter).removeAttachment(supportId)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        messageList = view.findViewById(R.id.rvMessages)

        supportId = arguments?.getLong("KEY_DATA")

        (presenter as AttachmentPresenter).cancelAttachmentUpload(supportId)

        val ivSendMessage: ImageView = findCachedView(R.id.ivSendMessage) as ImageView
        // The button stays disabled until a BooleanHolder event with enabled set to true arrives.
        ivSendMessage.isEnabled = false

        messageAdapter = MessageAdapter(
            requireBaseActivity(),
            arrayListOf(),
            AttachmentActionHandler(this)
        )

        messageList.adapter = messageAdapter

        // reverseLayout is true, so position 0 is drawn at the bottom and a message inserted at 0
        // appears as the newest one.
        messageList.layoutManager =
            LinearLayoutManager(requireBaseActivity(), LinearLayoutManager.VERTICAL, true)
        messageList.setupRecyclerView()

        (findCachedView(R.id.ivSendMessage) as AppCompatImageView).setOnClick {
            val msg = (findCachedView(R.id.edtNewMessage) as AppCompatEditText).text.toString().trim()
            // Whitespace-only input is trimmed to empty and sends nothing, but the analytics event
            // below is logged on every tap.
            if (msg.isNullOrEmpty().not()) {
                (presenter as AttachmentPresenter).showAttachmentAction(msg, MessageType.TEXT)
                (findCachedView(R.id.edtNewMessage) as AppCompatEditText).setText("")
            }
            logFirebaseEvent("EVENT_SUPPORT_DETAIL_SEND_MESSAGE")
        }

        (findCachedView(R.id.ivSendMessage) as AppCompatImageView).setOnTouchListener(
            ConsumeTouchListener
                .NO_OP_TOUCH_LISTENER
        )

        // EventBus rejects registering the same subscriber twice, so the check keeps a recreated
        // view from failing here.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }

        (findCachedView(R.id.ivAttach) as AppCompatImageView).setOnClick {
            // Offers five media sources, and the chosen item goes to AttachmentPickerHandler.
            SingleSelectSheet().apply {
                items = arrayListOf(
                    SelectItem(
                        MediaSource.CAPTURE_IMAGE,
                        this@SupportDetailFragment.getString(R.string.capture_image),
                        false,
                        R.drawable.ic_image
                    ),
                    SelectItem(
                        MediaSource.CAPTURE_VIDEO,
                        this@SupportDetailFragment.getString(R.string.capture_video),
                        false,
                        R.drawable.ic_camera_capture_image
                    ),
                    SelectItem(
                        MediaSource.PICK_IMAGE,
                        this@SupportDetailFragment.getString(R.string.pick_image_from_gallery),
                        false,
                        R.drawable.ic_pick_image_from_gallery
                    ),
                    SelectItem(
                        MediaSource.RECORD,
                        this@SupportDetailFragment.getString(R.string.record_audio),
                        false,
                        R.drawable.ic_record_audio
                    ),
                    SelectItem(
                        MediaSource.OTHER_TYPE,
                        this@SupportDetailFragment.getString(R.string.other_type),
                        false,
                        R.drawable.ic_attach_file
                    )
                )

                onSelect = AttachmentPickerHandler(this@SupportDetailFragment)
            }.showDialog(childFragmentManager)
        }
    }

    /**
     * When loading ends, the adapter's loading footer is removed before the list finishes its
     * loading state.
     */
    override fun setLoading2(loading: Boolean) {
        if (loading) {
            messageList.showLoading()
        } else {
            messageList.adapter?.removeLoadingFooter()
            messageList.finishLoading()
        }
    }

    /**
     * A null message is ignored. When the list is empty, the message becomes a one-item list
     * through showAttachments. Otherwise it is inserted at position 0 and the list scrolls to it.
     * Any exception is only printed.
     */
    override fun removeAttachmentView(message: Message?) {
        if (message == null) {
            return
        }

        if (messageList.itemCount == 0) {
            messageList.reset(false)
            showAttachments(arrayListOf(message))
            return
        }

        try {
            // Rebinds the current newest row with a payload before the new message pushes it to
            // position 1.
            messageList.adapter!!.notifyItemChanged(0, true)
            val adapter = messageList.adapter
            if (adapter != null) {
                adapter.removeLoadingFooter()

                // Checked again after the footer is removed, because the adapter may be empty at
                // that point; an empty adapter gets a full refresh and a non-empty one gets a
                // single insert.
                if (adapter.getItemCount() == 0) {
                    adapter.items.add(message)
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.items.add(0, message)
                    adapter.notifyItemInserted(0)
                }
            }

            if (messageList.itemCount > 0) {
                (messageList.findCachedView(R.id.rvRecyclerView) as RecyclerView).scrollToPosition(0)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null or empty result clears the list. The first non-empty one also turns off
     * pull-to-refresh by clearing onRefresh and disabling the SwipeRefreshLayout.
     */
    override fun showAttachments(list: ArrayList<Message>?) {
        if (list.isNullOrEmpty()) {
            messageList.updateItems(arrayListOf())
        } else {
            messageList.updateItems(list!!)

            if (messageList.refreshEnabled) {
                messageList.onRefresh = null
                (messageList.findCachedView(R.id.swSwipeRefreshLayout) as SwipeRefreshLayout).setEnabled(
                    false
                )
            }
        }
    }

    /**
     * Finds the row with indexOf, which uses equals, and rebinds it with a payload; a message not
     * in the list, or an empty list, changes nothing.
     */
    override fun showAttachment(message: Message?) {
        val items = messageAdapter.items

        if (items.isNullOrEmpty()) {
            return
        }
        val pos = items.indexOf(message)
        if (pos > -1) {
            messageAdapter.notifyItemChanged(pos, true)
        }
    }

    /**
     * Sets isReady before calling loadIfReady so that the first event can start the held-back
     * load. Input is only ever enabled here, never disabled.
     */
    @Subscribe
    fun onEvent(event: BooleanHolder) {
        isReady = true
        loadIfReady()
        if (event.enabled) {
            (findCachedView(R.id.edtNewMessage) as EditText).isEnabled = true
            (findCachedView(R.id.ivSendMessage) as ImageView).isEnabled = true
        }
    }

    /**
     * Only RESULT_OK is handled. An exception in either branch, such as a null data intent for
     * 101, is caught and printed, and nothing is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                val items = arrayListOf<FileAttachment>()

                when (requestCode) {
                    // a file picked from storage
                    101 -> {
                        val imageUri = data!!.data
                        if (imageUri != null) {
                            val (fileName, fileSize) = getFileNameAndSize(
                                requireBaseActivity().contentResolver,
                                imageUri
                            )

                            var valid = true

                            // Images skip the size limit, and for non-images fileSize is read only
                            // after isImageFile fails. A 30 MB non-image (over 26,214,400 bytes)
                            // is rejected with a message, while a 30 MB image passes.
                            if (!isImageFile(fileName) && fileSize!! > 25 * 1024 * 1024) {
                                valid = false
                                delayedAction {
                                    showMessage(getString(R.string.error_max_upload_file_size))
                                }
                            }

                            if (valid) {
                                val file = FileAttachment(
                                    fileName,
                                    fileSize
                                ).apply {
                                    this.uri = imageUri
                                }

                                items.add(file)
                            }
                        }

                    }

                    // Codes 300 and 400 both take the file from tempFile, which has to be set
                    // before the capture result arrives.
                    300, 400 -> {

                        val mediaFile = FileAttachment().apply {
                            setFile(tempFile)
                        }
                        items.add(mediaFile)
                    }
                }

                if (items.isNotEmpty()) {
                    (presenter as AttachmentPresenter).showAttachmentList(items)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * JvmField exposes this as a plain field to code outside the class.
     */
    @JvmField
    var tempFile: File? = null

    /**
     * Makes one FileAttachment per model path and calls the presenter only when at least one was
     * built.
     */
    fun queueUploads(list: ArrayList<ImageModel?>) {

        val attachments = arrayListOf<FileAttachment>()

        for (imageModel in list) {
            val attachment = FileAttachment().apply {
                setFile(File(imageModel?.path))
            }
            attachments.add(attachment)
        }

        if (attachments.size > 0) {
            (presenter as AttachmentPresenter).showAttachmentList(attachments)
        }
    }

    /**
     * Opens the viewer only when the message has attachments and the selected one is among them,
     * starting at its index. The overlay ImagePreviewView follows each swipe through the image
     * change listener.
     */
    fun showImageViewer(message: Message?, selectedImageModel: FileAttachment) {

        val attachments = message?.filesAttachment

        val currentIndex = attachments?.indexOf(selectedImageModel) ?: -1
        if (attachments.isNullOrEmpty().not() && currentIndex >= 0) {
            // Sets the drawables the viewer shows for a failed image and while an image is
            // loading.
            val options = GenericDraweeHierarchyBuilder(resources).apply {
                setFailureImage(
                    ContextCompat.getDrawable(
                        requireBaseActivity(),
                        R.drawable.ic_default_image_64_no_bg
                    )
                )

                setProgressBarImage(
                    ContextCompat.getDrawable(
                        requireBaseActivity(),
                        R.drawable.animation_loading
                    )
                )
            }

            val imagePreviewView = ImagePreviewView(
                requireBaseActivity(), attachments
                    ?: arrayListOf(), ""
            )

            val picker = ImageViewer.Builder(
                requireBaseActivity(),
                attachments?.map { it?.buildImageUrl(-1, -1) })
                .setOverlayView(imagePreviewView)
                .setStartPosition(currentIndex)
                .hideStatusBar(true)
                .also { builder ->
                    builder.setContainerPaddingPx(
                        0,
                        resources.getDimensionPixelSize(R.dimen.size_60dp),
                        0,
                        resources.getDimensionPixelSize(R.dimen.size_112dp)
                    )
                }
                .setCustomDraweeHierarchyBuilder(options)
                .setImageChangeListener { position ->
                    imagePreviewView.scrollToIndex(position)
                }
                .show()

            // The action handler is attached after show() because it needs the viewer instance
            // that show() returns.
            imagePreviewView.consumer = PreviewActionHandler(this, picker, message)
        }
    }


    @JvmField
    var downloader: FileDownloadTask? = null

    /**
     * Calls clearListener on any downloader before pausing; a null downloader is skipped.
     */
    override fun onPause() {
        downloader?.let {
            it.clearListener()
        }
        super.onPause()
    }

    /**
     * Asks the base activity for storage read and write permissions, passing a DownloadFileAction
     * for this file and an empty lambda as the callbacks.
     */
    fun requestStorageAndOpen(file: FileAttachment) {
        requireBaseActivity().requestPermissions(
            DownloadFileAction(this@SupportDetailFragment, file),
            {},
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Touch listener that leaves the event unhandled.
     */
    private class ConsumeTouchListener : View.OnTouchListener {
        /**
         * Returning false lets the view's own touch handling run, so the click listener set on the
         * send button still fires.
         */
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            return false
        }

        companion object {
            /**
             * One shared instance, since the listener holds no state.
             */
            val NO_OP_TOUCH_LISTENER = ConsumeTouchListener()
        }
    }
}
