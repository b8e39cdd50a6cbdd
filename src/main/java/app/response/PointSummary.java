/*
 * Holds three point totals that Gson reads from JSON; each stays null when its key is missing.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public final class PointSummary {
    @SerializedName("AvailablePoint")
    public Double availablePoint = null;
    @SerializedName("DisablePoint")
    public Double disablePoint = null;
    @SerializedName("UsedPoint")
    public Double usedPoint = null;

    @Override
    public int hashCode() {
        Double d = this.availablePoint;
        int hashCode = (d != null ? d.hashCode() : 0) * 31;
        d = this.disablePoint;
        hashCode = (hashCode + (d != null ? d.hashCode() : 0)) * 31;
        d = this.usedPoint;
        return hashCode + (d != null ? d.hashCode() : 0);
    }
}
