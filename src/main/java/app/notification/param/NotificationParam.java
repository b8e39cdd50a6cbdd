/*
 * Gson-mapped paging parameters for notifications, serialised under the keys Start and Limit. The
 * third constructor takes a bit mask naming which arguments to replace with defaults, bit 1 for
 * start as 0 and bit 2 for limit as 20, and the other two constructors delegate to it. Equality
 * and hashing cover both fields.
 */
package app.notification.param;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationParam {
    @SerializedName("Limit")
    public int limit;
    @SerializedName("Start")
    public Integer start;

    public NotificationParam() {
        // Mask 3 replaces both arguments, so the passed null never survives: start becomes 0 and
        // limit 20.
        this(null, 0, 3);
    }

    /**
     * A page of notifications starting at start, with the default limit of 20.
     */
    public NotificationParam(Integer start) {
        // Mask 2 keeps start as given, null included, and defaults only the limit.
        this(start, 0, 2);
    }

    public NotificationParam(Integer num, int i, int i2) {
        num = (i2 & 1) != 0 ? Integer.valueOf(0) : num;
        i = (i2 & 2) != 0 ? 20 : i;
        this.start = num;
        this.limit = i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationParam) {
                NotificationParam notificationParam = (NotificationParam) obj;
                if (Intrinsics.areEqual(this.start, notificationParam.start) && this.limit == notificationParam.limit) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.start;
        // Example: start 40, limit 20 gives 40*31 + 20 = 1260; a null start contributes 0, leaving
        // just the limit.
        return ((num != null ? num.hashCode() : 0) * 31) + this.limit;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder n = new StringBuilder().append("NotificationParam(start=");
        n.append(this.start);
        n.append(", limit=");
        return n.append(this.limit).append(")").toString();
    }
}
