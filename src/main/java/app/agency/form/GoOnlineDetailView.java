package app.agency.form;

import app.base.ExtendedMvpView;

/**
 * Screen contract for the agency detail presenter, adding only showContent to the base view.
 */
public interface GoOnlineDetailView extends ExtendedMvpView {

    void showContent();

    /**
     * The form's save action: checks the required fields, then hands the agency to the presenter.
     */
    void saveAgency();
}
