/*
 * Gson-mapped parameters for deleting a task plan, serialised under the keys ID, PlanRouteID and
 * Type. All three fields are nullable, and the no-argument constructor leaves them all null.
 * Equality and hashing compare the three fields null-safely, and toString labels them iD and
 * planRouteID.
 */
package app.task.param;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteTaskPlanParam {
    @SerializedName("ID")
    public Long taskId;
    @SerializedName("PlanRouteID")
    public Long planRouteId;
    @SerializedName("Type")
    public Integer type;

    public DeleteTaskPlanParam() {
        this.taskId = null;
        this.planRouteId = null;
        this.type = null;
    }

    public DeleteTaskPlanParam(Long l, Long l2, Integer num) {
        this.taskId = l;
        this.planRouteId = l2;
        this.type = num;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeleteTaskPlanParam) {
                DeleteTaskPlanParam deleteTaskPlanParam = (DeleteTaskPlanParam) obj;
                if (Intrinsics.areEqual(this.taskId, deleteTaskPlanParam.taskId)) {
                    Long l = this.planRouteId;
                    Long l2 = deleteTaskPlanParam.planRouteId;
                    // The reference test catches two nulls or the same instance before equals is
                    // called.
                    if (l == l2 || Intrinsics.areEqual(l, l2)) {
                        Integer num = this.type;
                        Integer num2 = deleteTaskPlanParam.type;
                        if (num == num2 || Intrinsics.areEqual(num, num2)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Long l = this.taskId;
        int i = 0;
        // Example: taskId 5, planRouteId null, type 2 gives (5*31 + 0)*31 + 2 = 4807, since a
        // small Long or Integer hashes to its own value.
        int hashCode = (l != null ? l.hashCode() : 0) * 31;
        Long l2 = this.planRouteId;
        int hashCode2 = (hashCode + (l2 != null ? l2.hashCode() : 0)) * 31;
        Integer num = this.type;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder n = new StringBuilder().append("DeleteTaskPlanParam(iD=");
        n.append(this.taskId);
        n.append(", planRouteID=");
        n.append(this.planRouteId);
        n.append(", type=");
        n.append(this.type);
        n.append(")");
        return n.toString();
    }
}
