/*
 * Takes a location fix obtained to re-record the task target's position. If the fix is genuine, it
 * sends the fix through UpdatePositionAction with the task's targetObjectId. It does nothing when
 * the fragment is no longer resumed, and it makes no distance check.
 */
package app.plan.update;

import android.location.Location;

import androidx.fragment.app.FragmentManager;

import app.dialog.MessageDialogFragment;
import app.response.RoutingTask;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.data.params.UpdatePositionParam;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReUpdateLocationHandler extends Lambda<Unit> implements Function1<Location, Unit> {
	public final UpdateLocationClickHandler owner;

	public ReUpdateLocationHandler(UpdateLocationClickHandler owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Unit invoke(Location location) {
		PlanGoOnlineFragment planGoOnlineFragment = owner.owner;
		if (planGoOnlineFragment.isResumed()) {
			// A mock fix only shows the error dialog; unlike the check-in path, hideLoading is not
			// called here.
			if (AppUtilsKt.isMockLocation(location)) {
				MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
				messageDialogFragment.message = owner.owner.getString(R.string.error_location_from_mock);
				FragmentManager fragmentManager = owner.owner.getChildFragmentManager();
				Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
				messageDialogFragment.showDialog(fragmentManager);
			} else {
				UpdatePresenter updatePresenter = (UpdatePresenter) planGoOnlineFragment.getPresenter();
				// Only id, latitude and longitude are set below; the other fields keep what this
				// constructor gives them.
				UpdatePositionParam param = new UpdatePositionParam(null, null, null, null, null, 31, null);
				RoutingTask routingTask = owner.owner.task;
				// The id here is the task's targetObjectId, not the task id that check-in uses.
				param.setID(routingTask != null ? routingTask.targetObjectId : null);
				param.setLatitude(location != null ? Double.valueOf(location.getLatitude()) : null);
				param.setLongitude(location != null ? Double.valueOf(location.getLongitude()) : null);
				updatePresenter.withView(new UpdatePositionAction(updatePresenter, param));
				owner.owner.logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_RE_UPDATE_LOCATION");
			}
		}

		return Unit.INSTANCE;
	}
}
