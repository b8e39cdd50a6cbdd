/*
 * Restores cached login and user data: each static loader reads a JSON string from
 * AppPreferences.prefsShared under its own fixed key and parses it with Gson into its model class.
 * All three follow the same steps and share no state beyond the preferences object, which must be
 * assigned before any call. Each returns null when the key is absent, holds an empty string, or
 * fails to parse, so callers must treat null as no cached data.
 */
package app.cache;

import android.content.SharedPreferences;

import app.response.LoginAppResponse;
import app.response.LoginModels.LoginPayload;
import app.response.LoginModels.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class CacheReader {

    /**
     * Returns the cached login payload, or null when none can be read.
     */
    public static final LoginPayload loadLoginData() {
        String key = "CACHE_LOGIN_DATA";
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = AppPreferences.prefsShared;
        // An unassigned preferences object raises Kotlin's UninitializedPropertyAccessException
        // instead of returning null.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        } else {
            // The null default makes a missing key behave like an empty value.
            String json = prefs.getString(key, null);
            if (json != null) {
                int length = json.length();
                boolean isEmpty = true;
                // An empty string skips parsing: for "" the length is 0, isEmpty stays true and
                // the method falls through to return null, while "{}" has length 2 and is parsed.
                if (length != 0) {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    Object result = null;

                    // Any exception while parsing, such as malformed JSON or a type mismatch, is
                    // swallowed and leaves result null.
                    try {
                        Excluder excluder = Excluder.DEFAULT;
                        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                        Map typeAdapters = (Map) (new HashMap());
                        List factories = (List) (new ArrayList());
                        List hierarchyFactories = (List) (new ArrayList());
                        int capacity = factories.size();
                        capacity += hierarchyFactories.size();
                        capacity += 3;
                        List allFactories = (List) (new ArrayList(capacity));
                        allFactories.addAll(factories);
                        Collections.reverse(allFactories);
                        ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
                        Collections.reverse(reversedHierarchy);
                        allFactories.addAll(reversedHierarchy);
                        // A new Gson instance is built on every call; parsing "{}" yields a
                        // LoginPayload with no field filled from the JSON, not null.
                        result = new GsonBuilder().enableComplexMapKeySerialization().create()
                                .fromJson(json, LoginPayload.class);
                    } catch (Exception ignored) {
                    }

                    // A failed parse returns the untouched null.
                    return (LoginPayload) result;
                }
            }

            return null;
        }
    }

    /**
     * Same steps as loadLoginData, for the cached app user response under its own key.
     */
    public static final LoginAppResponse loadAppUserInfo() {
        String key = "CACHE_APP_USER_INFO";
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = AppPreferences.prefsShared;
        // Throws for an unassigned preferences object, like the other loaders.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        } else {
            String json = prefs.getString(key, null);
            if (json != null) {
                int length = json.length();
                boolean isEmpty = true;
                if (length != 0) {
                    isEmpty = false;
                }

                // Only a non-empty string reaches Gson; a missing or empty entry returns null
                // below.
                if (!isEmpty) {
                    Object result = null;

                    // Parse errors are swallowed, so a corrupt entry reads as no data rather than
                    // crashing the caller.
                    try {
                        Excluder excluder = Excluder.DEFAULT;
                        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                        Map typeAdapters = (Map) (new HashMap());
                        List factories = (List) (new ArrayList());
                        List hierarchyFactories = (List) (new ArrayList());
                        int capacity = factories.size();
                        capacity += hierarchyFactories.size();
                        capacity += 3;
                        List allFactories = (List) (new ArrayList(capacity));
                        allFactories.addAll(factories);
                        Collections.reverse(allFactories);
                        ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
                        Collections.reverse(reversedHierarchy);
                        allFactories.addAll(reversedHierarchy);
                        result = new GsonBuilder().enableComplexMapKeySerialization().create()
                                .fromJson(json, LoginAppResponse.class);
                    } catch (Exception ignored) {
                    }

                    // Null here means the stored text did not yield a LoginAppResponse.
                    return (LoginAppResponse) result;
                }
            }

            return null;
        }
    }

    /**
     * Same steps again for the cached user details, parsed into UserInfo.
     */
    public static final UserInfo loadUserInfo() {
        String key = "CACHE_USER_INFO";
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = AppPreferences.prefsShared;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        } else {
            // A missing key gives null and skips straight to the final return.
            String json = prefs.getString(key, null);
            int length;
            boolean isEmpty;
            if (json != null) {
                length = json.length();
                isEmpty = true;
                if (length != 0) {
                    isEmpty = false;
                }

                // For an entry of length 0, isEmpty stays true and parsing is skipped.
                if (!isEmpty) {
                    Object result = null;

                    // Exceptions from Gson are discarded, leaving result null.
                    try {
                        Excluder excluder = Excluder.DEFAULT;
                        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                        Map typeAdapters = (Map) (new HashMap());
                        List factories = (List) (new ArrayList());
                        List hierarchyFactories = (List) (new ArrayList());
                        length = factories.size();
                        length += hierarchyFactories.size();
                        length += 3;
                        List allFactories = (List) (new ArrayList(length));
                        allFactories.addAll(factories);
                        Collections.reverse(allFactories);
                        ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
                        Collections.reverse(reversedHierarchy);
                        allFactories.addAll(reversedHierarchy);
                        result = new GsonBuilder().enableComplexMapKeySerialization().create()
                                .fromJson(json, UserInfo.class);
                    } catch (Exception ignored) {
                    }

                    return (UserInfo) result;
                }
            }

            // Reached for a missing or empty entry.
            return null;
        }
    }
}
