// Part of the server stand-in (stubs/server): the referral agents an agency introduced: the paged
// list of one status, the detail and rejecting one.
package stub.server;

import static stub.server.Json.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Referral agents: agents that an agency introduced (seed section "agents" of seed-agent.json, in
 * the app's AgencyResponse shape, AgentIntroStatus 1 waiting, 2 agency created, 3 rejected). An
 * introduced agent is an agency record of its own: the app agrees to one by saving it through the
 * agency form (agency/update with AgentIntroStatus 2), so the introductions are kept in the
 * agencies' store (AgencyRoutes), added there from this domain's seed on first use. Routes: the
 * paged list of one status with search, the detail, and the status change (reject with a reason).
 * The caller's ReferralAgent permissions hold as the app reads them: View to read, BornSales to
 * reject.
 */
final class AgentRoutes implements Domain {

    /** The module the introductions belong to (MenuModule.ReferralAgent). */
    static final String MODULE = "ReferralAgent";

    static final int WAITING = 1;
    static final int REJECTED = 3;

    @Override
    public void register(Router router) {
        router.app("POST", "agent/paging", this::paging);
        router.app("GET", "agent/detail", this::detail);
        router.app("POST", "agent/update-status", this::updateStatus);
    }

    /**
     * AgentPagingParam {AgentIntroStatus "1" / "2" / "3", SearchText, PageIndex, PageSize}: the
     * introductions of that status whose name or phone holds the search text (case and accents
     * aside), latest introduction first, one page as BaseListResponse {Items, TotalCount}.
     */
    private Reply paging(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return noPermission();
        }
        Integer status = parseInt(call.str("AgentIntroStatus"));
        String search = plain(call.str("SearchText"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject agent : agents(call.state)) {
            if ((status == null || status.equals(intOf(agent, "AgentIntroStatus")))
                    && (search.isEmpty() || plain(str(agent, "SalesName")).contains(search)
                    || plain(str(agent, "PhoneNumber")).contains(search))) {
                found.add(agent);
            }
        }
        found.sort(Comparator.comparing((JsonObject a) -> str(a, "AgentIntroductionDate"))
                .thenComparing(a -> longOf(a, "ID")).reversed());
        return Reply.ok(page(found, call.integer("PageIndex"), call.integer("PageSize")));
    }

    /**
     * ?id=: the introduced agent, or a failed answer when no introduction has that id.
     */
    private Reply detail(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return noPermission();
        }
        JsonObject agent = find(call.state, parseLong(call.query("id")));
        if (agent == null) {
            return Reply.fail("NotFound", "The introduced agent does not exist or has been deleted.");
        }
        return Reply.ok(agent);
    }

    /**
     * UpdateStatusAgentParam {ID, AgentIntroStatus, RejectReason}: a waiting introduction is
     * rejected (3) with its reason (required, stored); the app sends no other change (it agrees
     * through the agency form), so any other is refused.
     */
    private Reply updateStatus(Call call) {
        if (!call.allowed(MODULE, "BornSales")) {
            return noPermission();
        }
        JsonObject agent = find(call.state, parseLong(call.str("ID")));
        if (agent == null) {
            return Reply.fail("NotFound", "The introduced agent does not exist or has been deleted.");
        }
        Integer status = parseInt(call.str("AgentIntroStatus"));
        if (status == null || status != REJECTED) {
            return Reply.fail("InvalidStatus", "Unknown introduction status.");
        }
        if (!Integer.valueOf(WAITING).equals(intOf(agent, "AgentIntroStatus"))) {
            return Reply.fail("AlreadyConfirmed", "The introduction has been handled already.");
        }
        String reason = call.str("RejectReason");
        if (reason == null || reason.trim().isEmpty()) {
            return Reply.fail("Required", "RejectReason is required.");
        }
        agent.addProperty("AgentIntroStatus", status);
        agent.addProperty("RejectReason", reason.trim());
        return Reply.ok(null);
    }

    /**
     * The introductions, as the agencies' store keeps them; this domain's seed is added to the
     * store the first time after a reset.
     */
    static List<JsonObject> agents(State state) {
        JsonArray store = AgencyRoutes.agencies(state);
        for (JsonElement item : state.section("agent", "agents").getAsJsonArray()) {
            JsonObject seeded = item.getAsJsonObject();
            if (AgencyRoutes.find(state, longOf(seeded, "ID")) == null) {
                store.add(seeded.deepCopy());
            }
        }
        List<JsonObject> agents = new ArrayList<>();
        for (JsonElement item : store) {
            JsonObject agency = item.getAsJsonObject();
            if (intOf(agency, "AgentIntroStatus") != null) {
                agents.add(agency);
            }
        }
        return agents;
    }

    /**
     * The introduction with this id, or null.
     */
    static JsonObject find(State state, Long id) {
        for (JsonObject agent : agents(state)) {
            if (id != null && id.equals(longOf(agent, "ID"))) {
                return agent;
            }
        }
        return null;
    }
}
