/*
 * Presenter contract for a user selection view: search users by a text query.
 */
package app.ui.userselect;

import app.base.Presenter;

public interface UserSearchPresenter extends Presenter<UserSelectView> {
    void search(String query);
}
