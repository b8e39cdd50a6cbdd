package app.response;

import app.base.data.BaseEntity;
import app.enums.AgencyLevelFilter;
import app.property.LazyDelegate;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * One visit of a routing plan: the customer (agency, farmer or other contact) to visit, its
 * address and coordinates, whether the sales person has checked in, and the task list of the visit
 * kept as JSON text in taskList.
 */
public final class RoutingTask extends BaseEntity {
    @SerializedName("ID")
    public Long id = null;
    @SerializedName("TargetObjectID")
    public Long targetObjectId = null;
    @SerializedName("TargetObjectName")
    public String targetObjectName = null;
    @SerializedName("TargetObjectTypeID")
    public Integer targetObjectTypeId = null;
    @SerializedName("ContactedObjectName")
    public String contactedObjectName = null;
    @SerializedName("Address")
    public String address = null;
    @SerializedName("City")
    public String city = null;
    @SerializedName("District")
    public String district = null;
    /**
     * 0 while the visit waits, 1 once checked in.
     */
    @SerializedName("IsCheckin")
    public Integer isCheckin = null;
    @SerializedName("Latitude")
    public Double latitude = null;
    @SerializedName("Longitude")
    public Double longitude = null;
    /**
     * Position recorded for the customer by the sales person.
     */
    @SerializedName("SaleLatitude")
    public Double saleLatitude = null;
    @SerializedName("SaleLongitude")
    public Double saleLongitude = null;
    /**
     * The task list as JSON text; getTaskListItems() reads it.
     */
    @SerializedName("TaskList")
    public String taskList = null;

    /**
     * Name without accents, filled by the plan screen for its search.
     */
    public transient String searchText = null;

    public final transient LazyDelegate targetTypeDelegate = new LazyDelegate<>(null, new StatusCodeResolver(this), 1);

    public final transient LazyDelegate taskListItemsDelegate = new LazyDelegate<>(null, new TaskListParser(), 1);

    public static final KProperty[] DELEGATED_PROPERTIES = {
            Reflection.property1(new PropertyReference1Impl(RoutingTask.class, "targetType", "getTargetType()Lapp/enums/AgencyLevelFilter;", 0)),
            Reflection.property1(new PropertyReference1Impl(RoutingTask.class, "taskListItems", "getTaskListItems()Ljava/util/ArrayList;", 0))};

    public RoutingTask() {
        super(null, null, null, null, null, null, false, 127);
    }

    /**
     * The customer kind matching targetObjectTypeId, or null.
     */
    public final AgencyLevelFilter getTargetType() {
        return (AgencyLevelFilter) targetTypeDelegate.getValue(DELEGATED_PROPERTIES[0]);
    }

    /**
     * The tasks parsed from taskList. The list is kept, so changes to it stay until taskList is
     * written again from it. Null while taskList is empty or not valid JSON.
     */
    public final ArrayList<TaskListDetail> getTaskListItems() {
        return (ArrayList<TaskListDetail>) taskListItemsDelegate.getValue(DELEGATED_PROPERTIES[1]);
    }

    public final String getTargetObjectName() {
        return targetObjectName;
    }

    public final String getContactedObjectName() {
        return contactedObjectName;
    }

    public final String getAddress() {
        return address;
    }

    /**
     * Parses taskList; null for empty or malformed text.
     */
    final class TaskListParser extends Lambda<ArrayList<TaskListDetail>> implements Function0<ArrayList<TaskListDetail>> {
        TaskListParser() {
            super(0);
        }

        @Override
        public ArrayList<TaskListDetail> invoke() {
            if (taskList == null || taskList.length() == 0) {
                return null;
            }
            try {
                return new GsonBuilder().enableComplexMapKeySerialization().create()
                        .fromJson(taskList, TypeToken.getParameterized(ArrayList.class, TaskListDetail.class).getType());
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoutingTask)) return false;
        RoutingTask task = (RoutingTask) other;
        return Intrinsics.areEqual(this.id, task.id) && Intrinsics.areEqual(this.targetObjectId, task.targetObjectId)
                && Intrinsics.areEqual(this.targetObjectName, task.targetObjectName)
                && Intrinsics.areEqual(this.targetObjectTypeId, task.targetObjectTypeId)
                && Intrinsics.areEqual(this.contactedObjectName, task.contactedObjectName)
                && Intrinsics.areEqual(this.address, task.address) && Intrinsics.areEqual(this.city, task.city)
                && Intrinsics.areEqual(this.district, task.district) && Intrinsics.areEqual(this.isCheckin, task.isCheckin)
                && Intrinsics.areEqual(this.latitude, task.latitude) && Intrinsics.areEqual(this.longitude, task.longitude)
                && Intrinsics.areEqual(this.saleLatitude, task.saleLatitude)
                && Intrinsics.areEqual(this.saleLongitude, task.saleLongitude) && Intrinsics.areEqual(this.taskList, task.taskList);
    }

    @Override
    public int hashCode() {
        Object[] fields = {id, targetObjectId, targetObjectName, targetObjectTypeId, contactedObjectName, address, city,
                district, isCheckin, latitude, longitude, saleLatitude, saleLongitude, taskList};
        int result = 0;
        for (Object field : fields) {
            result = result * 31 + (field != null ? field.hashCode() : 0);
        }
        return result;
    }

    @Override
    public String toString() {
        return "RoutingTask(ID=" + id + ", TargetObjectID=" + targetObjectId + ", TargetObjectName=" + targetObjectName
                + ", TargetObjectTypeID=" + targetObjectTypeId + ", ContactedObjectName=" + contactedObjectName + ", Address="
                + address + ", City=" + city + ", District=" + district + ", IsCheckin=" + isCheckin + ", Latitude=" + latitude
                + ", Longitude=" + longitude + ", SaleLatitude=" + saleLatitude + ", SaleLongitude=" + saleLongitude
                + ", TaskList=" + taskList + ")";
    }
}
