/*
 * Holds a dial program's detail as Gson maps it from the annotated JSON keys, including nested
 * lists of lucky codes and products. equals, hashCode and toString form a value identity over the
 * eight serialized fields only. A transient delegate built around EnumValueLookup backs
 * getDialStatusEnum2, which passes the delegate the property reference held in PROPERTIES and
 * casts the result to PaymentStatus.
 */
package app.response;

import app.enums.PaymentStatus;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class DialProgramDetailResponse {

    /**
     * One-element array of Kotlin property references. Index 0 is handed to the delegate on every
     * read, so the getter's index must stay in step with this array if entries are added.
     */
    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(DialProgramDetailResponse.class, "dialStatusEnum", "getDialStatusEnum()Lvn/com/example/app/data/enums/DialCodeStatusEnum;", 0))};

    @SerializedName("ApplyProductTypeID")
    public Integer applyProductTypeId = null;

    @SerializedName("ApplyProductTypeIDText")
    public String applyProductTypeIdText = null;

    @SerializedName("DialCodeLucky")
    public ArrayList<DialCodeLucky> dialCodeLucky = null;

    @SerializedName("DialCodeStatus")
    public Integer dialCodeStatus = null;

    @SerializedName("DialCodeStatusText")
    public String dialCodeStatusText = null;

    @SerializedName("Products")
    public ArrayList<DialProgramProduct> products = null;

    @SerializedName("TotalDialCode")
    public Integer totalDialCode = null;

    @SerializedName("TotalQuantityKg")
    public Double totalQuantityKg = null;

    /**
     * Marked transient, so Gson neither writes nor reads it, and it is left out of equals and
     * hashCode. Each instance builds its own delegate with itself passed to EnumValueLookup;
     * Gson-created instances get one too, through the implicit no-argument constructor.
     */
    public final transient LazyDelegate dialStatusDelegate = new LazyDelegate<>(null, new EnumValueLookup(this), 1);

    public final PaymentStatus getDialStatusEnum2() {
        // The cast throws ClassCastException if the delegate yields some other type, while a null
        // value passes through as null.
        return (PaymentStatus) dialStatusDelegate.getValue(PROPERTIES[0]);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialProgramDetailResponse) {
                DialProgramDetailResponse dialProgramDetailResponse = (DialProgramDetailResponse) obj;
                // A same reference returns true at once. Otherwise the other object must be a
                // DialProgramDetailResponse and all eight fields must match under null-safe
                // areEqual, so two null fields count as equal.
                if (Intrinsics.areEqual(this.applyProductTypeId, dialProgramDetailResponse.applyProductTypeId) && Intrinsics.areEqual(this.applyProductTypeIdText, dialProgramDetailResponse.applyProductTypeIdText) && Intrinsics.areEqual(this.dialCodeLucky, dialProgramDetailResponse.dialCodeLucky) && Intrinsics.areEqual(this.dialCodeStatus, dialProgramDetailResponse.dialCodeStatus) && Intrinsics.areEqual(this.dialCodeStatusText, dialProgramDetailResponse.dialCodeStatusText) && Intrinsics.areEqual(this.products, dialProgramDetailResponse.products) && Intrinsics.areEqual(this.totalDialCode, dialProgramDetailResponse.totalDialCode) && Intrinsics.areEqual(this.totalQuantityKg, dialProgramDetailResponse.totalQuantityKg)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.applyProductTypeId;
        int i = 0;
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, with a null field
        // adding 0 and the last field added without a final multiply. Example: with only
        // totalDialCode = 3 set, the result is 3 * 31 = 93.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.applyProductTypeIdText;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        ArrayList<DialCodeLucky> arrayList = this.dialCodeLucky;
        int hashCode3 = (hashCode2 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        Integer num2 = this.dialCodeStatus;
        int hashCode4 = (hashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str2 = this.dialCodeStatusText;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        ArrayList<DialProgramProduct> arrayList2 = this.products;
        int hashCode6 = (hashCode5 + (arrayList2 != null ? arrayList2.hashCode() : 0)) * 31;
        Integer num3 = this.totalDialCode;
        int hashCode7 = (hashCode6 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Double d = this.totalQuantityKg;
        if (d != null) {
            i = d.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        // The first two labels use the JSON-style spellings applyProductTypeID and
        // applyProductTypeIDText rather than the field names, and the lists print through their
        // own toString.
        StringBuilder n = new StringBuilder().append("DialProgramDetailResponse(applyProductTypeID=");
        n.append(this.applyProductTypeId);
        n.append(", applyProductTypeIDText=");
        n.append(this.applyProductTypeIdText);
        n.append(", dialCodeLucky=");
        n.append(this.dialCodeLucky);
        n.append(", dialCodeStatus=");
        n.append(this.dialCodeStatus);
        n.append(", dialCodeStatusText=");
        n.append(this.dialCodeStatusText);
        n.append(", products=");
        n.append(this.products);
        n.append(", totalDialCode=");
        n.append(this.totalDialCode);
        n.append(", totalQuantityKg=");
        n.append(this.totalQuantityKg);
        n.append(")");
        return n.toString();
    }

}
