package app.task.update;

import app.base.BasePresenter;
import app.base.Presenter;

public final class UpdateActionPresenter extends BasePresenter<UpdateActionView> implements Presenter {
    /**
     * The subscription of the latest request. It is replaced on each new request.
     */
    public v1.a.k.b disposable;
}
