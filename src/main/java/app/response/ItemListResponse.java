/*
 * Abstract base that binds a JSON Items array to a list of AccumulatePointHistoryResponse and
 * makes each subclass define hashCode.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public abstract class ItemListResponse {
    @SerializedName("Items")
    public ArrayList<AccumulatePointHistoryResponse> items;

    @Override
    public abstract int hashCode();
}
