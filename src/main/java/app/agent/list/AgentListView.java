/*
 * Screen contract for the agent list; showAgents gets a page, or null after a server message.
 */
package app.agent.list;

import app.base.ExtendedMvpView;
import app.response.AgencyResponse;
import app.response.BaseListResponse;

public interface AgentListView extends ExtendedMvpView {
    void showAgents(BaseListResponse<AgencyResponse> baseListResponse);
}
