/*
 * Holds one crop season record as mapped by Gson from the JSON keys in each @SerializedName, and
 * builds display text from it. Raw values are turned into a CropSeason and Calendar dates through
 * LazyDelegate objects, each looked up by its KProperty from delegatedProperties. getDateRangeText
 * and getSeasonLabel read those getters, and getSeasonLabel stores its result in seasonLabelCache.
 * equals, hashCode and toString cover only the serialized fields, so the transient cache and
 * delegates never affect equality, hashing or logs.
 */
package app.response;

import android.content.Context;

import app.base.data.BaseEntity;
import app.enums.CropSeason;
import app.property.LazyDelegate;
import app.ui.helpers.FormatUtilsKt;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.CalendarFieldProvider;

import vn.com.cyretro.binhdien.staff.R;

public final class DataSessionResponse extends BaseEntity
{
    /**
     * Read by position: getTypeSeasonEnum uses index 1, getDateStartCalendar index 2 and
     * getDateEndExpectedCalendar index 3, so reordering this array hands a getter the wrong
     * property key.
     */
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(DataSessionResponse.class, "stateEnum",
                    "getStateEnum()Lvn/com/cyretro/binhdien/data/enums/SeasonStateEnum;", 0)),
            Reflection.property1(new PropertyReference1Impl(DataSessionResponse.class, "typeSeasonEnum",
                    "getTypeSeasonEnum()Lvn/com/cyretro/binhdien/data/enums/SeasonalEnum;", 0)),
            Reflection.property1(new PropertyReference1Impl(DataSessionResponse.class, "dateStartCalendar",
                    "getDateStartCalendar()Ljava/util/Calendar;", 0)),
            Reflection.property1(new PropertyReference1Impl(DataSessionResponse.class, "dateEndExpectedCalendar",
                    "getDateEndExpectedCalendar()Ljava/util/Calendar;", 0))};

    @SerializedName("Acreage")
    public Integer acreage = null;

    /**
     * Kept as the raw JSON string; equals and hashCode compare this text, not any Calendar built
     * from it.
     */
    @SerializedName("DateEndExpected")
    public String dateEndExpected = null;

    @SerializedName("DateStart")
    public String dateStart = null;

    @SerializedName("FarmerID")
    public Long farmerId = null;

    @SerializedName("ID")
    public Long sessionId = null;

    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives, and equality then relies on
     * that object's own equals.
     */
    @SerializedName("Period")
    public Object period = null;

    @SerializedName("SaveItem")
    public String saveItem = null;

    /**
     * Also typed Object, with the same loose Gson mapping and equality as period.
     */
    @SerializedName("SessionText")
    public Object sessionText = null;

    @SerializedName("StateID")
    public Integer stateId = null;

    @SerializedName("StateText")
    public String stateText = null;

    @SerializedName("Trash")
    public String trash = null;

    @SerializedName("TreeID")
    public Integer treeId = null;

    @SerializedName("TreeText")
    public String treeText = null;

    @SerializedName("TypeSessionID")
    public Integer typeSessionId = null;

    @SerializedName("TypeSessionText")
    public String typeSessionText = null;

    /**
     * A value of 1 sends getSeasonLabel down the crop season branch; null or any other value gives
     * the generic season label with a date range.
     */
    @SerializedName("TypeWorkID")
    public Integer typeWorkId = null;

    @SerializedName("TypeWorkText")
    public String typeWorkText = null;

    /**
     * Boxed Double: equals goes through Double.equals, so two NaN values match while 0.0 and -0.0
     * do not, and the same holds for the other Double amounts below.
     */
    @SerializedName("TotalAmountProductionCost")
    public Double totalProductionCost = null;

    @SerializedName("AmountSalesRevenue")
    public Double salesRevenue = null;

    @SerializedName("AmountProfit")
    public Double profit = null;

    @SerializedName("AmountSoilUsed")
    public Double soilUsed = null;

    @SerializedName("Quantity")
    public String quantity = null;

    @SerializedName("AmountTurnOver")
    public String amountTurnOver = null;

    @SerializedName("Appellation")
    public String appellation = null;

    @SerializedName("IsHaveTaskHarvest")
    public Boolean haveTaskHarvest = null;

    @SerializedName("LinkDownLoadReport")
    public String linkDownloadReport = null;

    /**
     * Set by getSeasonLabel and never cleared by this class, so changing typeWorkId,
     * typeSessionText or the dates after the first call leaves the old label in place; transient
     * keeps Gson from reading or writing it.
     */
    public transient String seasonLabelCache;

    /**
     * Transient so Gson skips them; they are final and get values only in the constructor, which
     * Gson runs because a no-arg constructor exists.
     */
    public final transient LazyDelegate stateEnumDelegate;
    public final transient LazyDelegate typeSeasonEnumDelegate;
    public final transient LazyDelegate dateStartCalendarDelegate;
    public final transient LazyDelegate dateEndExpectedCalendarDelegate;

    public DataSessionResponse()
    {
        // Whatever BaseEntity stores is left out of equals and hashCode below, which never call
        // super.
        super(null, null, null, null, null, null, false, 127);
        // stateEnum is the only delegate given a setter as well as a value provider; the other
        // three pass null in that place.
        this.stateEnumDelegate = new LazyDelegate<>(new ProcessingStatusSetter(this), new ProcessingStatusGetter(this));
        this.typeSeasonEnumDelegate = new LazyDelegate<>(null, new EnumCodeLookup(this), 1);
        // Both calendar delegates use CalendarFieldProvider and differ only in its first argument,
        // 1 for the start date and 0 for the expected end.
        this.dateStartCalendarDelegate = new LazyDelegate<>(null, new CalendarFieldProvider(1, this), 1);
        this.dateEndExpectedCalendarDelegate = new LazyDelegate<>(null, new CalendarFieldProvider(0, this), 1);
    }

    // The label is built once and cached
    public final String getSeasonLabel(Context context)
    {
        // Only a null cache triggers a build, so a label that comes out null (typeWorkId 1 with no
        // CropSeason) is rebuilt on every call; context matters only on a call that builds, and
        // later calls return the stored text even if the locale has changed.
        if (this.seasonLabelCache == null) {
            Integer workType = this.typeWorkId;
            String label = null;
            // Example: typeWorkId 2 with a start in 2022 and an expected end in 2023 gives the
            // season resource text followed by " 2022 - 2023".
            if (workType == null || workType.intValue() != 1) {
                String dateRange = this.getDateRangeText();
                label = context.getString(R.string.season) + dateRange;
            } else {
                CropSeason season = this.getTypeSeasonEnum();
                // Branches compare CropSeason ordinals, so reordering the enum constants changes
                // which branch a season takes; a null season maps to -1, falls to the last branch
                // and leaves the label null.
                int ordinal = season != null ? season.ordinal() : -1;
                if (ordinal == 2) {
                    String dateRange = this.getDateRangeText();
                    CropSeason current = this.getTypeSeasonEnum();
                    if (current != null) {
                        label = context.getString(current.textRes) + dateRange;
                    }
                } else if (ordinal == 5) {
                    // Uses typeSessionText rather than an enum resource; a start in 2023 appends "
                    // - 2023", and a null typeSessionText is joined as the text null by string
                    // concatenation.
                    label = this.typeSessionText + FormatUtilsKt.formatDate(this.getDateStartCalendar(), "' - 'yyyy");
                } else {
                    CropSeason current = this.getTypeSeasonEnum();
                    if (current != null) {
                        // These seasons show only the start year, never a span, even when the
                        // expected end falls in a later year.
                        label = context.getString(current.textRes) + FormatUtilsKt.formatDate(this.getDateStartCalendar(), "' - 'yyyy");
                    }
                }
            }

            this.seasonLabelCache = label;
        }

        return this.seasonLabelCache;
    }

    public final Calendar getDateEndExpectedCalendar()
    {
        return (Calendar) this.dateEndExpectedCalendarDelegate.getValue(delegatedProperties[3]);
    }

    public final Calendar getDateStartCalendar()
    {
        return (Calendar) this.dateStartCalendarDelegate.getValue(delegatedProperties[2]);
    }

    public final String getDateRangeText()
    {
        // The span form needs an end year strictly above the start year; a missing start counts as
        // year 0, so any end date then wins, and a missing end always gives the single-year form.
        if (this.getDateEndExpectedCalendar() != null) {
            Calendar end = this.getDateEndExpectedCalendar();
            int endYear = end != null ? end.get(Calendar.YEAR) : 0;
            Calendar start = this.getDateStartCalendar();
            if (endYear > (start != null ? start.get(Calendar.YEAR) : 0)) {
                // Example: a start in October 2022 and an end in March 2023 give " 2022 - 2023";
                // the leading space lets callers append this straight after a label.
                return FormatUtilsKt.formatDate(this.getDateStartCalendar(), "' 'yyyy") + " - " + FormatUtilsKt.formatDate(this.getDateEndExpectedCalendar(), "yyyy");
            }
        }
        // An end in the same year or earlier, e.g. both in 2023, gives " - 2023".
        return FormatUtilsKt.formatDate(this.getDateStartCalendar(), "' - 'yyyy");
    }

    public final CropSeason getTypeSeasonEnum()
    {
        return (CropSeason) this.typeSeasonEnumDelegate.getValue(delegatedProperties[1]);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o) {
            if (o instanceof DataSessionResponse) {
                // Compares every serialized field with null-safe Intrinsics.areEqual; the
                // transient cache and delegates are left out, so two records built from the same
                // JSON are equal whatever their labels or resolved values.
                if (Intrinsics.areEqual(this.acreage, ((DataSessionResponse)o).acreage) && Intrinsics.areEqual(this.dateEndExpected, ((DataSessionResponse)o).dateEndExpected) && Intrinsics.areEqual(this.dateStart, ((DataSessionResponse)o).dateStart) && Intrinsics.areEqual(this.farmerId, ((DataSessionResponse)o).farmerId) && Intrinsics.areEqual(this.sessionId, ((DataSessionResponse)o).sessionId) && Intrinsics.areEqual(this.period, ((DataSessionResponse)o).period) && Intrinsics.areEqual(this.saveItem, ((DataSessionResponse)o).saveItem) && Intrinsics.areEqual(this.sessionText, ((DataSessionResponse)o).sessionText) && Intrinsics.areEqual(this.stateId, ((DataSessionResponse)o).stateId) && Intrinsics.areEqual(this.stateText, ((DataSessionResponse)o).stateText) && Intrinsics.areEqual(this.trash, ((DataSessionResponse)o).trash) && Intrinsics.areEqual(this.treeId, ((DataSessionResponse)o).treeId) && Intrinsics.areEqual(this.treeText, ((DataSessionResponse)o).treeText) && Intrinsics.areEqual(this.typeSessionId, ((DataSessionResponse)o).typeSessionId) && Intrinsics.areEqual(this.typeSessionText, ((DataSessionResponse)o).typeSessionText) && Intrinsics.areEqual(this.typeWorkId, ((DataSessionResponse)o).typeWorkId) && Intrinsics.areEqual(this.typeWorkText, ((DataSessionResponse)o).typeWorkText) && Intrinsics.areEqual(this.totalProductionCost, ((DataSessionResponse)o).totalProductionCost) && Intrinsics.areEqual(this.salesRevenue, ((DataSessionResponse)o).salesRevenue) && Intrinsics.areEqual(this.profit, ((DataSessionResponse)o).profit) && Intrinsics.areEqual(this.soilUsed, ((DataSessionResponse)o).soilUsed) && Intrinsics.areEqual(this.quantity, ((DataSessionResponse)o).quantity) && Intrinsics.areEqual(this.amountTurnOver, ((DataSessionResponse)o).amountTurnOver) && Intrinsics.areEqual(this.appellation, ((DataSessionResponse)o).appellation) && Intrinsics.areEqual(this.haveTaskHarvest, ((DataSessionResponse)o).haveTaskHarvest) && Intrinsics.areEqual(this.linkDownloadReport, ((DataSessionResponse)o).linkDownloadReport)) {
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
        Integer intValue = this.acreage;
        int fallback = 0;
        // Mixes the same fields in the same order as equals with a multiply-by-31 chain, letting
        // int overflow wrap; if only linkDownloadReport is set the hash is just that string's
        // hash, since the last term is not multiplied.
        int result = (intValue != null ? intValue.hashCode() : 0) * 31;
        String text = this.dateEndExpected;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.dateStart;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Long longValue = this.farmerId;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        longValue = this.sessionId;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        Object objectValue = this.period;
        result = (result + (objectValue != null ? objectValue.hashCode() : 0)) * 31;
        text = this.saveItem;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        objectValue = this.sessionText;
        result = (result + (objectValue != null ? objectValue.hashCode() : 0)) * 31;
        intValue = this.stateId;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        text = this.stateText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.trash;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        intValue = this.treeId;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        text = this.treeText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        intValue = this.typeSessionId;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        text = this.typeSessionText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        intValue = this.typeWorkId;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        text = this.typeWorkText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Double doubleValue = this.totalProductionCost;
        result = (result + (doubleValue != null ? doubleValue.hashCode() : 0)) * 31;
        doubleValue = this.salesRevenue;
        result = (result + (doubleValue != null ? doubleValue.hashCode() : 0)) * 31;
        doubleValue = this.profit;
        result = (result + (doubleValue != null ? doubleValue.hashCode() : 0)) * 31;
        doubleValue = this.soilUsed;
        result = (result + (doubleValue != null ? doubleValue.hashCode() : 0)) * 31;
        text = this.quantity;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.amountTurnOver;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.appellation;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Boolean boolValue = this.haveTaskHarvest;
        result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 31;
        text = this.linkDownloadReport;
        return result + (text != null ? text.hashCode() : fallback);
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Labels mix field names and JSON keys (farmerID, id, TotalAmountProductionCost), so
        // search logs by these labels rather than by the Java field names.
        builder.append("DataSessionResponse(acreage=");
        builder.append(this.acreage);
        builder.append(", dateEndExpected=");
        builder.append(this.dateEndExpected);
        builder.append(", dateStart=");
        builder.append(this.dateStart);
        builder.append(", farmerID=");
        builder.append(this.farmerId);
        builder.append(", id=");
        builder.append(this.sessionId);
        builder.append(", period=");
        builder.append(this.period);
        builder.append(", saveItem=");
        builder.append(this.saveItem);
        builder.append(", sessionText=");
        builder.append(this.sessionText);
        builder.append(", stateID=");
        builder.append(this.stateId);
        builder.append(", stateText=");
        builder.append(this.stateText);
        builder.append(", trash=");
        builder.append(this.trash);
        builder.append(", treeID=");
        builder.append(this.treeId);
        builder.append(", treeText=");
        builder.append(this.treeText);
        builder.append(", typeSessionID=");
        builder.append(this.typeSessionId);
        builder.append(", typeSessionText=");
        builder.append(this.typeSessionText);
        builder.append(", typeWorkID=");
        builder.append(this.typeWorkId);
        builder.append(", typeWorkText=");
        builder.append(this.typeWorkText);
        builder.append(", TotalAmountProductionCost=");
        builder.append(this.totalProductionCost);
        builder.append(", AmountSalesRevenue=");
        builder.append(this.salesRevenue);
        builder.append(", AmountProfit=");
        builder.append(this.profit);
        builder.append(", AmountSoilUsed=");
        builder.append(this.soilUsed);
        builder.append(", Quantity=");
        builder.append(this.quantity);
        builder.append(", AmountTurnOver=");
        builder.append(this.amountTurnOver);
        builder.append(", Appellation=");
        builder.append(this.appellation);
        builder.append(", isHaveTaskHarvest=");
        builder.append(this.haveTaskHarvest);
        builder.append(", LinkDownLoadReport=");
        builder.append(this.linkDownloadReport);
        builder.append(")");
        return builder.toString();
    }
}
