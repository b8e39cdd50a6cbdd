package app.order.detail;

import app.base.BasePresenter;
import app.base.SessionManager;
import app.enums.OrderStatus;

import v1.a.k.b;

import vn.com.cyretro.binhdien.data.params.UpdateSaleOrderStatusParam;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Keeps one disposable per request type, so each new load or status update replaces the one before
 * it.
 */
public final class OrderDetailPresenterImpl extends BasePresenter<OrderDetailView> implements OrderDetailPresenter {

    public b updateStatusDisposable;

    public b loadDisposable;

    @Override
    public void loadOrder(Long id) {
        final class LoadOrderAction extends h implements l<OrderDetailView, k> {
            LoadOrderAction() {
                super(1);
            }

            @Override
            public k e(OrderDetailView view) {
                g.e(view, "view");
                // The earlier load is disposed first, so an older, slower response cannot reach
                // the view after a newer one.
                b disposable = loadDisposable;
                if (disposable != null) {
                    disposable.f();
                }
                // Mask 8 keeps the default for the trailing flag
                loadDisposable = SessionManager.subscribe(
                        SessionManager.instance,
                        view,
                        getScheduler().m0(id),
                        new OrderLoadCallback(view),
                        false,
                        8
                );
                return k.a;
            }
        }

        withView(new LoadOrderAction());
    }

    @Override
    public void updateStatus(Long id, OrderStatus statusEnum, String reason) {
        g.e(statusEnum, "statusEnum");
        final class UpdateStatusAction extends h implements l<OrderDetailView, k> {
            UpdateStatusAction() {
                super(1);
            }

            @Override
            public k e(OrderDetailView view) {
                g.e(view, "view");
                // Only the latest status request stays subscribed. A disposed request never
                // reaches StatusUpdateCallback.
                b disposable = updateStatusDisposable;
                if (disposable != null) {
                    disposable.f();
                }
                // The param carries the order id, the value from getTextRes and the reason. The
                // reason is null for confirm and cancel.
                updateStatusDisposable = SessionManager.subscribe(
                        SessionManager.instance,
                        view,
                        getScheduler().l0(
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
                return k.a;
            }
        }

        withView(new UpdateStatusAction());
    }

}
