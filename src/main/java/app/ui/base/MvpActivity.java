/*
 * Adds a presenter to BaseActivity: onCreate creates a PlanRoutePresenter, casts it to P and
 * attaches this activity as its view. A back press while the loading dialog is showing resets the
 * presenter's disposables before the back press is dispatched. onDestroy detaches the presenter
 * and removes it from the default EventBus before BaseActivity's own cleanup runs.
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.planroute.PlanRoutePresenter;

import kotlin.jvm.internal.Intrinsics;

public abstract class MvpActivity<V, P extends Presenter<V>> extends BaseActivity implements ExtendedMvpView {

    /**
     * Set in onCreate; onBackPressed and onDestroy throw an uninitialized-property exception if it
     * is still null.
     */
    public P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate runs first so the layout and navigator exist before the presenter
        // is attached.
        super.onCreate(savedInstanceState);
        try {
            (this.mPresenter = (P) new PlanRoutePresenter()).attachView((V) this);
        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter(e2, "e");
            try {
                e2.printStackTrace();
                String message = e2.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e("Error", message);
            } catch (Exception e3) {
                String message2 = e3.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                Log.e("Error Exception", message2);
            }
        }
    }

    @Override
    public void onBackPressed() {
        ProgressDialog progressDialog2 = progressDialog;
        // A visible loading dialog means work is in flight; resetting the presenter's disposables
        // cancels it before leaving.
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            P p = this.mPresenter;
            if (p != null) {
                p.resetDisposables();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                throw null;
            }
        }
        // Hand the back press to the activity's back-pressed dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Presenter cleanup must precede super.onDestroy; if mPresenter is null the method throws
        // and BaseActivity's cleanup does not run.
        P p = this.mPresenter;
        if (p != null) {
            p.detachView();
            org.greenrobot.eventbus.EventBus b = org.greenrobot.eventbus.EventBus.getDefault();
            P p2 = this.mPresenter;
            if (p2 != null) {
                if (b.isRegistered(p2)) {
                    org.greenrobot.eventbus.EventBus b3 = org.greenrobot.eventbus.EventBus.getDefault();
                    P p3 = this.mPresenter;
                    if (p3 != null) {
                        b3.unregister(p3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                        throw null;
                    }
                }
                super.onDestroy();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        throw null;
    }
}
