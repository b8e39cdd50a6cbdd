/*
 * Gson-mapped point summary holding two nested objects: available points under
 * AvailablePointSummary and the usage situation under SituationUsingPoint, both null until filled.
 * Equality, hashing and toString cover only these two fields, not any state inherited from
 * BaseEntity.
 */
package app.response;

import app.base.data.BaseResponse;
import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AccumulatePointSummaryResponse extends BaseEntity {
    @SerializedName("AvailablePointSummary")
    public PointExpiry availablePointSummary = null;
    @SerializedName("SituationUsingPoint")
    public PointSummary situationUsingPoint = null;

    public AccumulatePointSummaryResponse() {
        super(null, null, null, null, null, null, false, 127);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccumulatePointSummaryResponse) {
                AccumulatePointSummaryResponse accumulatePointSummaryResponse = (AccumulatePointSummaryResponse) obj;
                // Null-safe on both fields, handing the comparison of non-null values to the
                // equals of PointExpiry and PointSummary.
                return Intrinsics.areEqual(this.availablePointSummary, accumulatePointSummaryResponse.availablePointSummary) && Intrinsics.areEqual(this.situationUsingPoint, accumulatePointSummaryResponse.situationUsingPoint);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        PointExpiry pointExpiry = this.availablePointSummary;
        int i = 0;
        // The result is hash(availablePointSummary)*31 + hash(situationUsingPoint), with null as
        // 0, so two null fields give 0.
        int hashCode = (pointExpiry != null ? pointExpiry.hashCode() : 0) * 31;
        PointSummary pointSummary = this.situationUsingPoint;
        if (pointSummary != null) {
            i = pointSummary.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder n = new StringBuilder().append("AccumulatePointSummaryResponse(availablePointSummary=");
        n.append(this.availablePointSummary);
        n.append(", situationUsingPoint=");
        n.append(this.situationUsingPoint);
        n.append(")");
        return n.toString();
    }
}
