/*
 * Presenter with no members of its own, created by AddPlanTabsFragment.createPresenter.
 */
package app.addplan.view;

import app.base.BasePresenter;

public final class AddPlanTabsPresenter extends BasePresenter<Object> {
}
