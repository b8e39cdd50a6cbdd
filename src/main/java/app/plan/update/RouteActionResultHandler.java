/*
 * Handles the choice made in the route's more menu. Key 1 opens the location-update dialog, and
 * key 2 asks for confirmation before deleting the task from the routing plan. Any other key, or a
 * null selection, does nothing.
 */
package app.plan.update;

import androidx.fragment.app.FragmentManager;

import app.base.item.SelectItem;
import app.dialog.ConfirmDialogFragment;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteActionResultHandler extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
	public final ShowMoreMenuAction owner;

	public RouteActionResultHandler(ShowMoreMenuAction owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Unit invoke(SelectItem<?, String> it) {
		Object obj = it != null ? it.key : null;
		// Keys are compared with boxed Integer values, so a key of another numeric type such as
		// Long never matches.
		if (Intrinsics.areEqual(obj, 1)) {
			PlanGoOnlineFragment.showLocationUpdateDialog(owner.owner);
		} else if (Intrinsics.areEqual(obj, 2)) {
			ConfirmDialogFragment confirmDF = new ConfirmDialogFragment();
			confirmDF.message = owner.owner.getString(R.string.confirm_delete_task_routing);
			confirmDF.onConfirm = new CheckInConfirmAction(this);
			FragmentManager fragmentManager = owner.owner.getChildFragmentManager();
			Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
			confirmDF.showDialog(fragmentManager);
		}
		return Unit.INSTANCE;
	}
}
