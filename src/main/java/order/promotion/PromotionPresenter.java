/*
 * Adds nothing to BasePresenter; PromotionFragment creates one as its presenter.
 */
package order.promotion;

import app.base.BasePresenter;
import app.base.Presenter;

public final class PromotionPresenter extends BasePresenter<Object>
    implements Presenter<Object> {
}
