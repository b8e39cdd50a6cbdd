/*
 * Item-click target for the plan list that opens the chosen plan's detail screen in OtherActivity.
 */
package app.goonline;

import app.response.GoOnlineResponse;
import app.plan.goonline.DetailGoOnlineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.screen.OtherActivity;

public final class OpenDetailAction extends Lambda<Unit> implements Function1<GoOnlineResponse, Unit> {
    public final PlanListFragment fragment;

    @Override
    public Unit invoke(GoOnlineResponse item) {
        // requireBaseActivity needs the fragment attached; the detail arguments are built from the
        // tapped item before DetailGoOnlineFragment is started.
        OtherActivity.Builder builder = OtherActivity.builder(fragment.requireBaseActivity());
        builder.withArguments(DetailGoOnlineFragment.createArguments(item));
        builder.start(DetailGoOnlineFragment.class);
        return Unit.INSTANCE;
    }

    public OpenDetailAction(PlanListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
