// Part of the server stand-in (stubs/server): the administrative places (provinces, districts,
// wards) for the location pickers.
package stub.server;

import static stub.server.Json.*;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Administrative places (seed section "locations" of seed-location.json: country, provinces,
 * districts, wards as {ID, Text, Kind, ParentID}), listed level by level for the location pickers
 * of the agency filter, the agency form and the farmer form.
 */
final class LocationRoutes implements Domain {

    @Override
    public void register(Router router) {
        router.app("GET", "location/list", this::list);
    }

    /**
     * ?kind=&parentId=&showLoading=: the places of that kind (1 province, 2 district, 3 ward)
     * directly under parentId, in the seed's order, as LocationResponse {ID, Text, Kind}.
     */
    private Reply list(Call call) {
        Integer kind = parseInt(call.query("kind"));
        Integer parentId = parseInt(call.query("parentId"));
        if (kind == null || parentId == null) {
            return Reply.fail("InvalidParam", "kind and parentId are required.");
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement item : call.state.section("location", "locations").getAsJsonArray()) {
            JsonObject place = item.getAsJsonObject();
            if (kind.equals(intOf(place, "Kind")) && parentId.equals(intOf(place, "ParentID"))) {
                JsonObject out = new JsonObject();
                out.add("ID", place.get("ID"));
                out.add("Text", place.get("Text"));
                out.add("Kind", place.get("Kind"));
                result.add(out);
            }
        }
        return Reply.ok(result);
    }

    /**
     * The place with this id, or null: what other domains use to name the ids they store.
     */
    static JsonObject find(State state, Integer id) {
        if (id == null) {
            return null;
        }
        for (JsonElement item : state.section("location", "locations").getAsJsonArray()) {
            if (id.equals(intOf(item.getAsJsonObject(), "ID"))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
