// Part of the server stand-in (stubs/server): the sale orders: the paged list of one status with
// search, the detail and the status changes.
package stub.server;

import static stub.server.Json.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Sale orders (the Order tab): the list of one status, paged and searched, one order's detail,
 * and the status changes the detail screen makes (approve or reject a pending order, accept or
 * refuse a cancel request). Data: section "saleOrders" of seed-orders.json, in the app's shape
 * (SaleOrderResponse); a status change is kept until reset().
 */
final class OrderRoutes implements Domain {

    static final int PENDING = 2;
    static final int PENDING_CONFIRM = 3;
    static final int PENDING_DELIVERY = 4;
    static final int REJECT = 5;
    static final int REQUEST_CANCEL = 6;
    static final int CANCEL = 7;

    /** StatusIDText of each StatusID: the app finds its OrderStatus by this text upper-cased. */
    static final Map<Integer, String> STATUS_TEXT = Map.of(
            1, "Draft",
            PENDING, "Pending",
            PENDING_CONFIRM, "Pending_Confirm",
            PENDING_DELIVERY, "Pending_Delivery",
            REJECT, "Reject",
            REQUEST_CANCEL, "Request_Cancel",
            CANCEL, "Cancel",
            8, "Delivered");

    /** The statuses an order may move to from its status, and whether that move needs a reason. */
    static final Map<Integer, Map<Integer, Boolean>> MOVES = Map.of(
            PENDING, Map.of(PENDING_CONFIRM, false, REJECT, true),
            REQUEST_CANCEL, Map.of(CANCEL, false, PENDING_DELIVERY, true));

    @Override
    public void register(Router router) {
        router.app("POST", "order/list", this::list);
        router.app("GET", "order/detail", this::detail);
        router.app("POST", "order/update-status", this::updateStatus);
    }

    private static JsonArray orders(Call call) {
        return (JsonArray) call.state.section("orders", "saleOrders");
    }

    private static JsonObject find(Call call, long id) {
        for (JsonElement item : orders(call)) {
            if (item.getAsJsonObject().get("ID").getAsLong() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * ListSaleOrderParam {ResearchText, SaleOrderStatus (the StatusID as text), skip, take}: the
     * orders of that status whose number or customer contains the text (case and accents
     * ignored), newest first, as BaseListResponse {Items (without the product, gift and delivery
     * lists), TotalCount}.
     */
    private Reply list(Call call) {
        String text = plain(call.str("ResearchText"));
        Integer status = parseInt(call.str("SaleOrderStatus"));
        int skip = call.integer("skip") == null ? 0 : call.integer("skip");
        int take = call.integer("take") == null ? 20 : call.integer("take");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : orders(call)) {
            JsonObject order = item.getAsJsonObject();
            if (status != null && order.get("StatusID").getAsInt() != status) {
                continue;
            }
            if (!text.isEmpty() && !plain(str(order, "SaleOrderNo")).contains(text)
                    && !plain(str(order, "AccountName")).contains(text)) {
                continue;
            }
            found.add(order);
        }
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "SaleOrderDate")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : found.subList(Math.min(skip, found.size()), Math.min(skip + take, found.size()))) {
            JsonObject row = order.deepCopy();
            row.remove("SaleOrderProducts");
            row.remove("SaleOrderGifts");
            row.remove("SaleOrderDelivers");
            items.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Items", items);
        data.put("TotalCount", found.size());
        return Reply.ok(data);
    }

    /**
     * ?id=: SaleOrderWrapper {saleOrder} with the products, gifts and deliveries.
     */
    private Reply detail(Call call) {
        Integer id = parseInt(call.query("id"));
        JsonObject order = id == null ? null : find(call, id.longValue());
        if (order == null) {
            return Reply.fail("NotFound", "The order does not exist or has been deleted.");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("saleOrder", order);
        return Reply.ok(data);
    }

    /**
     * UpdateSaleOrderStatusParam {SaleOrderID, StatusID, RejectReason}: the caller needs the Edit
     * right on SaleOrder and, for an order with an owner, to be that owner; the move must be one
     * the order's status allows (MOVES), with a reason where it needs one. The reason is kept as
     * the order's RejectReason.
     */
    private Reply updateStatus(Call call) {
        List<String> rights = call.user.permissions.get("SaleOrder");
        if (rights == null || !rights.contains("Edit")) {
            return Reply.fail("NoPermission", "You do not have permission to perform this action.");
        }
        JsonElement id = call.json().get("SaleOrderID");
        JsonObject order = id == null || id.isJsonNull() ? null : find(call, id.getAsLong());
        if (order == null) {
            return Reply.fail("NotFound", "The order does not exist or has been deleted.");
        }
        JsonElement owner = order.get("OwnerID");
        if (owner != null && !owner.isJsonNull() && owner.getAsLong() != 0 && owner.getAsLong() != call.user.id) {
            return Reply.fail("NoPermission", "Only the order's owner can change its status.");
        }
        Integer to = call.integer("StatusID");
        Map<Integer, Boolean> allowed = MOVES.getOrDefault(order.get("StatusID").getAsInt(), Map.of());
        if (to == null || !allowed.containsKey(to)) {
            return Reply.fail("InvalidStatus", "The order's status does not allow this change.");
        }
        String reason = call.str("RejectReason");
        if (allowed.get(to) && (reason == null || reason.trim().isEmpty())) {
            return Reply.fail("ReasonRequired", "Please enter a reason.");
        }
        order.addProperty("StatusID", to);
        order.addProperty("StatusIDText", STATUS_TEXT.get(to));
        if (reason != null && !reason.trim().isEmpty()) {
            order.addProperty("RejectReason", reason.trim());
        }
        return Reply.ok(null);
    }
}
