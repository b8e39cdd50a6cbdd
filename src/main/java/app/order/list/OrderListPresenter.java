/*
 * Runs order searches for an OrderListView. Each searchOrders call disposes the search still held
 * in searchJob and then subscribes a new sale-order request whose result goes to
 * OrderListCallback.
 */
package app.order.list;

import app.base.BasePresenter;
import app.base.SessionManager;
import app.enums.OrderStatus;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.data.params.ListSaleOrderParam;

public final class OrderListPresenter extends BasePresenter<OrderListView> implements OrderSearchContract {
    public Disposable searchJob;

    @Override // app.order.list.OrderSearchContract
    public void searchOrders(final OrderStatus orderStatus, final int customerId, final String str) {
        withView(new Function1<OrderListView, Unit>() {

            public Unit invoke(OrderListView view) {
                // Disposing the previous job first keeps an older, slower request from reporting
                // after a newer search. A null status sends a null status filter; otherwise the
                // filter is the string form of orderStatus.textRes.
                Disposable disposable = searchJob;
                if (disposable != null) {
                    disposable.dispose();
                }

                // mask 8 leaves the fourth parameter at its default value
                searchJob = SessionManager.subscribe(SessionManager.instance, view, getScheduler().getSaleOrders(
                        new ListSaleOrderParam(str, orderStatus != null ? String.valueOf(orderStatus.textRes) : null,
                                customerId, null, 8, null)), new OrderListCallback(view), false, 8);
                return Unit.INSTANCE;
            }
        });
    }
}
