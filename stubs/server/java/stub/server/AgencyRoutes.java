// Part of the server stand-in (stubs/server): the Sales module's agencies: the paged list with
// search and filters, the detail, adding and editing.
package stub.server;

import static stub.server.Json.*;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The agencies of the Sales module (seed section "agencies" of seed-agency.json, in the app's
 * AgencyResponse shape): the paged list with its search and filters (also as the parent picker's
 * and the sub-agency list's calls), the detail, adding and editing. The module's permissions of
 * the caller hold as the app reads them: View to read, Add to add, Edit to edit. The server keeps
 * the names that go with the ids it stores (province, district, ward, level, gender, parent).
 */
final class AgencyRoutes implements Domain {

    /** The module the agencies belong to (MenuModule.Sales). */
    static final String MODULE = "Sales";

    /** Names of the genders the app's forms send (Gender codes 1, 2). */
    static final Map<Integer, String> GENDERS = Map.of(1, "Nam", 2, "Nữ");

    /** Names of the area units (AreaUnit codes 1, 2). */
    static final Map<Integer, String> AREA_UNITS = Map.of(1, "m²", 2, "ha");

    @Override
    public void register(Router router) {
        router.app("POST", "agency/list", this::list);
        router.app("POST", "agency/list-by-ward", this::list);
        router.app("POST", "agency/list-by-type", this::list);
        router.app("GET", "agency/detail", this::detail);
        router.app("POST", "agency/add", this::add);
        router.app("POST", "agency/update", this::update);
    }

    /**
     * ListAgencyParam {SalesLevel, Province, District, Ward, ParentID, SearchText, PageIndex,
     * PageSize}: the agencies that match every criterion sent, newest first, one page of them, as
     * BaseListResponse {Items, TotalCount}. SearchText matches the name, the code or the phone,
     * without regard to case or accents.
     */
    private Reply list(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return noPermission();
        }
        Integer level = call.integer("SalesLevel");
        Integer province = call.integer("Province");
        Integer district = call.integer("District");
        Integer ward = call.integer("Ward");
        Long parentId = longOf(call.json(), "ParentID");
        String search = plain(call.str("SearchText"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : agencies(call.state)) {
            JsonObject agency = item.getAsJsonObject();
            if (same(level, agency, "TypeSaleID") && same(province, agency, "ProvinceID")
                    && same(district, agency, "DistrictID") && same(ward, agency, "WardID")
                    && (parentId == null || parentId.equals(longOf(agency, "ParentID")))
                    && (search.isEmpty() || plain(str(agency, "SalesName")).contains(search)
                    || plain(str(agency, "SalesCode")).contains(search)
                    || plain(str(agency, "PhoneNumber")).contains(search))) {
                found.add(agency);
            }
        }
        found.sort(Comparator.comparing((JsonObject a) -> longOf(a, "ID")).reversed());
        return Reply.ok(page(found, call.integer("PageIndex"), call.integer("PageSize")));
    }

    /**
     * ?id=: the agency, or a failed answer when there is none with that id.
     */
    private Reply detail(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return noPermission();
        }
        JsonObject agency = find(call.state, parseLong(call.query("id")));
        if (agency == null) {
            return Reply.fail("NotFound", "The agency does not exist or has been deleted.");
        }
        return Reply.ok(agency);
    }

    /**
     * AgencyResponse without ID: checked, given the next id and stored; answers the stored agency.
     */
    private Reply add(Call call) {
        if (!call.allowed(MODULE, "Add")) {
            return noPermission();
        }
        JsonObject agency = call.json().deepCopy();
        agency.remove("ID");
        Reply invalid = check(call.state, agency, null);
        if (invalid != null) {
            return invalid;
        }
        long next = 1;
        for (JsonElement item : agencies(call.state)) {
            next = Math.max(next, longOf(item.getAsJsonObject(), "ID") + 1);
        }
        agency.addProperty("ID", next);
        if (!agency.has("UserActive")) {
            agency.addProperty("UserActive", 1);
        }
        complete(call.state, agency);
        agencies(call.state).add(agency);
        return Reply.ok(agency);
    }

    /**
     * AgencyResponse with the ID of a stored agency: the members sent replace the stored ones (the
     * app leaves out what is null), checked as a whole; answers the stored agency.
     */
    private Reply update(Call call) {
        if (!call.allowed(MODULE, "Edit")) {
            return noPermission();
        }
        JsonObject stored = find(call.state, longOf(call.json(), "ID"));
        if (stored == null) {
            return Reply.fail("NotFound", "The agency does not exist or has been deleted.");
        }
        JsonObject changed = stored.deepCopy();
        for (Map.Entry<String, JsonElement> entry : call.json().entrySet()) {
            changed.add(entry.getKey(), entry.getValue());
        }
        Reply invalid = check(call.state, changed, longOf(stored, "ID"));
        if (invalid != null) {
            return invalid;
        }
        complete(call.state, changed);
        for (String key : new ArrayList<>(stored.keySet())) {
            stored.remove(key);
        }
        for (Map.Entry<String, JsonElement> entry : changed.entrySet()) {
            stored.add(entry.getKey(), entry.getValue());
        }
        return Reply.ok(stored);
    }

    /**
     * What the server requires of an agency to be saved: name, code (not another agency's), a
     * level 1 to 3, a phone, and, when a parent is given, an existing other agency one level
     * above; null when all hold.
     */
    private static Reply check(State state, JsonObject agency, Long ownId) {
        for (String key : List.of("SalesName", "SalesCode", "PhoneNumber")) {
            if (str(agency, key).trim().isEmpty()) {
                return Reply.fail("Required", key + " is required.");
            }
        }
        Integer level = intOf(agency, "TypeSaleID");
        if (level == null || level < 1 || level > 3) {
            return Reply.fail("Required", "TypeSaleID must be 1, 2 or 3.");
        }
        String code = str(agency, "SalesCode").trim();
        for (JsonElement item : agencies(state)) {
            JsonObject other = item.getAsJsonObject();
            if (!longOf(other, "ID").equals(ownId) && code.equalsIgnoreCase(str(other, "SalesCode").trim())) {
                return Reply.fail("DuplicateCode", "The agency code " + code + " is in use already.");
            }
        }
        Long parentId = longOf(agency, "ParentID");
        if (parentId != null) {
            JsonObject parent = parentId.equals(ownId) ? null : find(state, parentId);
            if (parent == null) {
                return Reply.fail("InvalidParent", "The parent agency does not exist.");
            }
            // The sub-agencies of an agency are those one level below it (the app lists them so).
            if (!Integer.valueOf(level - 1).equals(intOf(parent, "TypeSaleID"))) {
                return Reply.fail("InvalidParent", "The parent agency must be of level " + (level - 1) + ".");
            }
        }
        return null;
    }

    /**
     * Fills the names of the ids (as the server's own data has them) and turns the app's
     * dd/MM/yyyy dates into the server's date form.
     */
    private static void complete(State state, JsonObject agency) {
        name(agency, "ProvinceID", "ProvinceIDText", LocationRoutes.find(state, intOf(agency, "ProvinceID")), "Text");
        name(agency, "DistrictID", "DistrictIDText", LocationRoutes.find(state, intOf(agency, "DistrictID")), "Text");
        name(agency, "WardID", "WardIDText", LocationRoutes.find(state, intOf(agency, "WardID")), "Text");
        name(agency, "ParentID", "ParentIDText", find(state, longOf(agency, "ParentID")), "SalesName");
        Integer level = intOf(agency, "TypeSaleID");
        agency.addProperty("TypeSaleIDText", "Đại lý cấp " + level);
        Integer gender = intOf(agency, "GenderReprisentativeID");
        if (gender != null && GENDERS.containsKey(gender)) {
            agency.addProperty("GenderReprisentativeIDText", GENDERS.get(gender));
        }
        Integer unit = intOf(agency, "WareHouseUnitID");
        if (unit != null && AREA_UNITS.containsKey(unit)) {
            agency.addProperty("WareHouseUnitIDText", AREA_UNITS.get(unit));
        }
        for (String key : List.of("Founding", "BirthReprisentative")) {
            String value = str(agency, key);
            try {
                LocalDate date = LocalDate.parse(value, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                agency.addProperty(key, date.atStartOfDay().toString() + ":00");
            } catch (DateTimeParseException e) {
                // Already in the server's form, or empty.
            }
        }
    }

    private static void name(JsonObject agency, String idKey, String textKey, JsonObject named, String nameKey) {
        if (agency.has(idKey) && !agency.get(idKey).isJsonNull()) {
            if (named != null) {
                agency.add(textKey, named.get(nameKey));
            }
        } else {
            agency.remove(textKey);
        }
    }

    static JsonArray agencies(State state) {
        return state.section("agency", "agencies").getAsJsonArray();
    }

    /**
     * The stored agency with this id, or null: what other domains use to read an agency.
     */
    static JsonObject find(State state, Long id) {
        if (id == null) {
            return null;
        }
        for (JsonElement item : agencies(state)) {
            if (id.equals(longOf(item.getAsJsonObject(), "ID"))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean same(Integer wanted, JsonObject agency, String key) {
        return wanted == null || wanted.equals(intOf(agency, key));
    }
}
