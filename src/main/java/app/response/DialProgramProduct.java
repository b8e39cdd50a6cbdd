/*
 * Holds one product entry of a dial program as Gson fills it from the annotated JSON keys: two
 * lists of codes, product and unit identifiers with their texts, and running totals. equals,
 * hashCode and toString form a value identity over the thirteen fields declared here and leave out
 * any state inherited from BaseEntity. Every field starts null, so a JSON key that is absent
 * leaves its field null.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DialProgramProduct extends BaseEntity {

    /**
     * Both code lists share the element type DialCodeLucky, so only the JSON key decides which
     * list an entry lands in.
     */
    @SerializedName("DialCodeUnLucky")
    public ArrayList<DialCodeLucky> dialCodeUnLucky = null;

    @SerializedName("DialCodes")
    public ArrayList<DialCodeLucky> dialCodes = null;

    @SerializedName("ProductCategoryID")
    public Integer productCategoryID = null;

    @SerializedName("ProductCategoryIDText")
    public String productCategoryIDText = null;

    @SerializedName("ProductID")
    public Integer productID = null;

    @SerializedName("ProductName")
    public String productName = null;

    @SerializedName("UnitUsageID")
    public Integer unitUsageID = null;

    @SerializedName("UnitUsageIDText")
    public String unitUsageIDText = null;

    /**
     * The counters are boxed Integers, so a missing key stays null rather than 0, and code that
     * unboxes them must check for null first.
     */
    @SerializedName("TotalDialCodeChanged")
    public Integer totalDialCodeChanged = null;

    @SerializedName("TotalDialCodeLucky")
    public Integer totalDialCodeLucky = null;

    @SerializedName("TotalDialCodeUnLucky")
    public Integer totalDialCodeUnLucky = null;

    /**
     * The quantities are Double, so equality follows Double.equals: NaN matches NaN, and 0.0 does
     * not match -0.0.
     */
    @SerializedName("TotalQuantityChanged")
    public Double totalQuantityChanged = null;

    @SerializedName("TotalQuantityKgChanged")
    public Double totalQuantityKgChanged = null;

    /**
     * Passes fixed arguments to BaseEntity and sets nothing else. Gson's reflective adapter calls
     * this no-argument constructor when it creates instances, so the field initializers above run
     * before the JSON values are written.
     */
    public DialProgramProduct() {
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialProgramProduct) {
                DialProgramProduct dialProgramProduct = (DialProgramProduct) obj;
                // A same reference returns true. Otherwise the other object must be a
                // DialProgramProduct with all thirteen declared fields equal under null-safe
                // areEqual. Lists compare element by element through the elements' own equals.
                if (Intrinsics.areEqual(this.dialCodeUnLucky, dialProgramProduct.dialCodeUnLucky) && Intrinsics.areEqual(this.dialCodes, dialProgramProduct.dialCodes) && Intrinsics.areEqual(this.productCategoryID, dialProgramProduct.productCategoryID) && Intrinsics.areEqual(this.productCategoryIDText, dialProgramProduct.productCategoryIDText) && Intrinsics.areEqual(this.productID, dialProgramProduct.productID) && Intrinsics.areEqual(this.productName, dialProgramProduct.productName) && Intrinsics.areEqual(this.unitUsageID, dialProgramProduct.unitUsageID) && Intrinsics.areEqual(this.unitUsageIDText, dialProgramProduct.unitUsageIDText) && Intrinsics.areEqual(this.totalDialCodeChanged, dialProgramProduct.totalDialCodeChanged) && Intrinsics.areEqual(this.totalDialCodeLucky, dialProgramProduct.totalDialCodeLucky) && Intrinsics.areEqual(this.totalDialCodeUnLucky, dialProgramProduct.totalDialCodeUnLucky) && Intrinsics.areEqual(this.totalQuantityChanged, dialProgramProduct.totalQuantityChanged) && Intrinsics.areEqual(this.totalQuantityKgChanged, dialProgramProduct.totalQuantityKgChanged)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<DialCodeLucky> arrayList = this.dialCodeUnLucky;
        int i = 0;
        // Folds the thirteen fields in declaration order as h = (h + fieldHash) * 31, with nulls
        // adding 0, the last field added unmultiplied, and int overflow wrapping silently.
        // Example: with only totalDialCodeUnLucky = 2 set, (0 + 2) * 31 = 62, then 62 * 31 = 1922,
        // plus 0 for the last field, gives 1922.
        int hashCode = (arrayList != null ? arrayList.hashCode() : 0) * 31;
        ArrayList<DialCodeLucky> arrayList2 = this.dialCodes;
        int hashCode2 = (hashCode + (arrayList2 != null ? arrayList2.hashCode() : 0)) * 31;
        Integer num = this.productCategoryID;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.productCategoryIDText;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        Integer num2 = this.productID;
        int hashCode5 = (hashCode4 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str2 = this.productName;
        int hashCode6 = (hashCode5 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num3 = this.unitUsageID;
        int hashCode7 = (hashCode6 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str3 = this.unitUsageIDText;
        int hashCode8 = (hashCode7 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num4 = this.totalDialCodeChanged;
        int hashCode9 = (hashCode8 + (num4 != null ? num4.hashCode() : 0)) * 31;
        Integer num5 = this.totalDialCodeLucky;
        int hashCode10 = (hashCode9 + (num5 != null ? num5.hashCode() : 0)) * 31;
        Integer num6 = this.totalDialCodeUnLucky;
        int hashCode11 = (hashCode10 + (num6 != null ? num6.hashCode() : 0)) * 31;
        Double d = this.totalQuantityChanged;
        int hashCode12 = (hashCode11 + (d != null ? d.hashCode() : 0)) * 31;
        Double d2 = this.totalQuantityKgChanged;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return hashCode12 + i;
    }

    @Override
    public String toString() {
        // Prints every declared field in declaration order, with null printed as the text null;
        // inherited BaseEntity state does not appear.
        StringBuilder n = new StringBuilder().append("DialProgramProduct(dialCodeUnLucky=");
        n.append(this.dialCodeUnLucky);
        n.append(", dialCodes=");
        n.append(this.dialCodes);
        n.append(", productCategoryID=");
        n.append(this.productCategoryID);
        n.append(", productCategoryIDText=");
        n.append(this.productCategoryIDText);
        n.append(", productID=");
        n.append(this.productID);
        n.append(", productName=");
        n.append(this.productName);
        n.append(", unitUsageID=");
        n.append(this.unitUsageID);
        n.append(", unitUsageIDText=");
        n.append(this.unitUsageIDText);
        n.append(", totalDialCodeChanged=");
        n.append(this.totalDialCodeChanged);
        n.append(", totalDialCodeLucky=");
        n.append(this.totalDialCodeLucky);
        n.append(", totalDialCodeUnLucky=");
        n.append(this.totalDialCodeUnLucky);
        n.append(", totalQuantityChanged=");
        n.append(this.totalQuantityChanged);
        n.append(", totalQuantityKgChanged=");
        n.append(this.totalQuantityKgChanged);
        n.append(")");
        return n.toString();
    }

}
