/*
 * Presenter contract that marks a person, by id, as selected or not selected.
 */
package app.request.ui;

import app.base.Presenter;

public interface PeopleInvolvedView extends Presenter<RequestPickListener> {
    void setPersonSelected(Long id, boolean selected);
}
