package app.plan.view;

import android.view.View;

import agency.detail.AgencyDetailFragment;
import app.enums.AgencyLevelFilter;
import app.response.AgencyResponse;
import app.response.FarmerResponse;
import app.response.RoutingTask;
import farmer.detail.FarmerDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.screen.OtherActivity;

/**
 * Tap on the target row of the task view: opens the agency detail for an agency target (levels 1
 * to 3) or the farmer detail for a farmer target, each carrying only the target's id, as the
 * check-in screen does. Any other target type opens nothing.
 */
public final class InfoClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PlanGoOnlineViewFragment fragment;

    public InfoClickAction(PlanGoOnlineViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        RoutingTask task = fragment.plan;
        AgencyLevelFilter targetType = task != null ? task.getTargetType() : null;
        Long targetId = task != null ? task.targetObjectId : null;
        if (targetType == AgencyLevelFilter.Agency_Level1 || targetType == AgencyLevelFilter.Agency_Level2
                || targetType == AgencyLevelFilter.Agency_Level3) {
            AgencyResponse agency = new AgencyResponse();
            agency.agencyId = targetId;
            OtherActivity.Starter starter = OtherActivity.createStarter(fragment.requireBaseActivity());
            starter.putArguments(AgencyDetailFragment.createArguments(agency));
            starter.start(AgencyDetailFragment.class);
        } else if (targetType == AgencyLevelFilter.Farmer) {
            FarmerResponse farmer = new FarmerResponse();
            farmer.id = targetId;
            OtherActivity.Starter starter = OtherActivity.createStarter(fragment.requireBaseActivity());
            starter.putArguments(FarmerDetailFragment.createArguments(farmer));
            starter.start(FarmerDetailFragment.class);
        }
        fragment.logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_VIEW_DETAIL_TARGET");
        return Unit.INSTANCE;
    }
}
