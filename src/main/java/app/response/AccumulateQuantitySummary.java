/*
 * Holds two nullable Double quantities, filled by Gson from the LastPeriod and CurrentPeriod keys.
 * Equality, hashing and text are built only from those two fields, so base entity state never
 * takes part.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/*
* Mục đích: Lưu số lượng tích lũy kỳ trước và kỳ hiện tại
* */
public final class AccumulateQuantitySummary extends BaseEntity {

    @SerializedName("LastPeriod")
    public Double lastPeriod;

    @SerializedName("CurrentPeriod")
    public Double currentPeriod;

    public AccumulateQuantitySummary(){
        super(null, null, null, null, null, null, false, 127);
        this.lastPeriod = null;
        this.currentPeriod = null;
    }

    @Override
    public boolean equals(Object other){
        // Identity returns true at once. Otherwise both fields must match under null-safe
        // equality: two nulls count as equal, and Double.equals treats NaN as equal to NaN but 0.0
        // as unequal to -0.0.
        if(this != other){
            if(other instanceof AccumulateQuantitySummary){
                AccumulateQuantitySummary otherObj = (AccumulateQuantitySummary)other;
                if(!(Intrinsics.areEqual(this.lastPeriod, otherObj.lastPeriod))){
                    return false;
                }
                return Intrinsics.areEqual(this.currentPeriod, otherObj.currentPeriod);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        // Base-31 fold with null counted as 0. Example: with lastPeriod null and currentPeriod
        // set, the result is just the hash of currentPeriod.
        int result = 0;
        result += this.lastPeriod != null ? this.lastPeriod.hashCode() : 0;
        result *= 31;
        result += this.currentPeriod != null ? this.currentPeriod.hashCode() : 0;
        return result;
    }

    @Override
    public String toString(){
        return "AccumulateQuantitySummary(lastPeriod=" + this.lastPeriod + ", currentPeriod=" + this.currentPeriod + ")";
    }
}
