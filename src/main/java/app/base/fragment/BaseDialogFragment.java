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

import s1.l.d.m;

public abstract class BaseDialogFragment extends m implements MvpView {

    /**
     * Set only when attached to a BaseActivity. Every helper below uses it unchecked, and the
     * message methods here have no e1() gate.
     */
    public BaseActivity mActivity;
    public v1.a.k.a disposables = new v1.a.k.a();

    @Override
    public v1.a.k.a X() {
        return this.disposables;
    }

    @Override
    public void i1(Context context) {
        super.i1(context);
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
        }
    }

    @Override
    public View o1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The window is adjusted before the content view is returned, because
        // Window.requestFeature must be called before content is added. The value 1 is
        // Window.FEATURE_NO_TITLE.
        Dialog dialog = this.t0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        Dialog dialog2 = this.t0;
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.requestFeature(1);
            }
        }
        return layoutInflater.inflate(getPosition(), viewGroup, false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    /**
     * Width is the screen width minus padding_xlayout on both sides, and height wraps content
     * (-2). For example, a 1080 px screen with 48 px padding gives 984 px. It is reapplied on
     * every call.
     */
    @Override
    public void C1() {
        super.C1();
        try {
            Resources resources = X0();
            int i = resources.getDisplayMetrics().widthPixels - (X0().getDimensionPixelSize(vn.com.cyretro.binhdien.staff.R.dimen.padding_xlayout) * 2);
            Dialog dialog = this.t0;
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
    public void E1(View view, Bundle bundle) {
        AppUtils appUtils = AppUtils.INSTANCE;
        appUtils.setupTouchToHideKeyboard(this.mActivity, view, null);
    }

    /**
     * Order: pending work is ended and a fresh container is installed, the event subscription is
     * dropped if present, then super runs. releaseResources comes last, after the parent teardown.
     */
    @Override
    public void q1() {
        this.disposables.f();
        this.disposables = new v1.a.k.a();
        if (b2.a.a.c.b().f(this)) {
            b2.a.a.c.b().m(this);
        }
        super.q1();
        releaseResources();
    }

    @Override
    public BaseActivity getAdapter() {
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

    /**
     * Hook for subclasses, run at the very end of q1.
     */
    public void releaseResources() {
    }

    /**
     * Shown with no tag.
     */
    public final void showDialog(FragmentManager fragmentManager) {
        super.Y1(fragmentManager, null);
    }

    @Override
    public void showWarning(CharSequence charSequence, int i) {
        BaseActivity baseActivity = this.mActivity;
        baseActivity.showWarning(charSequence, i);
    }

}
