// Part of the server stand-in (stubs/server): an agency's debts: the totals, one month's term, a
// term's detail and its paged invoices.
package stub.server;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Agency debts (the agency tools' "Debt"): the debt totals of an agency, one month's debt term,
 * a term's detail and its paged invoices, in the shapes of the app's DebtTotalResponse,
 * DebtDetailResponse and BaseListResponse of InvoiceResponse. Data: seed-debt.json.
 * <ul>
 * <li>accounts: the agencies (by AgentPhoneNumber) that have debt follow-up, IsEnabled, and the
 * OpeningDebit before their first term.</li>
 * <li>terms: the monthly terms, by MonthOffset from the current month (0 this month, -1 the month
 * before ...), so that the terms stay around today as the app opens at the current month. The
 * server gives each term its Month, Year and Period, and computes its amounts from its invoices
 * (Quantity, TotalAmount, TaxAmount), the seeded payments and adjustments, and the chain of months
 * (OpeningDebit = the closing debit of the month before, ClosingDebit = opening + amount + tax +
 * interest - discount - return - payment - clearing).</li>
 * <li>invoices: the invoices of each term (DebtID), in the order they are listed, on a Day of the
 * term's month.</li>
 * </ul>
 */
final class DebtRoutes implements Domain {

    @Override
    public void register(Router router) {
        router.app("GET", "debt/total", this::total);
        router.app("GET", "debt/term", this::term);
        router.app("GET", "debt/detail", this::detail);
        router.app("POST", "debt/invoices", this::invoices);
    }

    /**
     * AgentPhoneNumber: IsEnabled, TotalDebt (the opening debit and all that the terms added:
     * amounts, tax and interest less discounts and returns) and TotalRemainingDebt (the closing
     * debit of the latest term). An agency without debt follow-up answers IsEnabled false.
     */
    private Reply total(Call call) {
        String phone = call.query("AgentPhoneNumber");
        JsonObject account = account(call, phone);
        Map<String, Object> total = new LinkedHashMap<>();
        if (account == null || !account.get("IsEnabled").getAsBoolean()) {
            total.put("IsEnabled", false);
            return Reply.ok(total);
        }
        List<JsonObject> terms = terms(call, phone);
        double debt = number(account, "OpeningDebit");
        double remaining = debt;
        for (JsonObject term : terms) {
            debt += added(term);
            remaining = number(term, "ClosingDebit");
        }
        total.put("IsEnabled", true);
        total.put("TotalDebt", debt);
        total.put("TotalRemainingDebt", remaining);
        return Reply.ok(total);
    }

    /** AgentPhoneNumber, Month (1-12), Year: that month's term, or no data when it has none. */
    private Reply term(Call call) {
        String phone = call.query("AgentPhoneNumber");
        String month = call.query("Month");
        String year = call.query("Year");
        for (JsonObject term : terms(call, phone)) {
            if (term.get("Month").getAsString().equals(month) && term.get("Year").getAsString().equals(year)) {
                return Reply.ok(term);
            }
        }
        return Reply.ok(null);
    }

    /** Id: the term with that ID. */
    private Reply detail(Call call) {
        JsonObject term = termById(call, call.query("Id"));
        if (term == null) {
            return Reply.fail("NotFound", "The debt term does not exist.");
        }
        return Reply.ok(term);
    }

    /**
     * InvoiceParam {Id, PageIndex (from 1), PageSize}: one page of the term's invoices, each dated
     * (RefDate) on its Day of the term's month.
     */
    private Reply invoices(Call call) {
        String id = call.str("Id");
        JsonObject term = termById(call, id);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : section(call, "invoices")) {
            JsonObject invoice = item.getAsJsonObject();
            if (term != null && invoice.get("DebtID").getAsString().equals(id)) {
                JsonObject row = invoice.deepCopy();
                LocalDate date = YearMonth.of(term.get("Year").getAsInt(), term.get("Month").getAsInt()).atDay(invoice.get("Day").getAsInt());
                row.addProperty("RefDate", date + "T08:00:00");
                found.add(row);
            }
        }
        return Reply.ok(Json.page(found, call.integer("PageIndex"), call.integer("PageSize")));
    }

    private static JsonArray section(Call call, String name) {
        return call.state.section("debt", name).getAsJsonArray();
    }

    private static JsonObject account(Call call, String phone) {
        for (JsonElement item : section(call, "accounts")) {
            JsonObject account = item.getAsJsonObject();
            if (account.get("AgentPhoneNumber").getAsString().equals(phone)) {
                return account;
            }
        }
        return null;
    }

    private static JsonObject termById(Call call, String id) {
        for (JsonElement item : section(call, "terms")) {
            JsonObject term = item.getAsJsonObject();
            if (term.get("ID").getAsString().equals(id)) {
                for (JsonObject computed : termsOf(call, term.get("AgentPhoneNumber").getAsString())) {
                    if (computed.get("ID").getAsString().equals(id)) {
                        return computed;
                    }
                }
            }
        }
        return null;
    }

    /** The agency's terms, oldest first, with their computed fields; none without debt follow-up. */
    private static List<JsonObject> terms(Call call, String phone) {
        JsonObject account = account(call, phone);
        return account == null || !account.get("IsEnabled").getAsBoolean() ? new ArrayList<>() : termsOf(call, phone);
    }

    private static List<JsonObject> termsOf(Call call, String phone) {
        JsonObject account = account(call, phone);
        List<JsonObject> terms = new ArrayList<>();
        for (JsonElement item : section(call, "terms")) {
            JsonObject term = item.getAsJsonObject();
            if (term.get("AgentPhoneNumber").getAsString().equals(phone)) {
                terms.add(term.deepCopy());
            }
        }
        terms.sort(Comparator.comparingInt(t -> t.get("MonthOffset").getAsInt()));
        YearMonth now = YearMonth.now();
        double opening = account == null ? 0 : number(account, "OpeningDebit");
        for (JsonObject term : terms) {
            YearMonth month = now.plusMonths(term.get("MonthOffset").getAsInt());
            term.addProperty("Month", month.getMonthValue());
            term.addProperty("Year", month.getYear());
            term.addProperty("Period", String.format("%02d/%d", month.getMonthValue(), month.getYear()));
            if (term.has("ConfirmedOnDay")) {
                LocalDate confirmed = month.plusMonths(1).atDay(term.get("ConfirmedOnDay").getAsInt());
                term.addProperty("ConfirmationPeriod", confirmed + "T00:00:00");
            }
            double quantity = 0;
            double amount = 0;
            double tax = 0;
            for (JsonElement item : section(call, "invoices")) {
                JsonObject invoice = item.getAsJsonObject();
                if (invoice.get("DebtID").getAsString().equals(term.get("ID").getAsString())) {
                    quantity += number(invoice, "Quantity");
                    amount += number(invoice, "Amount");
                    tax += number(invoice, "TaxAmount");
                }
            }
            term.addProperty("Quantity", quantity);
            term.addProperty("TotalAmount", amount);
            term.addProperty("TaxAmount", tax);
            term.addProperty("OpeningDebit", opening);
            double closing = opening + added(term) - number(term, "PaymentAmount") - number(term, "ClearningDebit");
            term.addProperty("ClosingDebit", closing);
            if (account != null) {
                term.add("SalesName", account.get("SalesName"));
            }
            opening = closing;
        }
        return terms;
    }

    /** What a term adds to the debt: amount, tax and interest, less discounts and returns. */
    private static double added(JsonObject term) {
        return number(term, "TotalAmount") + number(term, "TaxAmount") + number(term, "InterestAmount")
                - number(term, "DiscountAmount") - number(term, "ReturnAmount");
    }

    static double number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }
}
