/*
 * Screen contract for agent status: showAgent gets the loaded agent detail, and updateStatus gets
 * the param of a successful status update.
 */
package app.agent.info;

import app.base.ExtendedMvpView;
import app.response.AgencyResponse;

import vn.com.cyretro.binhdien.data.params.UpdateStatusAgentParam;

public interface AgentStatusView extends ExtendedMvpView {
    void showAgent(AgencyResponse agencyResponse);

    void updateStatus(UpdateStatusAgentParam updateStatusAgentParam);
}
