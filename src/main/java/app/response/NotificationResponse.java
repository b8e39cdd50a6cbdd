/*
 * Models one notification that Gson reads from JSON, with two derived values served through
 * transient LazyDelegate fields: a config entity and the creation date as text. Each getter passes
 * its delegate the KProperty at a fixed index in $$delegatedProperties, so the getter, the
 * delegate and the index must stay paired. equals, hashCode and toString all cover the ten
 * serialized fields declared here in one shared order.
 */
package app.response;

import app.base.data.BaseEntity;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class NotificationResponse extends BaseEntity {
    /**
     * Index 0 names createDateInt and goes with createDateIntDelegate; index 1 names configEntity
     * and goes with configEntityDelegate. Reordering the array breaks both getters.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(NotificationResponse.class, "createDateInt", "getCreateDateInt()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(NotificationResponse.class, "configEntity", "getConfigEntity()Lvn/com/cyretro/binhdien/data/responses/NotificationConfigEntityResponse;", 0))};
    /**
     * Transient, so Gson neither reads nor writes the delegates; ConfigJsonParser and
     * CreateDateIntSupplier each keep this entity as the source they work from.
     */
    public final transient LazyDelegate configEntityDelegate = new LazyDelegate(null, new ConfigJsonParser(this), 1);
    public final transient LazyDelegate createDateIntDelegate = new LazyDelegate(null, new CreateDateIntSupplier(this), 1);
    @SerializedName("ActiveLayoutCode")
    public Object activeLayoutCode = null;
    @SerializedName("AppPush")
    public Integer appPush = null;
    /**
     * The raw config text from JSON; getConfig returns the delegate's value, not this string.
     */
    @SerializedName("Config")
    public String config = null;
    @SerializedName("Content")
    public String content = null;
    @SerializedName("EventName")
    public String eventName = null;
    /**
     * The only Long field; the others that hold numbers are Integer, so JSON numbers beyond the
     * int range fit only here.
     */
    @SerializedName("ID")
    public Long iD = null;
    @SerializedName("SourceUserID")
    public Integer sourceUserID = null;
    @SerializedName("Status")
    public Integer status = null;
    @SerializedName("Type")
    public Integer type = null;
    @SerializedName("UserID")
    public Integer userID = null;

    public NotificationResponse() {
        // all base properties keep their default values
        super(null, null, null, null, null, null, false, 127);
    }

    /**
     * Returns whatever configEntityDelegate yields for entry 1 of $$delegatedProperties, cast to
     * NotificationConfigResponse.
     */
    public final NotificationConfigResponse getConfig() {
        return (NotificationConfigResponse) this.configEntityDelegate.getValue($$delegatedProperties[1]);
    }

    /**
     * Returns the text CreateDateIntSupplier produces: the inherited created date formatted as
     * yyyyMMdd, digits only.
     */
    public final String getCreateDate() {
        return (String) this.createDateIntDelegate.getValue($$delegatedProperties[0]);
    }

    /**
     * Value equality over all ten serialized fields; the delegates and anything held by BaseEntity
     * take no part.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationResponse) {
                NotificationResponse notificationResponse = (NotificationResponse) obj;
                // areEqual counts two nulls as equal; activeLayoutCode is an Object, so its
                // comparison uses the equals of whatever type Gson stored there. The first
                // mismatch ends the chain.
                if (!Intrinsics.areEqual(this.activeLayoutCode, notificationResponse.activeLayoutCode) || !Intrinsics.areEqual(this.appPush, notificationResponse.appPush) || !Intrinsics.areEqual(this.config, notificationResponse.config) || !Intrinsics.areEqual(this.content, notificationResponse.content) || !Intrinsics.areEqual(this.eventName, notificationResponse.eventName) || !Intrinsics.areEqual(this.iD, notificationResponse.iD) || !Intrinsics.areEqual(this.sourceUserID, notificationResponse.sourceUserID) || !Intrinsics.areEqual(this.status, notificationResponse.status) || !Intrinsics.areEqual(this.type, notificationResponse.type) || !Intrinsics.areEqual(this.userID, notificationResponse.userID)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * 31-based polynomial over the same fields in equals order, so equal notifications hash alike;
     * nulls add 0 and int overflow wraps. With only userID = 5 set, every earlier step stays 0 and
     * the result is 5.
     */
    public int hashCode() {
        Object obj = this.activeLayoutCode;
        int i = 0;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Integer num = this.appPush;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.config;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.content;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.eventName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Long l = this.iD;
        hashCode = (hashCode + (l != null ? l.hashCode() : 0)) * 31;
        num = this.sourceUserID;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.status;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.type;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        // userID is added last without a further multiply; i stays 0 when it is null.
        num = this.userID;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Lists the fields as name=value in equals order; nulls print as null, and the delegate values
     * are never read, so printing triggers neither provider.
     */
    public String toString() {
        StringBuilder n = new StringBuilder().append("NotificationResponse(activeLayoutCode=");
        n.append(this.activeLayoutCode);
        n.append(", appPush=");
        n.append(this.appPush);
        n.append(", config=");
        n.append(this.config);
        n.append(", content=");
        n.append(this.content);
        n.append(", eventName=");
        n.append(this.eventName);
        n.append(", iD=");
        n.append(this.iD);
        n.append(", sourceUserID=");
        n.append(this.sourceUserID);
        n.append(", status=");
        n.append(this.status);
        n.append(", type=");
        n.append(this.type);
        n.append(", userID=");
        n.append(this.userID);
        n.append(")");
        return n.toString();
    }
}
