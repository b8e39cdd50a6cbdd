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

import x1.k;
import x1.p.b.l;
import x1.p.c.g;

/**
 * Handles the location fix that follows a check-in tap. Nothing happens unless e1() returns true.
 */
public final class CheckInLocationHandler extends x1.p.c.h implements l<Location, k> {
	public final CheckInClickHandler owner;

	public CheckInLocationHandler(CheckInClickHandler owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public k e(Location location) {
		double distance;
		PlanGoOnlineFragment planGoOnlineFragment = owner.owner;
		if (planGoOnlineFragment.e1()) {
			// A mocked fix is refused with an error dialog, and no request is sent.
			if (AppUtilsKt.isMockLocation(location)) {
				owner.owner.hideLoading();
				MessageDialogFragment df = new MessageDialogFragment();
				df.message = owner.owner.Y0(R.string.error_location_from_mock);
				FragmentManager fragmentManager = owner.owner.L0();
				g.d(fragmentManager, "childFragmentManager");
				df.showDialog(fragmentManager);
			} else {
				owner.owner.hideLoading();
				RoutingTask routingTask = owner.owner.task;
				// Farmer targets skip the distance rule. A distance of 0 passes whenever
				// maxDistance is above 0.
				if ((routingTask != null ? routingTask.getTargetType() : null) == AgencyLevelFilter.Farmer) {
					distance = 0.0d;
				} else {
					distance = PlanGoOnlineFragment.distanceToTask(planGoOnlineFragment, location);
				}
				PlanGoOnlineFragment planGoOnlineFragment2 = owner.owner;
				// The comparison is strict, so a fix exactly maxDistance away counts as too far.
				// For example, with maxDistance 100, a distance of 99.9 passes and 100 fails.
				if (distance < planGoOnlineFragment2.maxDistance) {
					RoutingTask routingTask2 = planGoOnlineFragment2.task;
					Long id = routingTask2 != null ? routingTask2.id : null;
					Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
					Double longitude = location != null ? Double.valueOf(location.getLongitude()) : null;
					TaskCategory taskCategory = owner.owner.goOnlineType;
					Integer category = taskCategory != null ? Integer.valueOf(taskCategory.code) : null;
					Long taskId = owner.owner.taskId;
					// The constructor takes longitude before latitude.
					UpdatePositionParam param = new UpdatePositionParam(longitude, latitude, category, taskId, id);
					PlanGoOnlineFragment planGoOnlineFragment3 = owner.owner;
					boolean checkInState = planGoOnlineFragment3.checkInState;
					UpdatePresenter presenter = (UpdatePresenter) planGoOnlineFragment3.getPresenter();
					// When checkInState is set, the position is sent through checkOut; otherwise
					// it goes through checkIn.
					if (checkInState) {
						g.e(param, "param");
						presenter.withView(new CheckInSyncAction(presenter, param));
					} else {
						g.e(param, "param");
						presenter.withView(new CheckInAsyncAction(presenter, param));
					}
				} else {
					MessageDialogFragment df2 = new MessageDialogFragment();
					df2.title = owner.owner.Y0(R.string.title_not_enough_close_distance);
					df2.message = owner.owner.Y0(R.string.message_go_to_customer_position_to_check_in);
					df2.okText = owner.owner.Y0(R.string.close);
					FragmentManager fragmentManager2 = owner.owner.L0();
					g.d(fragmentManager2, "childFragmentManager");
					df2.showDialog(fragmentManager2);
					owner.owner.logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_CHECK_IN_TOO_FAR");
				}
			}
		}
		return k.a;
	}
}
