/*
 * Loads lucky-code program detail for the attached LuckyCodeDetailView. requestDialProgram wraps
 * the work in an action passed to withView. That action subscribes the scheduler's detail request
 * through SessionManager, with a DetailCallback bound to the same view, and stores the resulting
 * Disposable.
 */
package app.luckycode;

import app.base.BasePresenter;
import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.Disposable;

import vn.com.cyretro.binhdien.data.params.DialProgramParam;

public final class DialProgramPresenter extends BasePresenter<LuckyCodeDetailView> implements DialProgramContract {
    /**
     * Holds the current subscription so that the next request can dispose it first. As a result,
     * at most one detail request from this presenter stays subscribed.
     */
    public Disposable disposable;

    @Override
    public void requestDialProgram(final DialProgramParam params) {
        final class LoadDetailAction extends Lambda<Unit> implements Function1<LuckyCodeDetailView, Unit> {
            @Override
            public Unit invoke(LuckyCodeDetailView view) {
                // Drop any earlier request before starting a new one
                Disposable previous = DialProgramPresenter.this.disposable;
                if (previous != null) {
                    previous.dispose();
                }
                DialProgramPresenter dialProgramPresenter = DialProgramPresenter.this;
                dialProgramPresenter.disposable = SessionManager.subscribe$default(SessionManager.instance, view, dialProgramPresenter.getScheduler().getDialProgramDetail(params), new DetailCallback(view), false, 8);
                return Unit.INSTANCE;
            }

            LoadDetailAction() {
                super(1);
            }
        }
        // The load runs only through withView, which supplies the view that the callback reports
        // to.
        withView(new LoadDetailAction());
    }
}
