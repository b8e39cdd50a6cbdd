/*
 * Holds the Id, Type and Module strings read from notification config JSON. It exposes two derived
 * values, a Long id and an ActivityType module, through lazy delegates created in the constructor.
 * Each getter passes its entry of delegatedProperties to LazyDelegate.getValue, so the array order
 * must line up with the getters. Equality, hash and text output use only the three raw strings.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import app.enums.ActivityType;
import app.property.LazyDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NotificationConfigResponse {

    /**
     * Index 0 belongs to the id delegate and index 1 to the module delegate; reordering would hand
     * each getter the wrong property.
     */
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(NotificationConfigResponse.class, "idLong",
                    "getIdLong()Ljava/lang/Long;", 0)),
            Reflection.property1(new PropertyReference1Impl(NotificationConfigResponse.class, "moduleEnum",
                    "getModuleEnum()Lvn/com/cyretro/binhdien/data/enums/NotificationModuleTypeEnum;", 0))};

    @SerializedName("Id")
    public String id = null;
    @SerializedName("Type")
    public String type = null;
    @SerializedName("Module")
    public String module = null;

    /**
     * transient keeps Gson from reading or writing the delegates, so only the three strings travel
     * in JSON.
     */
    public final transient LazyDelegate idLongLazy;
    public final transient LazyDelegate moduleEnumLazy;

    /**
     * Gson calls this no-argument constructor, so parsed objects get their delegates as well.
     */
    public NotificationConfigResponse() {
        LazyDelegate lazyDelegate;
        LazyDelegate lazyDelegate2;
        lazyDelegate = new LazyDelegate(null, new ApplyProductTypeIdLazy(this), 1);
        this.idLongLazy = lazyDelegate;
        lazyDelegate2 = new LazyDelegate(null, new DialCodeTypeLookup(this), 1);
        this.moduleEnumLazy = lazyDelegate2;
    }

    public final Long getObjectId() {
        return (Long) idLongLazy.getValue(delegatedProperties[0]);
    }

    public final ActivityType getModuleEnum() {
        return (ActivityType) moduleEnumLazy.getValue(delegatedProperties[1]);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationConfigResponse) {
                NotificationConfigResponse notificationConfigResponse = (NotificationConfigResponse) obj;
                if (Intrinsics.areEqual(this.id, notificationConfigResponse.id) && Intrinsics.areEqual(this.type, notificationConfigResponse.type) && Intrinsics.areEqual(this.module, notificationConfigResponse.module)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash with multiplier 31 over id, type and module, null counting as 0; e.g. only type "a"
        // (hash 97) set gives 97*31 = 3007.
        int i = ((this.id != null ? this.id.hashCode() : 0) * 31) + (this.type != null ? this.type.hashCode() : 0);
        return (i * 31) + (this.module != null ? this.module.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotificationConfigEntityResponse(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", module=");
        return sb.append(this.module).append(")").toString();
    }
}
