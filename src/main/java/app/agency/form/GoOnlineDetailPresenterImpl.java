/*
 * Loads one agency for the go-online detail screen and routes the result to an
 * AgencyResultCallback bound to the current view.
 */
package app.agency.form;

import app.base.BasePresenter;
import app.base.SessionManager;
import app.response.AgencyResponse;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

public final class GoOnlineDetailPresenterImpl extends BasePresenter<GoOnlineDetailView> implements GoOnlineDetailPresenter {

    public Disposable disposable;

    @Override
    public void loadDetail(AgencyResponse agency, boolean refresh) {
        withView(view -> {
            // Drop the previous request before starting a new one
            if (disposable != null) {
                disposable.dispose();
            }
            // The refresh flag picks reloadAgency over loadAgency, and the Disposable is kept so
            // the next call can cancel this request before its result reaches the view.
            disposable = SessionManager.subscribe(SessionManager.INSTANCE, view,
                    refresh ? getScheduler().reloadAgency(agency) : getScheduler().loadAgency(agency),
                    new AgencyResultCallback(view),
                    false, 8);

            return Unit.INSTANCE;
        });
    }
}
