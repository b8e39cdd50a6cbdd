/*
 * Paged request parameters filtered by an agent intro status, which is sent as the
 * "AgentIntroStatus" string next to the inherited PagingParam keys.
 */
package vn.com.cyretro.binhdien.data.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AgentPagingParam extends PagingParam {

    @SerializedName("AgentIntroStatus")
    public String AgentIntroStatus;

    /**
     * Leaves the status null and inherits the default paging values, including a page size of 20.
     */
    public AgentPagingParam() {
        this(null);
    }

    public AgentPagingParam(String agentIntroStatus) {
        super();
        AgentIntroStatus = agentIntroStatus;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AgentPagingParam(String agentIntroStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : agentIntroStatus);
    }

    public final String getAgentIntroStatus() {
        return AgentIntroStatus;
    }

    public final void setAgentIntroStatus(String agentIntroStatus) {
        AgentIntroStatus = agentIntroStatus;
    }
}
