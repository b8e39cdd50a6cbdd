/*
 * Empty presenter typed on Object that the multi-select dialog returns from createPresenter.
 */
package app.select.dialog;

import app.base.BasePresenter;
import app.base.Presenter;

public final class MultiSelectContent extends BasePresenter<Object> {
}
