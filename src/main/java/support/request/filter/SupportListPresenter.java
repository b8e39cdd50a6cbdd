/*
 * Presenter that holds the Disposable of the current request-type load.
 */
package support.request.filter;

import app.base.BasePresenter;
import io.reactivex.disposables.Disposable;

public final class SupportListPresenter extends BasePresenter<SupportListView> {

    public Disposable loadJob;
}
