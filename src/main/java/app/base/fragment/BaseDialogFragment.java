/*
 * Base for full-width dialog fragments that share the host activity's loading and message UI.
 * onAttach keeps the host when it is a BaseActivity. onCreateView strips the dialog's background
 * and title before inflating the layout named by getPosition(), and onStart sizes the window.
 * onDestroyView disposes the Rx subscriptions, leaves EventBus and then calls releaseResources()
 * for subclass cleanup.
 */
package app.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import app.base.MvpView;
import app.ui.base.BaseActivity;
import app.utils.AppUtils;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment implements MvpView {

    /**
     * Set only in onAttach and only when the host context is a BaseActivity; otherwise it stays
     * null, and the forwarding methods below call through it.
     */
    public BaseActivity mActivity;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return this.disposables;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the inflated layout draw its own shape and
                // margins.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE; a window feature can only be requested
                // before the dialog's content is set, so it is requested here before the view
                // returned below is placed in the dialog.
                window2.requestFeature(1);
            }
        }
        // Inflated against the container without attaching it. A subclass must override one of the
        // layout methods at the end, since the default chain yields 0.
        return layoutInflater.inflate(getPosition(), viewGroup, false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Resources resources = getResources();
            // Width is the screen width less the padding dimension on each side; for example, a
            // 1080 px screen with 48 px padding gives 1080 − 2×48 = 984 px. The height of -2 is
            // WRAP_CONTENT.
            int i = resources.getDisplayMetrics().widthPixels - (getResources().getDimensionPixelSize(vn.com.cyretro.binhdien.staff.R.dimen.padding_xlayout) * 2);
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(i, -2);
                    return;
                }
                return;
            }
            return;
        } catch (Exception e) {
            try {
                e.printStackTrace();
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e("Error", message);
                return;
            } catch (Exception e2) {
                String message2 = e2.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                Log.e("Error Exception", message2);
                return;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AppUtils appUtils = AppUtils.INSTANCE;
        appUtils.setupTouchToHideKeyboard(this.mActivity, view, null);
    }

    @Override
    public void onDestroyView() {
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is
        // created for the next view.
        this.disposables.dispose();
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        // This hook runs after the view is torn down and is empty by default.
        releaseResources();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this.mActivity;
    }

    @Override
    public void hideLoading() {
        BaseActivity baseActivity = this.mActivity;
        baseActivity.hideLoading();
    }

    @Override
    public void setLoading(boolean b) {
        BaseActivity baseActivity = this.mActivity;
        baseActivity.setLoading(b);
    }

    @Override
    public void showError(CharSequence charSequence, int i) {
        BaseActivity baseActivity = this.mActivity;
        baseActivity.showError(charSequence, i);
    }

    @Override
    public void showMessage(CharSequence charSequence, int i) {
        BaseActivity baseActivity = this.mActivity;
        baseActivity.showMessage(charSequence, i);
    }

    public void releaseResources() {
    }

    public final void showDialog(FragmentManager fragmentManager) {
        // Shown with no tag.
        super.show(fragmentManager, null);
    }

    @Override
    public void showWarning(CharSequence charSequence, int i) {
        BaseActivity baseActivity = this.mActivity;
        baseActivity.showWarning(charSequence, i);
    }


    // Other names the dialogs give their layout; each defaults to the next, and getPosition()
    // returns the result.

    public int getLayoutRes() {
        return 0;
    }

    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public int getPosition() {
        return getLayoutId();
    }
}
