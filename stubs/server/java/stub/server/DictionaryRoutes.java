// Part of the server stand-in (stubs/server): the dictionaries: the values a module's field may
// take and the values under one value.
package stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The server's dictionaries: the values a field of a module may take (ethnicity, planting group,
 * time in year, materials, channels, interests of a farmer), and the values under one value
 * (the main crops of a planting group), in the shape of the app's DictionaryResponse (ID, Value,
 * Text, SortOrder ...). Values come from the section "dictionary" of seed-dictionary.json; each
 * names its ModuleName, ModuleID and FieldName, and a value under another one its ParentValue.
 * Inactive values (Active 0) are not offered.
 */
final class DictionaryRoutes implements Domain {

    @Override
    public void register(Router router) {
        router.app("GET", "dictionary/by-field", this::byField);
        router.app("GET", "dictionary/children", this::children);
    }

    private static Iterable<JsonElement> values(Call call) {
        return call.state.section("dictionary", "dictionary").getAsJsonArray();
    }

    /** moduleName, fieldName, moduleId (optional): the active values of that field, in order. */
    private Reply byField(Call call) {
        String moduleName = call.query("moduleName");
        String fieldName = call.query("fieldName");
        String moduleId = call.query("moduleId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : values(call)) {
            JsonObject value = item.getAsJsonObject();
            if (active(value) && same(value, "ModuleName", moduleName) && same(value, "FieldName", fieldName)
                    && (moduleId == null || moduleId.isEmpty() || same(value, "ModuleID", moduleId))
                    && !value.has("ParentValue")) {
                found.add(value);
            }
        }
        found.sort(Comparator.comparingInt(value -> value.get("SortOrder").getAsInt()));
        return Reply.ok(found);
    }

    /** id: the active values under the value id (the main crops of a planting group), in order. */
    private Reply children(Call call) {
        String parent = call.query("id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : values(call)) {
            JsonObject value = item.getAsJsonObject();
            if (active(value) && value.has("ParentValue") && same(value, "ParentValue", parent)) {
                found.add(value);
            }
        }
        found.sort(Comparator.comparingInt(value -> value.get("SortOrder").getAsInt()));
        return Reply.ok(found);
    }

    /** The text of the value of a field (any module), or null when the dictionary lacks it. */
    static String text(Call call, String fieldName, String value) {
        for (JsonElement item : values(call)) {
            JsonObject entry = item.getAsJsonObject();
            if (same(entry, "FieldName", fieldName) && same(entry, "Value", value)) {
                return entry.get("Text").getAsString();
            }
        }
        return null;
    }

    private static boolean active(JsonObject value) {
        return !value.has("Active") || value.get("Active").getAsInt() != 0;
    }

    private static boolean same(JsonObject object, String key, String expected) {
        JsonElement value = object.get(key);
        return expected != null && value != null && !value.isJsonNull() && value.getAsString().equals(expected);
    }
}
