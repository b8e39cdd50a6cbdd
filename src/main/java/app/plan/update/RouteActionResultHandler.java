package app.plan.update;

import androidx.fragment.app.FragmentManager;

import app.base.item.SelectItem;
import app.dialog.ConfirmDialogFragment;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;

/**
 * Handles the item picked from the more-menu, choosing the action by the item's key.
 */
public final class RouteActionResultHandler extends x1.p.c.h implements l<SelectItem<?, String>, k> {
	public final ShowMoreMenuAction owner;

	public RouteActionResultHandler(ShowMoreMenuAction owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public k e(SelectItem<?, String> it) {
		Object obj = it != null ? it.key : null;
		// Key 1 opens the location update dialog and key 2 asks for confirmation before deleting.
		// Any other key, or a null item, does nothing.
		if (g.a(obj, 1)) {
			PlanGoOnlineFragment.showLocationUpdateDialog(owner.owner);
		} else if (g.a(obj, 2)) {
			ConfirmDialogFragment confirmDF = new ConfirmDialogFragment();
			confirmDF.message = owner.owner.Y0(R.string.confirm_delete_task_routing);
			confirmDF.onConfirm = new CheckInConfirmAction(this);
			FragmentManager fragmentManager = owner.owner.L0();
			g.d(fragmentManager, "childFragmentManager");
			confirmDF.showDialog(fragmentManager);
		}
		return k.a;
	}
}
