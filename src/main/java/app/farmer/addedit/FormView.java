/*
 * View contract for the farmer form, adding a single refresh call to the base MVP view.
 */
package app.farmer.addedit;

import app.base.ExtendedMvpView;

public interface FormView
        extends ExtendedMvpView {
    void refresh();
}
