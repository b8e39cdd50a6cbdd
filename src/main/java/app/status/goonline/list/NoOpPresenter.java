/*
 * Presenter with no members of its own, returned by GoOnlineFragment.createPresenter.
 */
package app.status.goonline.list;

import app.base.BasePresenter;

public final class NoOpPresenter extends BasePresenter<Object> {
}
