/*
 * Presenter contract for the farmer form, where loadForm submits a farmer either as an edit or as
 * a new record.
 */
package app.farmer.addedit;

import app.base.Presenter;
import app.response.FarmerResponse;

public interface FormContract
        extends Presenter<FormView> {
    void loadForm(FarmerResponse farmer, boolean isEdit);
}
