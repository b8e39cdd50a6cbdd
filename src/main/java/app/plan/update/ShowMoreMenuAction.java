/*
 * Opens the route's more menu when tapped. Each tap builds a new single-select popup from the
 * given item list and anchors it below the more icon. Its selection goes to
 * RouteActionResultHandler, which keeps this action as owner to reach the fragment.
 */
package app.plan.update;

import android.view.View;

import app.ViewIds;
import app.select.dialog.SingleSelectPopup;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMoreMenuAction extends Lambda<Unit> implements Function1<View, Unit> {
	public final PlanGoOnlineFragment owner;
	public final ArrayList items;

	public ShowMoreMenuAction(PlanGoOnlineFragment owner, ArrayList arrayList) {
		super(1);
		this.owner = owner;
		this.items = arrayList;
	}

	@Override
	public Unit invoke(View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		SingleSelectPopup menuPopup = new SingleSelectPopup(
				owner.requireBaseActivity());
		menuPopup.items = items;
		menuPopup.onSelect = new RouteActionResultHandler(this);
		menuPopup.showAsDropDown(owner._$_findCachedViewById(ViewIds.ivMore));
		return Unit.INSTANCE;
	}
}
