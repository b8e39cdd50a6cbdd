/*
 * Describes one task pattern read by Gson from its name, description and ID keys, plus a checked
 * flag held alongside them. equals and hashCode include checked, so the same pattern in checked
 * and unchecked states compares unequal and hashes differently.
 */
package app.response;

import app.base.data.BaseEntity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TaskPattern extends BaseEntity
{
    @SerializedName("TaskPatternName")
    public String taskPatternName = null;

    @SerializedName("TaskPatternDescription")
    public String taskPatternDescription = null;

    @SerializedName("ID")
    public Long taskPatternId = null;

    /**
     * Neither annotated nor transient, so Gson also reads and writes it under the key checked;
     * toggling it on an object held in a HashSet or used as a HashMap key leaves it in the wrong
     * bucket.
     */
    public boolean checked = false;

    public TaskPattern()
    {
        // Whatever BaseEntity stores plays no part in equals or hashCode, which never call super.
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o) {
            if (o instanceof TaskPattern) {
                if (Intrinsics.areEqual(this.taskPatternName, ((TaskPattern)o).taskPatternName) && Intrinsics.areEqual(this.taskPatternDescription, ((TaskPattern)o).taskPatternDescription) && Intrinsics.areEqual(this.taskPatternId, ((TaskPattern)o).taskPatternId) && this.checked == ((TaskPattern)o).checked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        String text = this.taskPatternName;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.taskPatternDescription;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Long longValue = this.taskPatternId;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        int checkedValue = this.checked ? 1 : 0;
        // Adds 1 for checked and 0 otherwise; e.g. all fields null with checked true hashes to 1.
        return result + (checkedValue != 0 ? 1 : checkedValue);
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("TaskPattern(TaskPatternName=");
        builder.append(this.taskPatternName);
        builder.append(", TaskPatternDescription=");
        builder.append(this.taskPatternDescription);
        builder.append(", ID=");
        builder.append(this.taskPatternId);
        builder.append(", isCheck=");
        builder.append(this.checked);
        builder.append(")");
        return builder.toString();
    }
}
