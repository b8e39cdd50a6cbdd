/*
 * Handles the check-in tap: it updates the fragment's refreshing state, then asks for location
 * access and hands the resulting fix to CheckInLocationHandler, which checks the distance and
 * sends the request.
 */
package app.plan.update;

import android.view.View;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckInClickHandler extends Lambda<Unit> implements Function1<View, Unit>{
	public final PlanGoOnlineFragment owner;

	public CheckInClickHandler(PlanGoOnlineFragment owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Unit invoke(View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		AppUtilsKt.setRefreshing(owner, false, 1, null);
		PlanGoOnlineFragment.requestLocationAccess(owner, new CheckInLocationHandler(this));
		return Unit.INSTANCE;
	}
}
