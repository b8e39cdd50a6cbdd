package app.mobile.sales.core.ui.record;

import app.base.BasePresenter;

/**
 * Empty presenter. The points screen loads nothing itself; its tabs load their own data.
 */
public final class RecordListPresenter extends BasePresenter<Object> {
}
