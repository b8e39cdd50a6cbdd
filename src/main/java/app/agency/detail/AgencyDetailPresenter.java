package app.agency.detail;

import app.base.BasePresenter;
import app.base.Presenter;

/**
 * Màn hình chi tiết thông tin đại lý
 */
public final class AgencyDetailPresenter
        extends BasePresenter<Object>
        implements Presenter<Object> {
}
