/*
 * Holds one farm-session task record deserialized by Gson, with each field bound to a JSON key by
 * @SerializedName and null when the key is absent. Two transient LazyDelegate fields are each
 * built from a pair of helper objects bound to this record. A static DELEGATED_PROPERTIES array
 * lists four property descriptors that delegate reads pass by index. equals, hashCode and toString
 * cover the 14 JSON-backed fields and leave out the delegates and any BaseEntity state.
 */
package app.response;

import app.base.data.BaseEntity;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class HistorySessionTaskResponse extends BaseEntity {
    @SerializedName("ID")
    public Long id = null;
    @SerializedName("AmountItem")
    public Double amountItem = null;
    @SerializedName("AmountMan")
    public Double amountMan = null;
    @SerializedName("AmountElectric")
    public Double amountElectric = null;
    @SerializedName("AmountRevenue")
    public Double amountRevenue = null;
    @SerializedName("TotalAmount")
    public Double totalAmount = null;
    @SerializedName("FarmerID")
    public Long farmerID = null;
    @SerializedName("SessionID")
    public Long sessionID = null;
    @SerializedName("TaskID")
    public Integer taskID = null;
    @SerializedName("TaskText")
    public String taskText = null;
    @SerializedName("TaskDate")
    public String taskDate = null;
    @SerializedName("TreeID")
    public Integer treeID = null;
    @SerializedName("TreeText")
    public String treeText = null;
    @SerializedName("WorkDetail")
    public String workDetail = null;

    /**
     * Transient, so Gson skips it; both helpers hold this record and therefore read fields that
     * Gson has filled in after construction.
     */
    public final transient LazyDelegate taskTypeEnumDelegate = new LazyDelegate<>(new SendTimeUpdater(this), new DateCalendarProvider(this));

    /**
     * Transient as well, built from TrashSetter and JsonListParser, each given this record.
     */
    public final transient LazyDelegate treeEnumDelegate = new LazyDelegate<>(new TrashSetter(this), new JsonListParser(this));


    /**
     * Entries in order are taskTypeEnum, treeEnum, taskDateCalendar and taskDetails; a delegate
     * read must pass the index of its own property, so reordering this array shifts every caller.
     * Static, so it is built once and never serialized.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = {new PropertyReference1Impl(HistorySessionTaskResponse.class, "taskTypeEnum",
            "getTaskTypeEnum()Lvn/com/cyretro/binhdien/data/enums/FarmActionEnum;", 0),
            Reflection.property1(new PropertyReference1Impl(HistorySessionTaskResponse.class, "treeEnum", "getTreeEnum()Lvn/com/cyretro/binhdien/data/enums/TreeEnum;", 0)),
            Reflection.property1(new PropertyReference1Impl(HistorySessionTaskResponse.class, "taskDateCalendar", "getTaskDateCalendar()Ljava/util/Calendar;", 0)),
            Reflection.property1(new PropertyReference1Impl(HistorySessionTaskResponse.class, "taskDetails", "getTaskDetails()Ljava/util/ArrayList;", 0))};

    public HistorySessionTaskResponse() {
        // Gson calls this no-argument constructor, so the field initialisers and delegates exist
        // before JSON values are written in.
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistorySessionTaskResponse)) return false;
        HistorySessionTaskResponse response = (HistorySessionTaskResponse) other;
        // Null-safe comparison of all 14 JSON-backed fields; the Long and Integer fields compare
        // by boxed equals, and the delegates are not consulted.
        return Intrinsics.areEqual(this.id, response.id) &&
                Intrinsics.areEqual(this.amountItem, response.amountItem) &&
                Intrinsics.areEqual(this.amountMan, response.amountMan) &&
                Intrinsics.areEqual(this.amountElectric, response.amountElectric) &&
                Intrinsics.areEqual(this.amountRevenue, response.amountRevenue) &&
                Intrinsics.areEqual(this.totalAmount, response.totalAmount) &&
                Intrinsics.areEqual(this.farmerID, response.farmerID) &&
                Intrinsics.areEqual(this.sessionID, response.sessionID) &&
                Intrinsics.areEqual(this.taskID, response.taskID) &&
                Intrinsics.areEqual(this.taskText, response.taskText) &&
                Intrinsics.areEqual(this.taskDate, response.taskDate) &&
                Intrinsics.areEqual(this.treeID, response.treeID) &&
                Intrinsics.areEqual(this.treeText, response.treeText) &&
                Intrinsics.areEqual(this.workDetail, response.workDetail);
    }

    @Override
    public int hashCode() {
        // Folds the same fields in the same order as equals, null counting 0; with only id set to
        // 5, the result is 5 times 31 to the thirteenth, wrapped to int.
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (amountItem != null ? amountItem.hashCode() : 0);
        result = 31 * result + (amountMan != null ? amountMan.hashCode() : 0);
        result = 31 * result + (amountElectric != null ? amountElectric.hashCode() : 0);
        result = 31 * result + (amountRevenue != null ? amountRevenue.hashCode() : 0);
        result = 31 * result + (totalAmount != null ? totalAmount.hashCode() : 0);
        result = 31 * result + (farmerID != null ? farmerID.hashCode() : 0);
        result = 31 * result + (sessionID != null ? sessionID.hashCode() : 0);
        result = 31 * result + (taskID != null ? taskID.hashCode() : 0);
        result = 31 * result + (taskText != null ? taskText.hashCode() : 0);
        result = 31 * result + (taskDate != null ? taskDate.hashCode() : 0);
        result = 31 * result + (treeID != null ? treeID.hashCode() : 0);
        result = 31 * result + (treeText != null ? treeText.hashCode() : 0);
        result = 31 * result + (workDetail != null ? workDetail.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The id field is printed under the label ID, matching its JSON key rather than its field
        // name.
        return "HistorySessionTaskResponse(ID=" + this.id + ", amountItem=" + this.amountItem + ", amountMan=" + this.amountMan + ", amountElectric=" + this.amountElectric + ", amountRevenue=" + this.amountRevenue + ", totalAmount=" + this.totalAmount + ", farmerID=" + this.farmerID + ", sessionID=" + this.sessionID + ", taskID=" + this.taskID + ", taskText=" + this.taskText + ", taskDate=" + this.taskDate + ", treeID=" + this.treeID + ", treeText=" + this.treeText + ", workDetail=" + this.workDetail + ")";
    }
}
