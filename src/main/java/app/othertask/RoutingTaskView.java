/*
 * View contract with one extra callback, fired when an add request succeeds.
 */
package app.othertask;

import app.base.ExtendedMvpView;

public interface RoutingTaskView extends ExtendedMvpView {
    void onSaveSuccess();
}
