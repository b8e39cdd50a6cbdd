/*
 * Save-button handler that turns the fragment's selected RoutingTask into a one-element
 * ListAddCustomerRoutingParam and hands it to the TargetPresenter as a SaveRoutingAction. It
 * copies the customer id from the fragment, and the target id, name, type, city, district and
 * address from the selected route. It then logs an analytics event. When no route is selected,
 * nothing happens.
 */
package app.routing.target;

import android.view.View;

import app.response.RoutingTask;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.AddCustomerRoutingParam;
import vn.com.cyretro.binhdien.data.params.ListAddCustomerRoutingParam;

public final class SaveCustomerAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final GoOnlinePlanFragment fragment;

    public Unit invoke(View view) {
        // Without a selected route the click is ignored: no request is built and no event is
        // logged.
        if (this.fragment.selectedRoute != null) {
            ListAddCustomerRoutingParam param = new ListAddCustomerRoutingParam();
            AddCustomerRoutingParam c = new AddCustomerRoutingParam();
            c.setCustomID(this.fragment.customerId);
            // Each field reads selectedRoute again with a null fallback; past the check above,
            // each one takes the route's value.
            RoutingTask routeForId = this.fragment.selectedRoute;
            c.setTargetObjectID(routeForId != null ? routeForId.targetObjectId : null);
            RoutingTask routeForName = this.fragment.selectedRoute;
            c.setTargetObjectName(routeForName != null ? routeForName.targetObjectName : null);
            RoutingTask routeForType = this.fragment.selectedRoute;
            c.setTargetObjectTypeID(routeForType != null ? routeForType.targetObjectTypeId : null);
            RoutingTask routeForCity = this.fragment.selectedRoute;
            c.setCity(routeForCity != null ? routeForCity.city : null);
            RoutingTask routeForDistrict = this.fragment.selectedRoute;
            c.setDistrict(routeForDistrict != null ? routeForDistrict.district : null);
            RoutingTask routeForAddress = this.fragment.selectedRoute;
            c.setAddress(routeForAddress != null ? routeForAddress.address : null);
            // The request carries exactly one customer entry, built from the selected route.
            param.setListCustomerRouting(CollectionsKt.arrayListOf(new AddCustomerRoutingParam[]{c}));
            TargetPresenter presenter = (TargetPresenter) this.fragment.getPresenter();
            if (presenter == null) {
                throw null;
            }
            // The save is handed over as a SaveRoutingAction taking a TargetView; that action
            // issues the request and reports through SaveCallback.
            presenter.withView(new SaveRoutingAction(presenter, param));
            this.fragment.logFirebaseEvent("EVENT_ROUTE_ADD_TASK_SAVE");
        }
        return Unit.INSTANCE;
    }

    public SaveCustomerAction(GoOnlinePlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
