// Part of the server stand-in (stubs/server): static helpers that read fields and request text,
// fold text for search, page a list and answer no permission.
package stub.server;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * What the routes read from the stand-in's JSON data and from request text: a field as text or a
 * number (empty or null when missing), a number typed as text, and text folded for searching.
 */
final class Json {

    private Json() {
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static Integer intOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    static Long longOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsLong();
    }

    static Long parseLong(String text) {
        try {
            return text == null ? null : Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Integer parseInt(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The text in lower case without accents (đ as d), so "phuoc" finds "Phước". */
    static String plain(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return decomposed.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT);
    }

    /** {Items: the page (PageIndex from 1, PageSize 20 when absent), TotalCount: all items}. */
    static Map<String, Object> page(List<?> items, Integer pageIndex, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? 20 : pageSize;
        int from = Math.min(items.size(), (pageIndex == null || pageIndex < 1 ? 0 : pageIndex - 1) * size);
        int to = Math.min(items.size(), from + size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("Items", new ArrayList<>(items.subList(from, to)));
        page.put("TotalCount", items.size());
        return page;
    }

    /** The answer to a call that the user's rights do not allow. */
    static Reply noPermission() {
        return Reply.fail("NoPermission", "You do not have permission to do this.");
    }
}
