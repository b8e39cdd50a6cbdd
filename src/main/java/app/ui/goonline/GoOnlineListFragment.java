/*
 * Presenter with no members of its own, created by GoOnlineFragment.createPresenter.
 */
package app.ui.goonline;

import app.base.BasePresenter;

public final class GoOnlineListFragment extends BasePresenter<Object> {}
