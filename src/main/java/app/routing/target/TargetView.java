/*
 * Target-screen view: showCustomers gets loaded rows, showSaveSuccess reports a completed save.
 */
package app.routing.target;

import app.base.ExtendedMvpView;

import app.response.RoutingTask;

import java.util.ArrayList;

public interface TargetView extends ExtendedMvpView {

    void showCustomers(ArrayList<RoutingTask> data);

    void showSaveSuccess();
}
