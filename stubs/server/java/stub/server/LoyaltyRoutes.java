// Part of the server stand-in (stubs/server): the loyalty tools: promotion history, accumulated
// points, gift exchanges and lucky-dial programmes.
package stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The loyalty tools of an agency or a farmer: promotion history, accumulated points (summary,
 * history, points earned by sale orders), gift exchanges and the lucky-dial programmes, in the
 * shapes of the app's AgentPromotionHistoryResponse, AccumulatePointSummaryResponse,
 * AccumulatePointHistoryResponse, AgentOrderAccumulatePointHistoryWrapperResponse,
 * ExchangeGiftResponse and DialProgramDetailResponse. Data: seed-loyalty.json. A customer is
 * CustomId + CustomKind (1 agency, 2 farmer), as the app's TypeCustom sends it; the gift history's
 * Type is the other way round (1 farmer, 2 agency).
 * <ul>
 * <li>promotions and promotionUses (one sale order of an agency that got a promotion): the
 * history adds up each promotion's uses per agency.</li>
 * <li>pointRecords: each change of a customer's points (Action 1 scanned voucher, 4 given, 2 used,
 * 6 removed), DaysAgo from today; those that came with a sale order carry SaleOrderAmount. The
 * summary is computed from them; points expire PointLifeDays after they were earned, the oldest
 * first.</li>
 * <li>giftExchanges (Category 1 offer, 2 lucky dial, 3 ticket), dialPrograms and dialCodes (the
 * customer's codes per programme and product, PrizeID on the codes that won): the dial rows of
 * the history and the programme detail are counted from the codes.</li>
 * </ul>
 */
final class LoyaltyRoutes implements Domain {

    /** The app's date form. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** How long earned points can be used. */
    static final int POINT_LIFE_DAYS = 365;

    @Override
    public void register(Router router) {
        router.app("POST", "promotion/history", this::promotionHistory);
        router.app("POST", "point/summary", this::pointSummary);
        router.app("POST", "point/history", this::pointHistory);
        router.app("POST", "point/sales-order", this::salesOrderPoints);
        router.app("POST", "gift/exchange-history", this::exchangeHistory);
        router.app("POST", "dial/program-detail", this::dialProgramDetail);
    }

    /**
     * PagingParam {ParentID = the agency, PageIndex, PageSize}: a page of the promotions the
     * agency's orders got, each with its order count, quantity, product value and discount added
     * up, and its gift products added up by product.
     */
    private Reply promotionHistory(Call call) {
        String agency = call.str("ParentID");
        List<Object> history = new ArrayList<>();
        for (JsonElement item : section(call, "promotions")) {
            JsonObject promotion = item.getAsJsonObject();
            int orders = 0;
            double quantity = 0;
            double value = 0;
            double discount = 0;
            Map<String, JsonObject> gifts = new LinkedHashMap<>();
            for (JsonElement element : section(call, "promotionUses")) {
                JsonObject use = element.getAsJsonObject();
                if (!use.get("AgentID").getAsString().equals(agency)
                        || !use.get("PromotionID").equals(promotion.get("PromotionID"))) {
                    continue;
                }
                orders++;
                quantity += DebtRoutes.number(use, "Quantity");
                value += DebtRoutes.number(use, "ProductValue");
                discount += DebtRoutes.number(use, "Discount");
                if (use.has("GiftProduct")) {
                    for (JsonElement giftElement : use.getAsJsonArray("GiftProduct")) {
                        JsonObject gift = giftElement.getAsJsonObject();
                        JsonObject sum = gifts.computeIfAbsent(gift.get("ProductID").getAsString(), k -> {
                            JsonObject copy = gift.deepCopy();
                            copy.addProperty("Amount", 0);
                            copy.addProperty("ToCurrency", 0);
                            return copy;
                        });
                        sum.addProperty("Amount", sum.get("Amount").getAsInt() + gift.get("Amount").getAsInt());
                        sum.addProperty("ToCurrency", DebtRoutes.number(sum, "ToCurrency") + DebtRoutes.number(gift, "ToCurrency"));
                    }
                }
            }
            if (orders == 0) {
                continue;
            }
            JsonObject row = promotion.deepCopy();
            row.addProperty("TotalSaleOrder", orders);
            row.addProperty("TotalAmount", quantity);
            row.addProperty("ProductValue", value);
            row.addProperty("Discount", discount);
            JsonArray giftArray = new JsonArray();
            gifts.values().forEach(giftArray::add);
            row.add("GiftProduct", giftArray);
            history.add(row);
        }
        @SuppressWarnings("unchecked")
        List<Object> page = (List<Object>) Json.page(history, call.integer("PageIndex"), call.integer("PageSize")).get("Items");
        return Reply.ok(page);
    }

    /**
     * AccumulatePointParam {CustomId, TypeCustom}: SituationUsingPoint {AvailablePoint = all
     * changes added up, UsedPoint = the used points (negative), DisablePoint = the removed points}
     * and AvailablePointSummary {ExpirePoint, ExpireTime}: what is left of the oldest earned points
     * still usable, and when they expire (ExpirePoint 0 when nothing is left).
     */
    private Reply pointSummary(Call call) {
        List<JsonObject> records = pointRecords(call, call.str("CustomId"), call.integer("TypeCustom"));
        double available = 0;
        double used = 0;
        double removed = 0;
        double spent = 0;
        for (JsonObject record : records) {
            double point = DebtRoutes.number(record, "Point");
            available += point;
            if (point < 0) {
                spent -= point;
            }
            int action = record.get("Action").getAsInt();
            if (action == 2) {
                used += point;
            } else if (action == 6) {
                removed -= point;
            }
        }
        // The oldest earned points are spent first; the first one with points left expires next.
        records.sort(Comparator.comparing(r -> r.get("Date").getAsString()));
        double expirePoint = 0;
        String expireTime = null;
        for (JsonObject record : records) {
            double point = DebtRoutes.number(record, "Point");
            if (point <= 0) {
                continue;
            }
            double left = point - Math.min(point, spent);
            spent -= point - left;
            if (left > 0) {
                expirePoint = left;
                expireTime = LocalDateTime.parse(record.get("Date").getAsString()).plusDays(POINT_LIFE_DAYS).format(DATE);
                break;
            }
        }
        Map<String, Object> situation = new LinkedHashMap<>();
        situation.put("AvailablePoint", available);
        situation.put("UsedPoint", used);
        situation.put("DisablePoint", removed);
        Map<String, Object> expiry = new LinkedHashMap<>();
        expiry.put("ExpirePoint", expirePoint);
        expiry.put("ExpireTime", expireTime);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("SituationUsingPoint", situation);
        summary.put("AvailablePointSummary", expiry);
        return Reply.ok(summary);
    }

    /** AccumulatePointParam {CustomId, TypeCustom, PageIndex, PageSize}: a page of changes, newest first. */
    private Reply pointHistory(Call call) {
        List<JsonObject> records = pointRecords(call, call.str("CustomId"), call.integer("TypeCustom"));
        records.sort(Comparator.comparing((JsonObject r) -> r.get("Date").getAsString()).reversed());
        return Reply.ok(Json.page(records, call.integer("PageIndex"), call.integer("PageSize")));
    }

    /**
     * GetAccumulatePointParam {CustomId, TypeCustom, listPagingRequest [paging of the sale orders,
     * paging of the used points]}: SaleOrderPointsHistory (points that came with sale orders) and
     * AppliedPointsHistory (points used), newest first. No AjustPointsHistory: the app's model of
     * it (ItemListResponse) is abstract, so Gson cannot read one.
     */
    private Reply salesOrderPoints(Call call) {
        List<JsonObject> records = pointRecords(call, call.str("CustomId"), call.integer("TypeCustom"));
        records.sort(Comparator.comparing((JsonObject r) -> r.get("Date").getAsString()).reversed());
        List<JsonObject> orders = new ArrayList<>();
        List<JsonObject> applied = new ArrayList<>();
        for (JsonObject record : records) {
            if (record.has("SaleOrderAmount")) {
                orders.add(record);
            } else if (record.get("Action").getAsInt() == 2) {
                applied.add(record);
            }
        }
        JsonArray paging = call.json().getAsJsonArray("listPagingRequest");
        Map<String, Object> wrapper = new LinkedHashMap<>();
        wrapper.put("SaleOrderPointsHistory", page(orders, paging, 0));
        wrapper.put("AppliedPointsHistory", page(applied, paging, 1));
        return Reply.ok(wrapper);
    }

    private static Map<String, Object> page(List<JsonObject> items, JsonArray paging, int index) {
        JsonObject request = paging != null && paging.size() > index ? paging.get(index).getAsJsonObject() : new JsonObject();
        return Json.page(items, Json.intOf(request, "PageIndex"), Json.intOf(request, "PageSize"));
    }

    /**
     * ExchangeGiftHistoryParam {ID = the customer, Type (1 farmer, 2 agency), Category, PageIndex,
     * PageSize}: a page of the customer's exchanges of that category, newest first. A lucky-dial
     * row (category 2) gets its programme's name, status and dial date, and the counts of the
     * customer's codes in it (all, won, not won).
     */
    private Reply exchangeHistory(Call call) {
        String customer = call.str("ID");
        Integer type = call.integer("Type");
        int kind = type != null && type == 1 ? 2 : 1;
        Integer category = call.integer("Category");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : section(call, "giftExchanges")) {
            JsonObject exchange = item.getAsJsonObject();
            if (!isCustomer(exchange, customer, kind) || category == null || exchange.get("Category").getAsInt() != category) {
                continue;
            }
            JsonObject row = exchange.deepCopy();
            row.addProperty("ExchangeDate", daysAgo(exchange, "DaysAgo", 10));
            if (category == 2) {
                JsonObject program = program(call, row.get("PromotionID").getAsString());
                List<JsonObject> codes = codes(call, program, customer, kind);
                int won = 0;
                for (JsonObject code : codes) {
                    if (code.has("PrizeID")) {
                        won++;
                    }
                }
                row.add("PromotionName", program.get("Name"));
                row.add("DialProgramStatus", program.get("DialCodeStatus"));
                row.add("DialProgramStatusText", program.get("DialCodeStatusText"));
                row.add("DialDate", program.get("DialDate"));
                row.addProperty("TotalDialCode", codes.size());
                row.addProperty("TotalDialCodeLuckyPaid", won);
                row.addProperty("TotalDialCodeUnLucky", codes.size() - won);
            }
            found.add(row);
        }
        found.sort(Comparator.comparing((JsonObject r) -> r.get("ExchangeDate").getAsString()).reversed());
        @SuppressWarnings("unchecked")
        List<Object> page = (List<Object>) Json.page(found, call.integer("PageIndex"), call.integer("PageSize")).get("Items");
        return Reply.ok(page);
    }

    /**
     * DialProgramParam {DialProgramID, CustomID, TypeCustom (1 agency, 2 farmer)}: the programme's
     * status, the customer's codes that won (with their prize), and per product the customer's
     * codes, those that did not win, and the quantity exchanged for them.
     */
    private Reply dialProgramDetail(Call call) {
        JsonObject program = program(call, call.str("DialProgramID"));
        if (program == null) {
            return Reply.fail("NotFound", "The lucky-dial programme does not exist.");
        }
        String customer = call.str("CustomID");
        Integer typeCustom = call.integer("TypeCustom");
        List<JsonObject> codes = codes(call, program, customer, typeCustom == null ? 1 : typeCustom);
        JsonArray lucky = new JsonArray();
        double quantity = 0;
        for (JsonObject code : codes) {
            quantity += DebtRoutes.number(code, "QuantityKg");
            if (code.has("PrizeID")) {
                JsonObject won = prize(program, code.get("PrizeID").getAsString()).deepCopy();
                won.add("Code", code.get("Code"));
                won.add("PaymentStatusID", code.get("PaymentStatusID"));
                won.add("PaymentDate", code.get("PaymentDate"));
                lucky.add(won);
            }
        }
        JsonArray products = new JsonArray();
        for (JsonElement element : program.getAsJsonArray("Products")) {
            JsonObject product = element.getAsJsonObject().deepCopy();
            JsonArray all = new JsonArray();
            JsonArray unlucky = new JsonArray();
            double productQuantity = 0;
            for (JsonObject code : codes) {
                if (!code.get("ProductID").equals(product.get("ProductID"))) {
                    continue;
                }
                JsonObject shown = new JsonObject();
                shown.add("Code", code.get("Code"));
                all.add(shown);
                if (!code.has("PrizeID")) {
                    unlucky.add(shown);
                }
                productQuantity += DebtRoutes.number(code, "QuantityKg");
            }
            if (all.size() == 0) {
                continue;
            }
            product.add("DialCodes", all);
            product.add("DialCodeUnLucky", unlucky);
            product.addProperty("TotalDialCodeChanged", all.size());
            product.addProperty("TotalDialCodeLucky", all.size() - unlucky.size());
            product.addProperty("TotalDialCodeUnLucky", unlucky.size());
            product.addProperty("TotalQuantityChanged", productQuantity);
            product.addProperty("TotalQuantityKgChanged", productQuantity);
            products.add(product);
        }
        JsonObject detail = new JsonObject();
        detail.add("DialCodeStatus", program.get("DialCodeStatus"));
        detail.add("DialCodeStatusText", program.get("DialCodeStatusText"));
        detail.add("DialCodeLucky", lucky);
        detail.add("Products", products);
        detail.addProperty("TotalDialCode", codes.size());
        detail.addProperty("TotalQuantityKg", quantity);
        return Reply.ok(detail);
    }

    private static JsonArray section(Call call, String name) {
        return call.state.section("loyalty", name).getAsJsonArray();
    }

    private static boolean isCustomer(JsonObject item, String customId, int kind) {
        return item.get("CustomId").getAsString().equals(customId) && item.get("CustomKind").getAsInt() == kind;
    }

    /**
     * The customer's point changes: the seeded ones and the points used by its gift exchanges
     * (Action 2, Category 1 with UsedPoint), each with its Date (DaysAgo before today, at 09:00)
     * and _id.
     */
    private static List<JsonObject> pointRecords(Call call, String customId, Integer kind) {
        List<JsonObject> records = new ArrayList<>();
        int index = 0;
        for (JsonElement item : section(call, "pointRecords")) {
            JsonObject record = item.getAsJsonObject();
            index++;
            if (kind != null && isCustomer(record, customId, kind)) {
                JsonObject row = record.deepCopy();
                row.addProperty("_id", "pt" + index);
                row.addProperty("Date", daysAgo(record, "DaysAgo", 9));
                if (record.has("OrderDaysAgo")) {
                    row.addProperty("DateSaleOrder", daysAgo(record, "OrderDaysAgo", 8));
                }
                records.add(row);
            }
        }
        for (JsonElement item : section(call, "giftExchanges")) {
            JsonObject exchange = item.getAsJsonObject();
            if (kind != null && isCustomer(exchange, customId, kind) && exchange.get("Category").getAsInt() == 1
                    && exchange.has("UsedPoint")) {
                JsonObject row = new JsonObject();
                row.addProperty("_id", "gx" + exchange.get("ID").getAsString());
                row.addProperty("Action", 2);
                row.addProperty("Point", -exchange.get("UsedPoint").getAsDouble());
                row.addProperty("Reason", exchange.get("GiftsText").getAsString());
                row.addProperty("Date", daysAgo(exchange, "DaysAgo", 10));
                records.add(row);
            }
        }
        return records;
    }

    /** The date the field's number of days before today, at that hour, in the app's form. */
    static String daysAgo(JsonObject item, String field, int hour) {
        return LocalDate.now().minusDays(item.get(field).getAsInt()).atTime(hour, 0).format(DATE);
    }

    private static JsonObject program(Call call, String id) {
        for (JsonElement item : section(call, "dialPrograms")) {
            if (item.getAsJsonObject().get("ID").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject prize(JsonObject program, String prizeId) {
        for (JsonElement item : program.getAsJsonArray("Prizes")) {
            if (item.getAsJsonObject().get("PrizeID").getAsString().equals(prizeId)) {
                return item.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The customer's codes in the programme. */
    private static List<JsonObject> codes(Call call, JsonObject program, String customId, int kind) {
        List<JsonObject> codes = new ArrayList<>();
        if (program == null) {
            return codes;
        }
        for (JsonElement item : section(call, "dialCodes")) {
            JsonObject code = item.getAsJsonObject();
            if (code.get("DialProgramID").equals(program.get("ID")) && isCustomer(code, customId, kind)) {
                codes.add(code);
            }
        }
        return codes;
    }
}
