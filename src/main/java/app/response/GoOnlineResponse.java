/*
 * Gson-mapped record of a plan with its area, province, role, performer, and expected and actual
 * dates. Equality, hashing and the text form cover the sixteen serialized fields only. The two
 * expected-date strings are also exposed as Calendar values through LazyDelegate objects, each
 * read by passing the matching property reference from $$delegatedProperties. The delegate fields
 * are transient, so Gson neither reads nor writes them.
 */
package app.response;

import app.base.data.BaseEntity;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.ContractDateProvider;
import unnamed.DateFormatSetter;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class GoOnlineResponse extends BaseEntity {
    /**
     * Slot 0 names expectEndDateCalendar and slot 1 names expectStartDateCalendar. The getters
     * below pass these exact slots, so reordering the array would hand each delegate the other
     * property's reference.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(GoOnlineResponse.class, "expectEndDateCalendar", "getExpectEndDateCalendar()Ljava/util/Calendar;", 0)), Reflection.property1(new PropertyReference1Impl(GoOnlineResponse.class, "expectStartDateCalendar", "getExpectStartDateCalendar()Ljava/util/Calendar;", 0))};
    /**
     * Typed Object, so Gson fills these two fields with whatever shape the JSON value has rather
     * than forcing a date string.
     */
    @SerializedName("ActualEndDate")
    public Object actualEndDate;
    @SerializedName("ActualStartDate")
    public Object actualStartDate;
    @SerializedName("AreaID")
    public String areaID;
    @SerializedName("AreaIDText")
    public String areaIDText;
    @SerializedName("DoneTask")
    public Integer doneTask;
    @SerializedName("ExpectEndDate")
    public String expectEndDate;
    /**
     * Backs getExpectEndDateCalendar. Being transient, it is skipped by Gson, and equals, hashCode
     * and toString never touch it.
     */
    public final transient LazyDelegate expectEndDateCalendarDelegate;
    @SerializedName("ExpectStartDate")
    public String expectStartDate;
    public final transient LazyDelegate expectStartDateCalendarDelegate;
    @SerializedName("ID")
    public Long id;
    @SerializedName("OwnerID")
    public Long ownerID;
    @SerializedName("Performer")
    public String performer;
    @SerializedName("PlanCode")
    public String planCode;
    @SerializedName("PlanName")
    public String planName;
    @SerializedName("ProvinceID")
    public String provinceID;
    @SerializedName("ProvinceIDText")
    public String provinceIDText;
    @SerializedName("RoleID")
    public Integer roleID;
    @SerializedName("RoleIDText")
    public String roleIDText;

    public GoOnlineResponse() {
        // Passes nulls, false and a mask to BaseEntity. None of the BaseEntity state is read by
        // this class's equals, hashCode or toString.
        super(null, null, null, null, null, null, false, 127);
        // Each delegate gets a DateFormatSetter and a ContractDateProvider built with the same
        // index: 0 for the end date and 1 for the start date. The index matches that property's
        // slot in $$delegatedProperties.
        this.expectEndDateCalendarDelegate = new LazyDelegate(new DateFormatSetter(0, this), new ContractDateProvider(0, this));
        this.expectStartDateCalendarDelegate = new LazyDelegate(new DateFormatSetter(1, this), new ContractDateProvider(1, this));
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise the other object must be a GoOnlineResponse
        // with all sixteen serialized fields matching, and Intrinsics.areEqual treats two nulls as
        // equal. The Calendar delegates and BaseEntity's state are not compared.
        if (this != obj) {
            if (obj instanceof GoOnlineResponse) {
                GoOnlineResponse goOnlineResponse = (GoOnlineResponse) obj;
                if (Intrinsics.areEqual(this.actualEndDate, goOnlineResponse.actualEndDate) && Intrinsics.areEqual(this.actualStartDate, goOnlineResponse.actualStartDate) && Intrinsics.areEqual(this.areaID, goOnlineResponse.areaID) && Intrinsics.areEqual(this.areaIDText, goOnlineResponse.areaIDText) && Intrinsics.areEqual(this.doneTask, goOnlineResponse.doneTask) && Intrinsics.areEqual(this.expectEndDate, goOnlineResponse.expectEndDate) && Intrinsics.areEqual(this.expectStartDate, goOnlineResponse.expectStartDate) && Intrinsics.areEqual(this.id, goOnlineResponse.id) && Intrinsics.areEqual(this.ownerID, goOnlineResponse.ownerID) && Intrinsics.areEqual(this.performer, goOnlineResponse.performer) && Intrinsics.areEqual(this.planCode, goOnlineResponse.planCode) && Intrinsics.areEqual(this.planName, goOnlineResponse.planName) && Intrinsics.areEqual(this.provinceID, goOnlineResponse.provinceID) && Intrinsics.areEqual(this.provinceIDText, goOnlineResponse.provinceIDText) && Intrinsics.areEqual(this.roleID, goOnlineResponse.roleID) && Intrinsics.areEqual(this.roleIDText, goOnlineResponse.roleIDText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The cast assumes the delegate yields a Calendar or null; any other object would throw
     * ClassCastException.
     */
    public final Calendar getExpectEndDateCalendar() {
        return (Calendar) this.expectEndDateCalendarDelegate.getValue($$delegatedProperties[0]);
    }

    public final Calendar getExpectStartDateCalendar() {
        return (Calendar) this.expectStartDateCalendarDelegate.getValue($$delegatedProperties[1]);
    }

    @Override
    public int hashCode() {
        // Folds the same sixteen fields in equals order as h = 31 * h + fieldHash, with null
        // counting as 0, so equal objects hash alike. Example: if only actualEndDate is set, with
        // hash h, the result is h * 31^15 wrapped to int.
        Object obj = this.actualEndDate;
        int i = 0;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.actualStartDate;
        int hashCode2 = (hashCode + (obj2 != null ? obj2.hashCode() : 0)) * 31;
        String str = this.areaID;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.areaIDText;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.doneTask;
        int hashCode5 = (hashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        String str3 = this.expectEndDate;
        int hashCode6 = (hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.expectStartDate;
        int hashCode7 = (hashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Long l2 = this.id;
        int hashCode8 = (hashCode7 + (l2 != null ? l2.hashCode() : 0)) * 31;
        Long l3 = this.ownerID;
        int hashCode9 = (hashCode8 + (l3 != null ? l3.hashCode() : 0)) * 31;
        String str5 = this.performer;
        int hashCode10 = (hashCode9 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.planCode;
        int hashCode11 = (hashCode10 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.planName;
        int hashCode12 = (hashCode11 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.provinceID;
        int hashCode13 = (hashCode12 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.provinceIDText;
        int hashCode14 = (hashCode13 + (str9 != null ? str9.hashCode() : 0)) * 31;
        Integer num2 = this.roleID;
        int hashCode15 = (hashCode14 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str10 = this.roleIDText;
        // The last field is added without a trailing multiply, which is why it sits outside the
        // chain above.
        if (str10 != null) {
            i = str10.hashCode();
        }
        return hashCode15 + i;
    }

    @Override
    public String toString() {
        // Lists the sixteen serialized fields in equals order; the id field is printed under the
        // label iD.
        StringBuilder n = new StringBuilder().append("GoOnlineResponse(actualEndDate=");
        n.append(this.actualEndDate);
        n.append(", actualStartDate=");
        n.append(this.actualStartDate);
        n.append(", areaID=");
        n.append(this.areaID);
        n.append(", areaIDText=");
        n.append(this.areaIDText);
        n.append(", doneTask=");
        n.append(this.doneTask);
        n.append(", expectEndDate=");
        n.append(this.expectEndDate);
        n.append(", expectStartDate=");
        n.append(this.expectStartDate);
        n.append(", iD=");
        n.append(this.id);
        n.append(", ownerID=");
        n.append(this.ownerID);
        n.append(", performer=");
        n.append(this.performer);
        n.append(", planCode=");
        n.append(this.planCode);
        n.append(", planName=");
        n.append(this.planName);
        n.append(", provinceID=");
        n.append(this.provinceID);
        n.append(", provinceIDText=");
        n.append(this.provinceIDText);
        n.append(", roleID=");
        n.append(this.roleID);
        n.append(", roleIDText=");
        return n.append(this.roleIDText).append(")").toString();
    }
}
