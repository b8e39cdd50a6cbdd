/*
 * Opens the agent info screen for a given agency: it builds an AgentInfoFragment whose arguments
 * come from newArguments with the agency and false, then adds it to the fragment's base activity.
 */
package app.agent.list;

import app.agent.info.AgentInfoFragment;
import app.response.AgencyResponse;
import app.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenAgentDetailLambda extends Lambda<Unit> implements Function1<AgencyResponse, Unit> {
    /**
     * Supplies the base activity that the detail screen is added to.
     */
    public final StaffListFragment fragment;

    public OpenAgentDetailLambda(StaffListFragment staffListFragment) {
        super(1);
        this.fragment = staffListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AgencyResponse agencyResponse) {
        BaseActivity baseActivity = this.fragment.getBaseActivity();
        AgentInfoFragment agentInfoFragment = new AgentInfoFragment();
        agentInfoFragment.setArguments(AgentInfoFragment.Companion.newArguments(agencyResponse, false));
        BaseActivity.addFragment(baseActivity, agentInfoFragment, false, 0, null, 14, null);
        return Unit.INSTANCE;
    }
}
