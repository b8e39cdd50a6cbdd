/*
 * Gson-mapped task row with a name, note, date, numeric state and state text. Equality, hashing
 * and the text form use exactly these five fields and ignore BaseEntity's state.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListDetail extends BaseEntity {
    @SerializedName("Note")
    public String note;
    @SerializedName("State")
    public Integer state;
    @SerializedName("StateText")
    public String stateText;
    @SerializedName("TaskDate")
    public String taskDate;
    @SerializedName("TaskName")
    public String taskName;

    /**
     * Mask bits 1, 2, 8 and 16 pick null for taskName, note, state and stateText. Bit 4 picks null
     * for taskDate, the third argument.
     */
    public TaskListDetail(String str, String str2, String str3, Integer num, String str4, int i) {
        super(null, null, null, null, null, null, false, 127);
        // Each argument passes through unless its mask bit is set. For example, mask 9 (1 + 8)
        // keeps note, taskDate and stateText but nulls taskName and state.
        String str5 = (i & 1) != 0 ? null : str;
        String str6 = (i & 2) != 0 ? null : str2;
        String str7 = (i & 4) != 0 ? null : str3;
        Integer num2 = (i & 8) != 0 ? null : num;
        String str8 = (i & 16) != 0 ? null : str4;
        this.taskName = str5;
        this.note = str6;
        // taskDate is taken from the third argument
        this.taskDate = str7;
        this.state = num2;
        this.stateText = str8;
    }

    public TaskListDetail() {
        // 31 is 1 + 2 + 4 + 8 + 16, every mask bit, so all five fields start null; Gson uses this
        // no-argument constructor when it builds an instance.
        this(null, null, null, null, null, 31);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true. Otherwise the other object must be a TaskListDetail whose five
        // fields all match, with two nulls counting as equal.
        if (this != obj) {
            if (obj instanceof TaskListDetail) {
                TaskListDetail taskListDetail = (TaskListDetail) obj;
                if (Intrinsics.areEqual(this.taskName, taskListDetail.taskName) && Intrinsics.areEqual(this.note, taskListDetail.note) && Intrinsics.areEqual(this.taskDate, taskListDetail.taskDate) && Intrinsics.areEqual(this.state, taskListDetail.state) && Intrinsics.areEqual(this.stateText, taskListDetail.stateText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order as 31 * h + fieldHash, with null as 0. With only state
        // set to 1 the result is 1 * 31 = 31, since state is followed by exactly one more
        // multiply.
        String str = this.taskName;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.note;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.taskDate;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.state;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        String str4 = this.stateText;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Labels use the capitalised JSON key names rather than the field names.
        StringBuilder n = new StringBuilder().append("TaskListDetail(TaskName=");
        n.append(this.taskName);
        n.append(", Note=");
        n.append(this.note);
        n.append(", TaskDate=");
        n.append(this.taskDate);
        n.append(", State=");
        n.append(this.state);
        n.append(", StateText=");
        return n.append(this.stateText).append(")").toString();
    }
}
