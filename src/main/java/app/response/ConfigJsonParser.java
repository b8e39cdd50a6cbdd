/*
 * Lazily turns the config text of a NotificationResponse into a NotificationConfigResponse, acting
 * as a zero-argument function. invoke reads the owner's config field on every call. It skips
 * parsing for null or empty text and otherwise hands the text to a freshly built Gson, whose
 * result fields follow the SerializedName keys Id, Type and Module. Nothing is cached here, so
 * repeated calls parse again.
 */
package app.response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import com.google.gson.GsonBuilder;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigJsonParser extends Lambda<NotificationConfigResponse> implements Function0<NotificationConfigResponse> {
    /**
     * Supplies the config text; the reference is final, but its config field is read anew on each
     * invoke.
     */
    public final NotificationResponse owner;

    public ConfigJsonParser(NotificationResponse notificationResponse) {
        super(0);
        this.owner = notificationResponse;
    }

    // parses the JSON config text; null when it is empty or cannot be read
    @Override
    public NotificationConfigResponse invoke() {
        String str = this.owner.config;
        Object result;
        // Both null and "" short-circuit to null before any Gson is built, e.g. config "" gives
        // null.
        if (str != null && str.length() != 0) {
            try {
                Excluder excluder = Excluder.DEFAULT;
                LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int size = factories.size();
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                result = new GsonBuilder().enableComplexMapKeySerialization().create()
                        .fromJson(str, NotificationConfigResponse.class);
            } catch (Exception e) {
                // Malformed text makes fromJson throw JsonSyntaxException, which lands here, so
                // callers get null instead of an exception.
                result = null;
            }
        } else {
            result = null;
        }
        return (NotificationConfigResponse) result;
    }
}
