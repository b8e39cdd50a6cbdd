/*
 * View contract that receives the list of users returned by a search.
 */
package app.ui.userselect;

import app.base.ExtendedMvpView;

import app.response.UserInfoResponse;

import java.util.ArrayList;

public interface UserSelectView extends ExtendedMvpView {
    void showUsers(ArrayList<UserInfoResponse> users);
}
