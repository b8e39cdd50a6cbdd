/*
 * Submits a farmer to the scheduler, calling update when editing and create otherwise. The request
 * is subscribed through SessionManager with the view as its target. Only the latest submission is
 * tracked: each call disposes the previous subscription before storing the new one.
 */
package app.farmer.addedit;

import app.base.BasePresenter;
import app.base.SessionManager;
import app.response.FarmerResponse;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormPresenter extends BasePresenter<FormView>
        implements FormContract {
    /**
     * Holds the latest submission so that a repeat call can cancel it. It is null until the first
     * loadForm.
     */
    public Disposable subscription;

    @Override
    public void loadForm(final FarmerResponse farmer, final boolean isEdit) {
        this.withView(new Function1<FormView, Unit>() {
            @Override
            public Unit invoke(FormView view) {
                // Disposing first means a second submit while one is pending stops delivery of the
                // earlier result.
                if (subscription != null) subscription.dispose();
                // the trailing int is the default-arguments mask
                subscription = SessionManager.subscribe(
                        SessionManager.instance,
                        view,
                        isEdit
                                ? getScheduler().update(farmer)
                                : getScheduler().create(farmer),
                        new PlantingGroupCallback(view),
                        false,
                        8
                );
                return Unit.INSTANCE;
            }
        });
    }
}
