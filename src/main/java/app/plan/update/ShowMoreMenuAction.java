package app.plan.update;

import android.view.View;

import app.ViewIds;
import app.select.dialog.SingleSelectPopup;

import java.util.ArrayList;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;

/**
 * Opens the more-menu popup under ivMore with the items given at construction. The picked item
 * goes to RouteActionResultHandler.
 */
public final class ShowMoreMenuAction extends x1.p.c.h implements l<View, k> {
	public final PlanGoOnlineFragment owner;
	public final ArrayList items;

	public ShowMoreMenuAction(PlanGoOnlineFragment owner, ArrayList arrayList) {
		super(1);
		this.owner = owner;
		this.items = arrayList;
	}

	@Override
	public k e(View it) {
		g.e(it, "it");
		SingleSelectPopup menuPopup = new SingleSelectPopup(
				owner.requireBaseActivity());
		menuPopup.items = items;
		menuPopup.onSelect = new RouteActionResultHandler(this);
		menuPopup.showAsDropDown(owner._$_findCachedViewById(ViewIds.ivMore));
		return k.a;
	}
}
