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
import b2.a.a.c
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.com.cyretro.binhdien.staff.R

/**
 * Base fragment represent part of screen.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), MvpView {

    var disposables: v1.a.k.a = v1.a.k.a()
    val activityOrThrow: BaseActivity
        get() = mActivity

    /**
     * This is assigned only in onAttach when the context is a BaseActivity. Otherwise every member
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: BaseActivity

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


    open fun showToastMessage(message: CharSequence, duration: Int) {
        mActivity.showInfo(message, duration)
    }


    override fun getCompositeDisposable(): v1.a.k.a = disposables

    override fun getAdapter(): BaseActivity = mActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            this.mActivity = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val customDialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for the show listener, where the design_bottom_sheet frame is looked up;
        // the !! throws if it is missing. The sheet height is set to the display height in pixels.
        if (isFullScreen()) customDialog.setOnShowListener { bs: DialogInterface ->
            val bottomSheetDialog = bs as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
            val params = bottomSheet.layoutParams
            val metrics = DisplayMetrics()
            (M0() as Activity).windowManager.defaultDisplay.getMetrics(metrics)
            val height = metrics.heightPixels
            params?.height = height
            bottomSheet.layoutParams = params
            behavior.O(3)
        }
        return customDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun l1(savedInstanceState: Bundle?) {
        super.l1(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        t0?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The shared wrapper is inflated first. The layout returned by getPosition() is then
        // attached inside flBaseDialogBottomSheet, so getPosition() must return a layout resource.
        return mActivity.layoutInflater
            .inflate(R.layout.base_dialog_bottom_sheet, container, false).also {
                val flBaseDialogBottomSheet = it.findViewById<ViewGroup>(R.id.flBaseDialogBottomSheet)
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
        super.Y1(manager, null)
    }

    override fun q1() {
        disposables.f()
        // A fresh container replaces the old one, so subscriptions made after this are not added
        // to the previous instance.
        disposables = v1.a.k.a()

        if (c.b().f(this)) {
            c.b().m(this)
        }

        super.q1()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When showsPopupIcon() returns true, the icon is set gone. With the default false, it
        // stays visible.
        if (showsPopupIcon()) {
            val ivBtsPopupIcon = view.findViewById<AppCompatImageView>(ViewIds.ivBtsPopupIcon)
            ivBtsPopupIcon.setGone()
        }
        // This matches the content's minimum height to the display height that the show listener
        // gives the sheet.
        if (isFullScreen()){
            val flBaseDialogBottomSheet = view.findViewById<FrameLayout>(ViewIds.flBaseDialogBottomSheet)
            val displayMetrics = X0().displayMetrics
            flBaseDialogBottomSheet.minimumHeight = displayMetrics.heightPixels
        }
    }

    open fun showsPopupIcon(): Boolean = false

    open fun isFullScreen(): Boolean {
        return false
    }
}
