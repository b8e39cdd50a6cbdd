/*
 * Turns a reason string into a reject request for the agent shown in AgentInfoFragment. It is
 * built with a RejectIntroductionClickListener, whose fragment field leads to the
 * AgentInfoFragment. invoke builds an UpdateStatusAgentParam from that fragment's agent id, the
 * message and the Reject code, and hands it to the presenter through UpdateStatusLambda.
 */
package app.agent.info;

import app.enums.AgentConfirmState;
import app.response.AgencyResponse;

import vn.com.cyretro.binhdien.data.params.UpdateStatusAgentParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RejectAgentListener extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Holds the click listener, not the fragment; the fragment is reached one step further,
     * through this object's own fragment field.
     */
    public final RejectIntroductionClickListener fragment;

    public RejectAgentListener(RejectIntroductionClickListener rejectIntroductionClickListener) {
        super(1);
        this.fragment = rejectIntroductionClickListener;
    }

    @Override
    public Unit invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "message");
        AgentStatusPresenter agentStatusPresenter = (AgentStatusPresenter) this.fragment.fragment.getPresenter();
        AgencyResponse agencyResponse = this.fragment.fragment.agent;
        Long agencyId;
        String agentId;
        // The id is sent as a decimal string, or null when the agent or its id is missing.
        if (agencyResponse != null && (agencyId = agencyResponse.agencyId) != null) {
            agentId = String.valueOf(agencyId.longValue());
        } else {
            agentId = null;
        }
        // The status travels as the string form of Reject.code, with the message as the reject
        // reason.
        UpdateStatusAgentParam param = new UpdateStatusAgentParam(agentId, str, String.valueOf(AgentConfirmState.Reject.code));
        agentStatusPresenter.withView(new UpdateStatusLambda(agentStatusPresenter, param));
        return Unit.INSTANCE;
    }
}
