/*
 * Uses a location fix to fill the task header. It shows the distance view, writes the task address
 * after a dot prefix, and displays the distance to the task in metres or kilometres. It does
 * nothing once the fragment is not resumed.
 */
package app.plan.update;

import android.location.Location;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.response.RoutingTask;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDistanceHandler extends Lambda<Unit> implements Function1<Location, Unit> {
	public final PlanGoOnlineFragment owner;

	public ShowDistanceHandler(PlanGoOnlineFragment owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Unit invoke(Location mylocation) {
		String str;
		PlanGoOnlineFragment planGoOnlineFragment = owner;
		if (planGoOnlineFragment.isResumed()) {
			// show address
			AppCompatTextView appCompatTextView = (AppCompatTextView) planGoOnlineFragment._$_findCachedViewById(ViewIds.tvDistance);
			Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvDistance");
			// The distance view is made visible before its text is set further down.
			AppUtilsKt.setVisible(appCompatTextView);
			AppCompatTextView appCompatTextView2 = (AppCompatTextView) planGoOnlineFragment._$_findCachedViewById(ViewIds.tvAddress);
			Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvAddress");
			StringBuilder s = new StringBuilder().append("· ");
			RoutingTask routingTask = planGoOnlineFragment.task;
			s.append(routingTask != null ? routingTask.address : null);
			appCompatTextView2.setText(s.toString());

			double distance = PlanGoOnlineFragment.distanceToTask(planGoOnlineFragment, mylocation);

			// show distance
			AppCompatTextView appCompatTextView3 = (AppCompatTextView) planGoOnlineFragment._$_findCachedViewById(ViewIds.tvDistance);
			Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvDistance");
			// Below 1000 the raw value is shown followed by " m". From 1000 up it is divided by
			// 1000, so 2500 is passed on as 2.5 with the pattern #,###.## and followed by " km".
			if (distance < ((double) 1000)) {
				str = FormatUtilsKt.formatCurrency$default(Double.valueOf(distance), null, null, null, false, false, 31) + " m";
			} else {
				str = FormatUtilsKt.formatCurrency$default(Double.valueOf(distance / ((double) 1000)), "#,###.##", null, null, false, false, 30) + " km";
			}
			appCompatTextView3.setText(str);
		}
		return Unit.INSTANCE;
	}
}
