// Part of the server stand-in (stubs/server): the user's notifications: the paged list, marking
// them seen or read, and the check before opening one.
package stub.server;

import static stub.server.Json.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The user's notifications (seed section "notifications" of seed-notification.json, in the app's
 * NotificationResponse shape: Status 0 unread, 1 read; Config the JSON text {Id, Type, Module} of
 * the record it points at). Routes: a page of the caller's notifications, newest first; marking
 * them all seen when the list opens; marking one read when it is tapped; and the check the app
 * makes before it opens the record of a notification. The unread count (notification/count) is
 * AppRoutes', read from the same section.
 */
final class NotificationRoutes implements Domain {

    /** A notification's module as the app sends it, and the permission module it belongs to. */
    static final Map<String, String> MODULES = Map.of(
            "SupportManagement", "SupportManagement",
            "ReferralAgent", "ReferralAgent",
            "SaleOrder", "SaleOrder",
            "SalesDebt", "Sales",
            "Sales", "Sales");

    @Override
    public void register(Router router) {
        router.app("POST", "notification/list", this::list);
        router.app("POST", "notification/mark-seen", this::markSeen);
        router.app("POST", "notification/delete", this::read);
        router.app("GET", "permission/check", this::checkPermission);
    }

    /**
     * NotificationParam {Start, Limit}: the caller's notifications from Start (default 0), at most
     * Limit (default 20) of them, newest first.
     */
    private Reply list(Call call) {
        List<JsonObject> mine = mine(call);
        mine.sort(Comparator.comparing((JsonObject n) -> str(n, "CreatedDate")).thenComparing(n -> n.get("ID").getAsLong()).reversed());
        Integer start = call.integer("Start");
        Integer limit = call.integer("Limit");
        int from = Math.min(mine.size(), start == null || start < 0 ? 0 : start);
        int to = Math.min(mine.size(), from + (limit == null || limit <= 0 ? 20 : limit));
        return Reply.ok(new ArrayList<>(mine.subList(from, to)));
    }

    /**
     * Marks every notification of the caller seen (IsSeen): the list has been looked at. Unread
     * ones stay unread until they are opened.
     */
    private Reply markSeen(Call call) {
        for (JsonObject notification : mine(call)) {
            notification.addProperty("IsSeen", true);
        }
        return Reply.ok(null);
    }

    /**
     * ?id=: the caller's notification is read (Status 1), as the app marks the row it opens;
     * another user's or a missing one is refused.
     */
    private Reply read(Call call) {
        Long id = parseLong(call.query("id"));
        for (JsonObject notification : mine(call)) {
            if (id != null && id == notification.get("ID").getAsLong()) {
                notification.addProperty("Status", 1);
                return Reply.ok(null);
            }
        }
        return Reply.fail("NotFound", "The notification does not exist or has been deleted.");
    }

    /**
     * ?ID=&Module=: whether the caller may see the record the notification points at, that is
     * whether the caller's user holds View on the module of the record.
     */
    private Reply checkPermission(Call call) {
        String module = MODULES.get(call.query("Module"));
        List<String> actions = module == null ? null : call.user.permissions.get(module);
        return Reply.ok(parseLong(call.query("ID")) != null && actions != null && actions.contains("View"));
    }

    /** The caller's notifications, as stored. */
    private static List<JsonObject> mine(Call call) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement item : notifications(call.state)) {
            JsonObject notification = item.getAsJsonObject();
            JsonElement userId = notification.get("UserID");
            if (userId != null && !userId.isJsonNull() && userId.getAsLong() == call.user.id) {
                mine.add(notification);
            }
        }
        return mine;
    }

    static JsonArray notifications(State state) {
        return state.section("notification", "notifications").getAsJsonArray();
    }
}
