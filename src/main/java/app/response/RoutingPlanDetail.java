/*
 * Holds a routing plan as Gson builds it: one GoOnlineResponse plan detail plus two lists of
 * RoutingTask, each bound by @SerializedName and null when absent. equals, hashCode and toString
 * cover just these three fields.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RoutingPlanDetail extends BaseEntity {
    @SerializedName("PlanDetail")
    public GoOnlineResponse planDetail = null;
    @SerializedName("RoutingTask")
    public ArrayList<RoutingTask> routingTask = null;
    @SerializedName("OtherRoutingTask")
    public ArrayList<RoutingTask> otherRoutingTask = null;

    public RoutingPlanDetail() {
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoutingPlanDetail)) return false;
        RoutingPlanDetail detail = (RoutingPlanDetail) other;
        // Lists are equal only with equal elements in the same order, and a null list never equals
        // an empty one.
        return Intrinsics.areEqual(this.planDetail, detail.planDetail) &&
                Intrinsics.areEqual(this.routingTask, detail.routingTask) &&
                Intrinsics.areEqual(this.otherRoutingTask, detail.otherRoutingTask);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field adds 0 while an empty ArrayList hashes to 1, so null and empty lists also
        // hash apart.
        result = 31 * result + (planDetail != null ? planDetail.hashCode() : 0);
        result = 31 * result + (routingTask != null ? routingTask.hashCode() : 0);
        result = 31 * result + (otherRoutingTask != null ? otherRoutingTask.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RoutingPlanDetail(planDetail=" + this.planDetail + ", RoutingTask=" + this.routingTask + ", OtherRoutingTask=" + this.otherRoutingTask + ")";
    }
}
