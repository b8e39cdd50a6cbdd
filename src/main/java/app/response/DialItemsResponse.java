/*
 * Holds the list Gson reads from the JSON key Items. hashCode returns that list's own hash, or 0
 * when the list is null.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class DialItemsResponse {

    @SerializedName("Items")
    public ArrayList<AccumulatePointHistoryResponse> items;

    @Override
    public int hashCode() {
        ArrayList<AccumulatePointHistoryResponse> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.hashCode();
        }
        return 0;
    }

}
