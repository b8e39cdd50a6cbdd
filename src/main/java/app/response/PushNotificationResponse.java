/*
 * Carries a push notification payload as mapped by Gson into nine string fields named by
 * @SerializedName. Two LazyDelegate fields derive typed values from those strings: one built with
 * IdParser and read by getIdLong2, the other built with NotificationModuleResolver, which turns
 * module into an ActivityType. equals, hashCode and toString use only the nine payload strings,
 * never the delegates.
 */
package app.response;

import app.property.LazyDelegate;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PushNotificationResponse
{
    /**
     * getIdLong2 reads index 0, so the id entry must stay first for the delegate lookup to use the
     * right key.
     */
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(PushNotificationResponse.class, "idLong",
                    "getIdLong()Ljava/lang/Long;", 0)),
            Reflection.property1(new PropertyReference1Impl(PushNotificationResponse.class, "moduleEnum",
                    "getModuleEnum()Lvn/com/cyretro/binhdien/data/enums/NotificationModuleTypeEnum;", 0))};

    @SerializedName("alert")
    public String alert = null;

    @SerializedName("badge")
    public String badge = null;

    @SerializedName("body")
    public String body = null;

    /**
     * Kept as a string; getIdLong2 exposes the Long obtained through the delegate built with
     * IdParser.
     */
    @SerializedName("Id")
    public String notificationId = null;

    @SerializedName("Type")
    public String notificationType = null;

    /**
     * Matched exactly against ActivityType.eventName by NotificationModuleResolver; a null or
     * unknown value yields a null ActivityType rather than an error.
     */
    @SerializedName("Module")
    public String module = null;

    @SerializedName("priority")
    public String priority = null;

    @SerializedName("sound")
    public String sound = null;

    @SerializedName("title")
    public String title = null;

    /**
     * Transient, so Gson neither reads nor writes them; they get values only because Gson calls
     * the public no-arg constructor below.
     */
    public final transient LazyDelegate idLongDelegate;
    public final transient LazyDelegate moduleEnumDelegate;

    /**
     * Both delegates capture this same instance, so their providers read the payload fields of
     * this object rather than a copy.
     */
    public PushNotificationResponse()
    {
        this.idLongDelegate = new LazyDelegate<>(null, new IdParser(this), 1);
        this.moduleEnumDelegate = new LazyDelegate<>(null, new NotificationModuleResolver(this), 1);
    }

    public final Long getIdLong2()
    {
        // The cast relies on the delegate's provider producing a Long or null.
        return (Long) this.idLongDelegate.getValue(delegatedProperties[0]);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o) {
            if (o instanceof PushNotificationResponse) {
                // Null-safe comparison of all nine payload strings; the delegates are ignored, so
                // equal payloads compare equal regardless of derived values.
                if (Intrinsics.areEqual(this.alert, ((PushNotificationResponse)o).alert) && Intrinsics.areEqual(this.badge, ((PushNotificationResponse)o).badge) && Intrinsics.areEqual(this.body, ((PushNotificationResponse)o).body) && Intrinsics.areEqual(this.notificationId, ((PushNotificationResponse)o).notificationId) && Intrinsics.areEqual(this.notificationType, ((PushNotificationResponse)o).notificationType) && Intrinsics.areEqual(this.module, ((PushNotificationResponse)o).module) && Intrinsics.areEqual(this.priority, ((PushNotificationResponse)o).priority) && Intrinsics.areEqual(this.sound, ((PushNotificationResponse)o).sound) && Intrinsics.areEqual(this.title, ((PushNotificationResponse)o).title)) {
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
        String text = this.alert;
        int fallback = 0;
        // Example: with only title set the hash is title.hashCode(); with only alert set it is
        // alert's hash times 31 to the eighth power, wrapped to int.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.badge;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.body;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.notificationId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.notificationType;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.module;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.priority;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.sound;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.title;
        return result + (text != null ? text.hashCode() : fallback);
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("PushNotificationResponse(alert=");
        builder.append(this.alert);
        builder.append(", badge=");
        builder.append(this.badge);
        builder.append(", body=");
        builder.append(this.body);
        // The labels id and type stand for notificationId and notificationType, not for the JSON
        // keys Id and Type.
        builder.append(", id=");
        builder.append(this.notificationId);
        builder.append(", type=");
        builder.append(this.notificationType);
        builder.append(", module=");
        builder.append(this.module);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", sound=");
        builder.append(this.sound);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(")");
        return builder.toString();
    }
}
