/*
 * Runs with a Boolean answer, and only true continues: it requests location access and passes the
 * fix to ReUpdateLocationHandler, which sends the new position. False does nothing.
 */
package app.plan.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateLocationClickHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
	public final PlanGoOnlineFragment owner;

	public UpdateLocationClickHandler(PlanGoOnlineFragment owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Unit invoke(Boolean granted) {
		if (granted.booleanValue()) {
			// request commit position
			PlanGoOnlineFragment.requestLocationAccess(
					owner,
					new ReUpdateLocationHandler(this)
			);
		}
		return Unit.INSTANCE;
	}
}
