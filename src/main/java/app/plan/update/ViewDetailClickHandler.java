package app.plan.update;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;

/**
 * Passes a tap on to tvViewDetail so that both views trigger the same action.
 */
public final class ViewDetailClickHandler extends x1.p.c.h implements l<View, k>{
	public final PlanGoOnlineFragment owner;

	public ViewDetailClickHandler(PlanGoOnlineFragment owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public k e(View it) {
		g.e(it, "it");
		((AppCompatTextView)(owner._$_findCachedViewById(ViewIds.tvViewDetail))).callOnClick();
		return k.a;
	}
}
