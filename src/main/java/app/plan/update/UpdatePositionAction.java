/*
 * Runs a position update for a route view. It first disposes any position request the presenter
 * still holds, then subscribes the scheduler's updatePosition call through SessionManager and
 * stores the new Disposable back in presenter.positionDisposable.
 */
package app.plan.update;

import app.base.SessionManager;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.binhdien.data.params.UpdatePositionParam;

public final class UpdatePositionAction extends Lambda<Unit> implements Function1<RouteView, Unit> {

  public final UpdatePresenter presenter;
  public final UpdatePositionParam positionParam;

  public UpdatePositionAction(UpdatePresenter updatePresenter, UpdatePositionParam updatePositionParam) {
    super(1);
    this.presenter = updatePresenter;
    this.positionParam = updatePositionParam;
  }

  @Override
  public Unit invoke(RouteView routeView) {
    // Disposing before resubscribing keeps at most one position request alive, so an older
    // response is not delivered after a newer request has started.
    Disposable disposable = this.presenter.positionDisposable;
    if (disposable != null) {
      disposable.dispose();
    }
    UpdatePresenter updatePresenter = this.presenter;
    // The callback gets both this action and the view.
    updatePresenter.positionDisposable = SessionManager.subscribe$default(SessionManager.instance, routeView,
        updatePresenter.getScheduler().updatePosition(this.positionParam),
        new UpdatePositionActionCallback(this, routeView), false, 8);
    return Unit.INSTANCE;
  }
}
