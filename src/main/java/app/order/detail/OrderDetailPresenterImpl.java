/*
 * Presenter for the order detail screen that turns each request into a subscription made through
 * SessionManager, using the view handed over by withView. Loading an order and updating its status
 * each keep their own Disposable, and a new request of a kind disposes the previous one first, so
 * a fresh request supersedes the last of the same kind. Results go to OrderLoadCallback or
 * StatusUpdateCallback, which call back into the view.
 */
package app.order.detail;

import app.base.BasePresenter;
import app.base.SessionManager;
import app.enums.OrderStatus;

import io.reactivex.disposables.Disposable;

import vn.com.cyretro.binhdien.data.params.UpdateSaleOrderStatusParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailPresenterImpl extends BasePresenter<OrderDetailView> implements OrderDetailPresenter {

    /**
     * Subscription of the latest status update; disposed before a new update starts.
     */
    public Disposable updateStatusDisposable;

    /**
     * Subscription of the latest order load; disposed before a new load starts.
     */
    public Disposable loadDisposable;

    @Override
    public void loadOrder(Long id) {
        final class LoadOrderAction extends Lambda<Unit> implements Function1<OrderDetailView, Unit> {
            LoadOrderAction() {
                super(1);
            }

            @Override
            public Unit invoke(OrderDetailView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Disposing the old load first keeps an earlier, slower response from reaching the
                // view after a newer request.
                Disposable disposable = loadDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                // Mask 8 keeps the default for the trailing flag
                loadDisposable = SessionManager.subscribe(
                        SessionManager.instance,
                        view,
                        getScheduler().getSaleOrderDetail(id),
                        new OrderLoadCallback(view),
                        false,
                        8
                );
                return Unit.INSTANCE;
            }
        }

        // The action receives the view from withView and captures id from this method.
        withView(new LoadOrderAction());
    }

    @Override
    public void updateStatus(Long id, OrderStatus statusEnum, String reason) {
        Intrinsics.checkNotNullParameter(statusEnum, "statusEnum");
        final class UpdateStatusAction extends Lambda<Unit> implements Function1<OrderDetailView, Unit> {
            UpdateStatusAction() {
                super(1);
            }

            @Override
            public Unit invoke(OrderDetailView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                Disposable disposable = updateStatusDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                // The order id may be null if the order was never loaded; it is passed on
                // unchanged together with the reason.
                updateStatusDisposable = SessionManager.subscribe(
                        SessionManager.instance,
                        view,
                        getScheduler().updateSaleOrderStatus(
                                new UpdateSaleOrderStatusParam(
                                        null,
                                        id,
                                        statusEnum.getTextRes(),
                                        reason,
                                        1,
                                        null
                                )
                        ),
                        new StatusUpdateCallback(view),
                        false,
                        8
                );
                return Unit.INSTANCE;
            }
        }

        withView(new UpdateStatusAction());
    }

}
