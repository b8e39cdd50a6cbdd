package app.plan.update;

import x1.k;
import x1.p.b.l;

/**
 * A true answer requests the location and passes the fix to ReUpdateLocationHandler. A false
 * answer does nothing.
 */
public final class UpdateLocationClickHandler extends x1.p.c.h implements l<Boolean, k> {
	public final PlanGoOnlineFragment owner;

	public UpdateLocationClickHandler(PlanGoOnlineFragment owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public k e(Boolean granted) {
		if (granted.booleanValue()) {
			// request commit position
			PlanGoOnlineFragment.requestLocationAccess(
					owner,
					new ReUpdateLocationHandler(this)
			);
		}
		return k.a;
	}
}
