package app.agency.form;

import app.base.ExtendedMvpView;

/**
 * Screen contract for the agency detail presenter, adding only showContent to the base view.
 */
public interface GoOnlineDetailView extends ExtendedMvpView {

    void showContent();
}
