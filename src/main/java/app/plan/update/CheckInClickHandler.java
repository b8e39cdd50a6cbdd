package app.plan.update;

import android.view.View;

import app.util.AppUtilsKt;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;

/**
 * Check-in button handler. It asks for location access and passes the fix to
 * CheckInLocationHandler.
 */
public final class CheckInClickHandler extends x1.p.c.h implements l<View, k>{
	public final PlanGoOnlineFragment owner;

	public CheckInClickHandler(PlanGoOnlineFragment owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public k e(View it) {
		g.e(it, "it");
		AppUtilsKt.setRefreshing(owner, false, 1, null);
		PlanGoOnlineFragment.requestLocationAccess(owner, new CheckInLocationHandler(this));
		return k.a;
	}
}
