/*
 * Kotlin Function0 bound to one HistorySessionTaskResponse. Each invoke reads that owner's
 * workDetail at call time and runs it through Gson with the list type from SessionListTypeToken,
 * so nothing is cached between calls.
 */
package app.response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Parses the owner's work detail JSON into task details; null when it is empty or cannot be parsed.
public final class JsonListParser extends Lambda<ArrayList<TaskDetail>> implements Function0<ArrayList<TaskDetail>> {
    public final HistorySessionTaskResponse owner;

    public JsonListParser(HistorySessionTaskResponse owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ArrayList<TaskDetail> invoke() {
        String workDetail = this.owner.workDetail;
        ArrayList<TaskDetail> details = null;
        if (workDetail == null || workDetail.length() == 0) {
            return null;
        }
        try {
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            SessionListTypeToken typeToken = new SessionListTypeToken();
            try {
                Object parsed = gson.fromJson(workDetail, typeToken.getType());
                // Only the ArrayList class is checked at runtime. A non-list result throws
                // ClassCastException, which the catch below swallows like a parse error, leaving
                // details null.
                details = (ArrayList) parsed;
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
        return details;
    }
}
