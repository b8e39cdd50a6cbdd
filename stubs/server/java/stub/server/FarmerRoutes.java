// Part of the server stand-in (stubs/server): the CRM's farmers: the paged list with search, the
// detail, adding and editing.
package stub.server;

import static stub.server.Json.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The farmers of the CRM: the paged list with its search, one farmer's detail, and saving a new
 * or edited farmer, in the shape of the app's FarmerResponse (BaseListResponse {Items, TotalCount}
 * for the list). Farmers come from the section "farmers" of seed-farmer.json; what is saved is
 * kept until reset(). The texts of the dictionary values a farmer refers to (nation, planting
 * group, main crops, times in year, materials, channels, interests) are taken from the
 * dictionary when it knows the value.
 */
final class FarmerRoutes implements Domain {

    /** The module of the farmer permissions (the app's MenuModule.Farmer). */
    static final String MODULE = "Farmer";

    /** Id field → text field of the farmer that name dictionary values (the app's FilterKey keys). */
    static final Map<String, String> DICTIONARY_FIELDS = new LinkedHashMap<>();

    static {
        DICTIONARY_FIELDS.put("NationID", "NationIDText");
        DICTIONARY_FIELDS.put("PlantGroupID", "PlantGroupIDText");
        DICTIONARY_FIELDS.put("PrimaryPlantGroupID", "PrimaryPlantGroupIDText");
        DICTIONARY_FIELDS.put("ParTimeID", "ParTimeIDText");
        DICTIONARY_FIELDS.put("SuppliesID", "SuppliesIDText");
        DICTIONARY_FIELDS.put("FavoriteChannelID", "FavoriteChannelIDText");
        DICTIONARY_FIELDS.put("FolowID", "FolowIDText");
    }

    @Override
    public void register(Router router) {
        router.app("POST", "farmer/list", this::list);
        router.app("GET", "farmer/detail", this::detail);
        router.app("POST", "farmer/add", this::add);
        router.app("POST", "farmer/update", this::update);
    }

    private static JsonArray farmers(Call call) {
        return call.state.section("farmer", "farmers").getAsJsonArray();
    }

    /**
     * PagingParam {PageIndex (from 1), PageSize, SearchText}: the farmers whose name or phone
     * number contains the search text (case and accents ignored), newest first, one page of them,
     * with the count of all that match.
     */
    private Reply list(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return Reply.fail("NoPermission", "You have no permission to view farmers.");
        }
        String search = plain(call.str("SearchText"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : farmers(call)) {
            JsonObject farmer = item.getAsJsonObject();
            if (search.isEmpty() || plain(str(farmer, "FullName")).contains(search)
                    || plain(str(farmer, "PhoneNumber")).contains(search)) {
                found.add(farmer);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("ID").getAsLong(), a.get("ID").getAsLong()));
        return Reply.ok(page(found, call.integer("PageIndex"), call.integer("PageSize")));
    }

    /** id: the farmer with that ID. */
    private Reply detail(Call call) {
        if (!call.allowed(MODULE, "View")) {
            return Reply.fail("NoPermission", "You have no permission to view farmers.");
        }
        JsonObject farmer = find(call, call.query("id"));
        if (farmer == null) {
            return Reply.fail("NotFound", "The farmer does not exist or has been deleted.");
        }
        return Reply.ok(farmer);
    }

    /** FarmerResponse: stored as a new farmer with a new ID. The phone number must be new. */
    private Reply add(Call call) {
        if (!call.allowed(MODULE, "Add")) {
            return Reply.fail("NoPermission", "You have no permission to add farmers.");
        }
        JsonObject farmer = call.json();
        String refused = refuse(call, farmer, null);
        if (refused != null) {
            return Reply.fail("InvalidData", refused);
        }
        long id = 0;
        for (JsonElement item : farmers(call)) {
            id = Math.max(id, item.getAsJsonObject().get("ID").getAsLong());
        }
        farmer.addProperty("ID", id + 1);
        fillTexts(call, farmer);
        farmers(call).add(farmer);
        return Reply.ok(id + 1);
    }

    /** FarmerResponse with the ID of a stored farmer: that farmer is replaced by what was sent. */
    private Reply update(Call call) {
        if (!call.allowed(MODULE, "Edit")) {
            return Reply.fail("NoPermission", "You have no permission to edit farmers.");
        }
        JsonObject farmer = call.json();
        JsonElement id = farmer.get("ID");
        JsonObject stored = id == null || id.isJsonNull() ? null : find(call, id.getAsString());
        if (stored == null) {
            return Reply.fail("NotFound", "The farmer does not exist or has been deleted.");
        }
        String refused = refuse(call, farmer, stored);
        if (refused != null) {
            return Reply.fail("InvalidData", refused);
        }
        fillTexts(call, farmer);
        JsonArray all = farmers(call);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) == stored) {
                all.set(i, farmer);
            }
        }
        return Reply.ok(stored.get("ID").getAsLong());
    }

    /** Why the farmer cannot be saved (no name, a phone number another farmer has), or null. */
    private static String refuse(Call call, JsonObject farmer, JsonObject self) {
        if (str(farmer, "FullName").trim().isEmpty()) {
            return "The farmer's name is required.";
        }
        String phone = str(farmer, "PhoneNumber").trim();
        if (!phone.isEmpty()) {
            for (JsonElement item : farmers(call)) {
                if (item != self && phone.equals(str(item.getAsJsonObject(), "PhoneNumber").trim())) {
                    return "The phone number " + phone + " belongs to another farmer.";
                }
            }
        }
        return null;
    }

    /**
     * Sets the text of each dictionary value the farmer names (comma-separated values give texts
     * joined by ", "), and Nation, the nation's name that the app shows.
     */
    private static void fillTexts(Call call, JsonObject farmer) {
        for (Map.Entry<String, String> field : DICTIONARY_FIELDS.entrySet()) {
            String values = str(farmer, field.getKey());
            if (values.isEmpty()) {
                continue;
            }
            List<String> texts = new ArrayList<>();
            for (String value : values.split(",")) {
                String name = DictionaryRoutes.text(call, field.getKey(), value.trim());
                if (name == null) {
                    texts = null;
                    break;
                }
                texts.add(name);
            }
            if (texts != null) {
                farmer.addProperty(field.getValue(), String.join(", ", texts));
            }
        }
        if (farmer.has("NationIDText") && !farmer.get("NationIDText").isJsonNull()) {
            farmer.addProperty("Nation", farmer.get("NationIDText").getAsString());
        }
    }

    private static JsonObject find(Call call, String id) {
        for (JsonElement item : farmers(call)) {
            if (item.getAsJsonObject().get("ID").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
