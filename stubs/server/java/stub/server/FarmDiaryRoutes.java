// Part of the server stand-in (stubs/server): the farm diary of an agency or a farmer: its crop
// seasons, a season's history and its tasks.
package stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The farm diary of an agency or a farmer: its crop seasons (paged), a season's history (cost,
 * revenue and profit, over the whole season or one year of it) and its tasks (paged), in the
 * shapes of the app's DataSessionResponse and HistorySessionTaskResponse. Data: seed-farm.json,
 * seasons (CustomId + CustomKind 1 agency / 2 farmer, as TypeCustom sends it) and tasks (SessionID;
 * AmountItem, AmountMan and AmountElectric are the task's costs, AmountRevenue what it sold).
 */
final class FarmDiaryRoutes implements Domain {

    @Override
    public void register(Router router) {
        router.app("POST", "farm/sessions", this::sessions);
        router.app("POST", "farm/session-history", this::history);
        router.app("POST", "farm/session-tasks", this::tasks);
    }

    /** GetDataSessionPaging {CustomId, TypeCustom, PageIndex, PageSize}: a page of seasons, latest start first. */
    private Reply sessions(Call call) {
        String customer = call.str("CustomId");
        Integer kind = call.integer("TypeCustom");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : call.state.section("farm", "seasons").getAsJsonArray()) {
            JsonObject season = item.getAsJsonObject();
            if (season.get("CustomId").getAsString().equals(customer) && kind != null
                    && season.get("CustomKind").getAsInt() == kind) {
                found.add(season);
            }
        }
        found.sort(Comparator.comparing((JsonObject s) -> s.get("DateStart").getAsString()).reversed());
        return Reply.ok(Json.page(found, call.integer("PageIndex"), call.integer("PageSize")).get("Items"));
    }

    /**
     * DetailSessionParam {Id = the season, FilterTime = a year or none}: the season with its
     * production cost, sales revenue and profit added up from its tasks (of that year only when
     * one is given).
     */
    private Reply history(Call call) {
        JsonObject season = season(call, call.str("Id"));
        if (season == null) {
            return Reply.fail("NotFound", "The season does not exist.");
        }
        double cost = 0;
        double revenue = 0;
        for (JsonObject task : tasks(call, season, call.integer("FilterTime"))) {
            cost += DebtRoutes.number(task, "TotalAmount");
            revenue += DebtRoutes.number(task, "AmountRevenue");
        }
        JsonObject history = season.deepCopy();
        history.addProperty("TotalAmountProductionCost", cost);
        history.addProperty("AmountSalesRevenue", revenue);
        history.addProperty("AmountProfit", revenue - cost);
        return Reply.ok(history);
    }

    /** DetailSessionParam {SessionId, FilterTime, PageIndex, PageSize}: a page of the season's tasks, latest first. */
    private Reply tasks(Call call) {
        JsonObject season = season(call, call.str("SessionId"));
        List<JsonObject> found = season == null ? new ArrayList<>() : tasks(call, season, call.integer("FilterTime"));
        found.sort(Comparator.comparing((JsonObject t) -> t.get("TaskDate").getAsString()).reversed());
        return Reply.ok(Json.page(found, call.integer("PageIndex"), call.integer("PageSize")).get("Items"));
    }

    private static JsonObject season(Call call, String id) {
        for (JsonElement item : call.state.section("farm", "seasons").getAsJsonArray()) {
            if (item.getAsJsonObject().get("ID").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The season's tasks (of the year when one is given), each with its crop and TotalAmount = its costs. */
    private static List<JsonObject> tasks(Call call, JsonObject season, Integer year) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : call.state.section("farm", "tasks").getAsJsonArray()) {
            JsonObject task = item.getAsJsonObject();
            if (!task.get("SessionID").equals(season.get("ID"))
                    || year != null && !task.get("TaskDate").getAsString().startsWith(year + "-")) {
                continue;
            }
            JsonObject row = task.deepCopy();
            row.add("FarmerID", season.get("FarmerID"));
            row.add("TreeID", season.get("TreeID"));
            row.add("TreeText", season.get("TreeText"));
            row.addProperty("TotalAmount", DebtRoutes.number(task, "AmountItem") + DebtRoutes.number(task, "AmountMan")
                    + DebtRoutes.number(task, "AmountElectric"));
            found.add(row);
        }
        return found;
    }
}
