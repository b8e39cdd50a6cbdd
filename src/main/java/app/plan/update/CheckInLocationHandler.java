/*
 * Takes the location fix obtained for a check-in and decides what to do with it. A mock fix, or
 * one farther than the fragment's maxDistance, ends in a message dialog. Otherwise it builds an
 * UpdatePositionParam and queues CheckInSyncAction or CheckInAsyncAction on the presenter,
 * depending on the fragment's checkInState. The owner.owner chain leads back to the
 * PlanGoOnlineFragment.
 */
package app.plan.update;

import android.location.Location;

import androidx.fragment.app.FragmentManager;

import app.dialog.MessageDialogFragment;
import app.enums.AgencyLevelFilter;
import app.enums.TaskCategory;
import app.response.RoutingTask;

import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.data.params.UpdatePositionParam;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckInLocationHandler extends Lambda<Unit> implements Function1<Location, Unit> {
	public final CheckInClickHandler owner;

	public CheckInLocationHandler(CheckInClickHandler owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Unit invoke(Location location) {
		double distance;
		PlanGoOnlineFragment planGoOnlineFragment = owner.owner;
		// The fix may arrive after the user has left the screen; when the fragment is not resumed
		// the result is dropped and no dialog or request is made.
		if (planGoOnlineFragment.isResumed()) {
			// A mock fix is refused before any distance check.
			if (AppUtilsKt.isMockLocation(location)) {
				owner.owner.hideLoading();
				MessageDialogFragment df = new MessageDialogFragment();
				df.message = owner.owner.getString(R.string.error_location_from_mock);
				FragmentManager fragmentManager = owner.owner.getChildFragmentManager();
				Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
				df.showDialog(fragmentManager);
			} else {
				owner.owner.hideLoading();
				RoutingTask routingTask = owner.owner.task;
				// Farmer targets skip the distance check: a distance of 0.0 passes whenever
				// maxDistance is positive.
				if ((routingTask != null ? routingTask.getTargetType() : null) == AgencyLevelFilter.Farmer) {
					distance = 0.0d;
				} else {
					distance = PlanGoOnlineFragment.distanceToTask(planGoOnlineFragment, location);
				}
				PlanGoOnlineFragment planGoOnlineFragment2 = owner.owner;
				// The comparison is strict: with maxDistance 100, a distance of 99.5 passes while
				// exactly 100 gets the too-far dialog.
				if (distance < planGoOnlineFragment2.maxDistance) {
					RoutingTask routingTask2 = planGoOnlineFragment2.task;
					Long id = routingTask2 != null ? routingTask2.id : null;
					Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
					Double longitude = location != null ? Double.valueOf(location.getLongitude()) : null;
					TaskCategory taskCategory = owner.owner.goOnlineType;
					Integer category = taskCategory != null ? Integer.valueOf(taskCategory.code) : null;
					Long taskId = owner.owner.taskId;
					// The arguments go in this order: longitude, latitude, category code, taskId,
					// task id. A null location leaves both coordinates null.
					UpdatePositionParam param = new UpdatePositionParam(longitude, latitude, category, taskId, id);
					PlanGoOnlineFragment planGoOnlineFragment3 = owner.owner;
					boolean checkInState = planGoOnlineFragment3.checkInState;
					UpdatePresenter presenter = (UpdatePresenter) planGoOnlineFragment3.getPresenter();
					// When checkInState is set, the presenter sends the checkOut request;
					// otherwise it sends checkIn.
					if (checkInState) {
						Intrinsics.checkNotNullParameter(param, "param");
						presenter.withView(new CheckInSyncAction(presenter, param));
					} else {
						Intrinsics.checkNotNullParameter(param, "param");
						presenter.withView(new CheckInAsyncAction(presenter, param));
					}
				} else {
					MessageDialogFragment df2 = new MessageDialogFragment();
					df2.title = owner.owner.getString(R.string.title_not_enough_close_distance);
					df2.message = owner.owner.getString(R.string.message_go_to_customer_position_to_check_in);
					df2.okText = owner.owner.getString(R.string.close);
					FragmentManager fragmentManager2 = owner.owner.getChildFragmentManager();
					Intrinsics.checkNotNullExpressionValue(fragmentManager2, "childFragmentManager");
					df2.showDialog(fragmentManager2);
					// The too-far case is also recorded as an analytics event.
					owner.owner.logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_CHECK_IN_TOO_FAR");
				}
			}
		}
		return Unit.INSTANCE;
	}
}
