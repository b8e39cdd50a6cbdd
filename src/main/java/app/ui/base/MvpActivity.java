package app.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.planroute.PlanRoutePresenter;

import x1.p.c.g;

/**
 * The presenter's lifetime follows this activity. It is attached in onCreate after the base setup
 * and detached in onDestroy before the base cleanup.
 */
public abstract class MvpActivity<V, P extends Presenter<V>> extends BaseActivity implements ExtendedMvpView {

    public P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always creates a PlanRoutePresenter whatever P is. The view is attached only after
        // super.onCreate has set the layout and navigator.
        try {
            (this.mPresenter = (P) new PlanRoutePresenter()).attachView((V) this);
        } catch (Exception e2) {
            g.e(e2, "e");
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
        // Pending work is cancelled only while the loading dialog is showing. The back press is
        // dispatched either way.
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            P p = this.mPresenter;
            if (p != null) {
                p.cancelRequest();
            } else {
                g.m("mPresenter");
                throw null;
            }
        }
        // Hand the back press to the activity's back-pressed dispatcher
        r.a();
    }

    @Override
    public void onDestroy() {
        // mPresenter must be set, or this throws before super.onDestroy is reached.
        P p = this.mPresenter;
        if (p != null) {
            p.detachView();
            b2.a.a.c b = b2.a.a.c.b();
            P p2 = this.mPresenter;
            if (p2 != null) {
                if (b.f(p2)) {
                    b2.a.a.c b3 = b2.a.a.c.b();
                    P p3 = this.mPresenter;
                    if (p3 != null) {
                        b3.m(p3);
                    } else {
                        g.m("mPresenter");
                        throw null;
                    }
                }
                super.onDestroy();
                return;
            }
            g.m("mPresenter");
            throw null;
        }
        g.m("mPresenter");
        throw null;
    }
}
