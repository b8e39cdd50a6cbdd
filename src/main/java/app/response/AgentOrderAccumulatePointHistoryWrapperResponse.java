/*
 * Holds three point-history sections that Gson fills from the JSON keys named in the annotations.
 * equals, hashCode and toString all read exactly these three fields, so two wrappers with equal
 * sections compare and hash alike whatever inherited BaseEntity state they carry.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AgentOrderAccumulatePointHistoryWrapperResponse extends BaseEntity {
    /**
     * Each section stays null when its key is absent from the JSON, and the methods below treat
     * null as an ordinary value.
     */
    @SerializedName("AjustPointsHistory")
    public ItemListResponse ajustPointsHistory = null;

    @SerializedName("SaleOrderPointsHistory")
    public DialItemsResponse saleOrderPointsHistory = null;

    @SerializedName("AppliedPointsHistory")
    public DialItemsResponse appliedPointsHistory = null;

    public AgentOrderAccumulatePointHistoryWrapperResponse() {
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AgentOrderAccumulatePointHistoryWrapperResponse) {
                AgentOrderAccumulatePointHistoryWrapperResponse it = (AgentOrderAccumulatePointHistoryWrapperResponse) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls the section's
                // own equals, so how deep the comparison goes depends on those section types.
                if (Intrinsics.areEqual(this.ajustPointsHistory, it.ajustPointsHistory) && Intrinsics.areEqual(this.saleOrderPointsHistory, it.saleOrderPointsHistory) && Intrinsics.areEqual(this.appliedPointsHistory, it.appliedPointsHistory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ItemListResponse itemListResponse = this.ajustPointsHistory;
        int i = 0;
        // A null section adds 0, so with all three null the hash is ((0 * 31) + 0) * 31 + 0 = 0.
        int result = (itemListResponse != null ? itemListResponse.hashCode() : 0) * 31;
        DialItemsResponse dialItemsResponse = this.saleOrderPointsHistory;
        result = (result + (dialItemsResponse != null ? dialItemsResponse.hashCode() : 0)) * 31;
        DialItemsResponse hashBase = this.appliedPointsHistory;
        if (hashBase != null) {
            i = hashBase.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AgentOrderAccumulatePointHistoryWrapperResponse(ajustPointsHistory=");
        sb.append(this.ajustPointsHistory);
        sb.append(", saleOrderPointsHistory=");
        sb.append(this.saleOrderPointsHistory);
        sb.append(", appliedPointsHistory=");
        sb.append(this.appliedPointsHistory);
        sb.append(")");
        return sb.toString();
    }
}
