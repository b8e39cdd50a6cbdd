/*
 * Empty presenter for the update-result screen; all of its behaviour comes from BasePresenter.
 */
package app.update.result;

import app.base.BasePresenter;
import app.base.Presenter;

public final class UpdateResultPresenter extends BasePresenter<Object> {
}
