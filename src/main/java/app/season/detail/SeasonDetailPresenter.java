/*
 * Presenter for the season detail screen; adds nothing to BasePresenter.
 */
package app.season.detail;

import app.base.BasePresenter;
import app.base.Presenter;

public final class SeasonDetailPresenter extends BasePresenter<Object> {
}
