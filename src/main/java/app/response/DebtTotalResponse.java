/*
 * Carries an agency's debt summary as Gson fills it from the keys IsEnabled, TotalDebt and
 * TotalRemainingDebt. Each field starts null and is read only through its getter, and equals,
 * hashCode and toString all cover exactly these three fields.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * An agency's debt summary: the total debt and what remains of it. isEnabled is false (or null)
 * where the debt feature is not available for the agency.
 */
public final class DebtTotalResponse extends BaseEntity {
    @SerializedName("IsEnabled")
    private Boolean isEnabled = null;
    @SerializedName("TotalDebt")
    private Double totalDebt = null;
    @SerializedName("TotalRemainingDebt")
    private Double totalRemainingDebt = null;

    public DebtTotalResponse() {
        super(null, null, null, null, null, null, false, 127);
    }

    public final Boolean isEnabled() {
        return isEnabled;
    }

    public final Double getTotalDebt() {
        return totalDebt;
    }

    public final Double getTotalRemainingDebt() {
        return totalRemainingDebt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DebtTotalResponse)) return false;
        DebtTotalResponse that = (DebtTotalResponse) other;
        // areEqual is null-safe, so two nulls match. The Doubles compare with equals, which counts
        // NaN equal to NaN but 0.0 unequal to -0.0.
        return Intrinsics.areEqual(this.isEnabled, that.isEnabled) && Intrinsics.areEqual(this.totalDebt, that.totalDebt)
                && Intrinsics.areEqual(this.totalRemainingDebt, that.totalRemainingDebt);
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so an all-null summary hashes to 0. With only totalRemainingDebt
        // set, the result is just that Double's hash.
        int result = isEnabled != null ? isEnabled.hashCode() : 0;
        result = result * 31 + (totalDebt != null ? totalDebt.hashCode() : 0);
        return result * 31 + (totalRemainingDebt != null ? totalRemainingDebt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DebtTotalResponse(IsEnabled=" + isEnabled + ", TotalDebt=" + totalDebt + ", TotalRemainingDebt="
                + totalRemainingDebt + ")";
    }
}
