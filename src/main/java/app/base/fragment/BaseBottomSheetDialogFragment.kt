/*
 * Base class for bottom sheet dialogs. In onAttach it keeps the host BaseActivity, and all loading
 * and message calls are passed to that activity. onCreateView puts the subclass layout from
 * getPosition() inside a shared frame, and onViewCreated then adjusts that frame. Rx subscriptions
 * and EventBus registration are released in onDestroyView.
 */
package app.base.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import app.ViewIds
import app.base.MvpView
import app.ui.base.BaseActivity
import app.util.setGone
import org.greenrobot.eventbus.EventBus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.com.cyretro.binhdien.staff.R

/**
 * Base fragment represent part of screen.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), MvpView {

    /**
     * Replaced with a new instance in onDestroyView, so a reference kept from an earlier view
     * points to an already disposed set.
     */
    var disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    val activityOrThrow: BaseActivity
        get() = mActivity

    /**
     * Set only in onAttach and only when the host is a BaseActivity; under any other host it stays
     * uninitialized and every member that reads it throws.
     */
    lateinit var mActivity: BaseActivity

    /** The context of the attached activity; throws while the sheet is not attached. */
    val safeContext: Context
        get() = requireContext()

    override fun setLoading(loading: Boolean) {
        mActivity.setLoading(loading)
    }

    override fun hideLoading() {
        mActivity.hideLoading()
    }

    override fun showError(message: CharSequence, duration: Int) {
        mActivity.showError(message, duration)
    }

    override fun showWarning(message: CharSequence, duration: Int) {
        mActivity.showWarning(message, duration)
    }

    override fun showMessage(message: CharSequence, duration: Int) {
        mActivity.showMessage(message, duration)
    }


    /**
     * Goes to the activity's showMessage, so by default it looks the same as showMessage;
     * subclasses may override it.
     */
    open fun showToastMessage(message: CharSequence, duration: Int) {
        mActivity.showMessage(message, duration)
    }


    override fun getCompositeDisposable(): io.reactivex.disposables.CompositeDisposable = disposables

    override fun getBaseActivity(): BaseActivity = mActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            this.mActivity = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val customDialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs only after the dialog is shown, when the Material sheet frame exists
        // and can be resized.
        if (isFullScreen()) customDialog.setOnShowListener { bs: DialogInterface ->
            val bottomSheetDialog = bs as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
            val params = bottomSheet.layoutParams
            val metrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
            // Needs the context to be an Activity; the sheet is set to the display height in
            // pixels, e.g. 2340 on a 1080×2340 screen.
            val height = metrics.heightPixels
            params?.height = height
            bottomSheet.layoutParams = params
            behavior.setState(3)
        }
        return customDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog, which is why the style is set here in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Uses the activity's inflater and does not attach the view to container; the dialog adds
        // the returned view itself.
        return mActivity.layoutInflater
            .inflate(R.layout.base_dialog_bottom_sheet, container, false).also {
                val flBaseDialogBottomSheet = it.findViewById<ViewGroup>(R.id.flBaseDialogBottomSheet)
                // A subclass must override getPosition, getLayoutId or getLayoutRes, because the
                // default 0 is not a layout resource and inflation fails.
                mActivity.layoutInflater.inflate(
                    getPosition(), flBaseDialogBottomSheet, true
                )
            }
    }

    /**
     * Shows this bottom sheet with the given fragment manager.
     * @param manager
     */
    fun showDialog(manager: FragmentManager) {
        // Shown without a tag, so the sheet cannot be found later by tag.
        super.show(manager, null)
    }

    override fun onDestroyView() {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // needed if the view is created again.
        disposables.dispose()
        disposables = io.reactivex.disposables.CompositeDisposable()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The icon is hidden when showsPopupIcon() returns true; with the default false it stays
        // visible.
        if (showsPopupIcon()) {
            val ivBtsPopupIcon = view.findViewById<AppCompatImageView>(ViewIds.ivBtsPopupIcon)
            ivBtsPopupIcon.setGone()
        }
        if (isFullScreen()){
            val flBaseDialogBottomSheet = view.findViewById<FrameLayout>(ViewIds.flBaseDialogBottomSheet)
            val displayMetrics = resources.displayMetrics
            // Keeps the frame at least as tall as the display, matching the dialog height set in
            // onCreateDialog.
            flBaseDialogBottomSheet.minimumHeight = displayMetrics.heightPixels
        }
    }

    open fun showsPopupIcon(): Boolean = false

    open fun isFullScreen(): Boolean {
        return false
    }

    // Other names the sheets give their layout; each defaults to the next, and getPosition()
    // returns the result.
    open fun getLayoutRes(): Int = 0

    open fun getLayoutId(): Int = getLayoutRes()

    override fun getPosition(): Int = getLayoutId()

    /** The view with [id] in the sheet's layout; BaseBottomSheetFragment keeps a cache of them. */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    /** The name some sheets use for [findCachedView]. */
    open fun findCachedViewById(id: Int): View? = findCachedView(id)

    /** Drops the view cache of a subclass that keeps one; nothing is cached here. */
    open fun clearViewCache() {
    }
}
