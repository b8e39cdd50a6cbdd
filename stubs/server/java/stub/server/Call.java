// Part of the server stand-in (stubs/server): one request as a handler sees it (method, path,
// headers, query, body, state and user).
package stub.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.Headers;

/**
 * One request as a handler sees it: method, path, headers, query, the raw body and its JSON
 * object, the server state and, on the app routes, the user its token was issued to.
 */
final class Call {

    final String method;
    final String path;
    final Headers headers;
    final byte[] body;
    final State state;
    private final Map<String, String> query;
    private JsonObject json;

    /** The app token of the call and its user; set by the router on the app routes. */
    State.Grant grant;
    State.AppUser user;

    Call(String method, String path, String rawQuery, Headers headers, byte[] body, State state) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.state = state;
        this.query = parseQuery(rawQuery);
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /**
     * The query parameter name, or null when it was not sent.
     */
    String query(String name) {
        return query.get(name);
    }

    Map<String, String> query() {
        return Collections.unmodifiableMap(query);
    }

    /**
     * The body as a JSON object; an empty body is an empty object.
     */
    JsonObject json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        return json;
    }

    /**
     * The body parsed into type (a small record class of the handler's own).
     */
    <T> T json(Class<T> type) {
        return Reply.GSON.fromJson(json(), type);
    }

    /**
     * The body's string member key, or null when it is missing or null.
     */
    String str(String key) {
        JsonElement value = json().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    Boolean bool(String key) {
        JsonElement value = json().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsBoolean();
    }

    Integer integer(String key) {
        JsonElement value = json().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    /**
     * Whether the call's user holds the action (View, Add, Edit ...) on the module.
     */
    boolean allowed(String module, String action) {
        List<String> actions = user.permissions.get(module);
        return actions != null && actions.contains(action);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> result = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }
}
