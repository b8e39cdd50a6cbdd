/*
 * Adds nothing to BasePresenter; OrderListFragment creates one as its presenter.
 */
package order.list;

import app.base.BasePresenter;
import app.base.Presenter;

public final class OrderListPresenter extends BasePresenter<Object> {
}
