/*
 * Forwards a tap to the fragment's view-detail text view by calling callOnClick, so whatever
 * listener is attached there runs as if that view itself had been tapped; with no listener
 * attached, nothing happens.
 */
package app.plan.update;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewDetailClickHandler extends Lambda<Unit> implements Function1<View, Unit>{
	public final PlanGoOnlineFragment owner;

	public ViewDetailClickHandler(PlanGoOnlineFragment owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Unit invoke(View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		((AppCompatTextView)(owner._$_findCachedViewById(ViewIds.tvViewDetail))).callOnClick();
		return Unit.INSTANCE;
	}
}
