/*
 * Models one gift-exchange record that Gson reads from JSON: each annotated field takes the value
 * of its JSON key, and any key the payload lacks stays null. Derived values are not stored in
 * JSON; they come from transient LazyDelegate fields, each built around a provider object that
 * holds this entity, and are read through getValue with the matching KProperty from
 * delegateProperties. equals, hashCode and toString all walk the same serialized fields in the
 * same order, so adding or removing a field means changing all three together.
 */
package app.response;

import app.base.data.BaseResponse;
import app.base.data.BaseEntity;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.ReportDateProvider;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ExchangeGiftResponse extends BaseEntity {
    /**
     * Property references passed to the delegates' getValue, so each index must match the delegate
     * it is used with: entry 1 names paymentDateCalendar, which getReceivedDate pairs with
     * paymentDateCalendarDelegate, while entries 0, 2, 3 and 4 name exchangeDateCalendar,
     * expiredDateCalendar, dialStatusEnum and paymentDateBySaleCalendar. Reordering this array
     * shifts every index a caller passes.
     */
    public static final KProperty[] delegateProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ExchangeGiftResponse.class, "exchangeDateCalendar", "getExchangeDateCalendar()Ljava/util/Calendar;", 0)), Reflection.property1(new PropertyReference1Impl(ExchangeGiftResponse.class, "paymentDateCalendar", "getPaymentDateCalendar()Ljava/util/Calendar;", 0)), Reflection.property1(new PropertyReference1Impl(ExchangeGiftResponse.class, "expiredDateCalendar", "getExpiredDateCalendar()Ljava/util/Calendar;", 0)), Reflection.property1(new PropertyReference1Impl(ExchangeGiftResponse.class, "dialStatusEnum", "getDialStatusEnum()Lvn/com/cyretro/binhdien/data/enums/DialCodeStatusEnum;", 0)), Reflection.property1(new PropertyReference1Impl(ExchangeGiftResponse.class, "paymentDateBySaleCalendar", "getPaymentDateBySaleCalendar()Ljava/util/Calendar;", 0))};
    /**
     * All delegates are transient, which Gson skips by default, so JSON neither fills nor receives
     * them. They are set by field initialisers, so they exist on every instance made through the
     * no-argument constructor, including the ones Gson creates.
     */
    public final transient LazyDelegate paymentStatusDelegate = new LazyDelegate(null, new DialProgramStatusLookup(this), 1);
    /**
     * The four date delegates all use ReportDateProvider with this entity and differ only in the
     * integer passed first; keep that integer tied to the delegate it was created for.
     */
    public final transient LazyDelegate expiredDateCalendarDelegate = new LazyDelegate(null, new ReportDateProvider(1, this), 1);
    public final transient LazyDelegate exchangeDateCalendarDelegate = new LazyDelegate(null, new ReportDateProvider(0, this), 1);
    public final transient LazyDelegate paymentDateBySaleCalendarDelegate = new LazyDelegate(null, new ReportDateProvider(2, this), 1);
    public final transient LazyDelegate paymentDateCalendarDelegate = new LazyDelegate(null, new ReportDateProvider(3, this), 1);
    /**
     * Boxed types let each field hold null when its key is absent or null in the JSON, which a
     * primitive field could not.
     */
    @SerializedName("Amount")
    public Double amount = null;
    @SerializedName("CardCode")
    public String cardCode = null;
    @SerializedName("Category")
    public Integer category = null;
    @SerializedName("CategoryText")
    public String categoryText = null;
    @SerializedName("ChosenPaymentTypeID")
    public Integer chosenPaymentTypeID = null;
    @SerializedName("ChosenPaymentTypeIDText")
    public String chosenPaymentTypeIDText = null;
    /**
     * Date values are kept here as the raw JSON strings; nothing in this class parses them.
     */
    @SerializedName("DialDate")
    public String dialDate = null;
    @SerializedName("DialProgramStatus")
    public Integer dialProgramStatus = null;
    @SerializedName("DialProgramStatusText")
    public String dialProgramStatusText = null;
    @SerializedName("ExchangeDate")
    public String exchangeDate = null;
    @SerializedName("ExchangeGiftID")
    public Integer exchangeGiftID = null;
    @SerializedName("ExchangeQuantity")
    public Double exchangeQuantity = null;
    @SerializedName("ExpiredDate")
    public String expiredDate = null;
    @SerializedName("GiftTypeID")
    public Integer giftTypeID = null;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives (a string, a Double for any
     * number, a map for an object, a list for an array), and equals, hashCode and toString then
     * use that runtime type's behaviour.
     */
    @SerializedName("GiftTypeIDCode")
    public Object giftTypeIDCode = null;
    @SerializedName("GiftTypeIDText")
    public Object giftTypeIDText = null;
    @SerializedName("Gifts")
    public Integer gifts = null;
    @SerializedName("GiftsCode")
    public String giftsCode = null;
    @SerializedName("GiftsText")
    public String giftsText = null;
    @SerializedName("ID")
    public Integer iD = null;
    @SerializedName("ImageID")
    public Integer imageID = null;
    /**
     * Boolean rather than boolean, so a missing key leaves null, which equals treats as different
     * from false.
     */
    @SerializedName("IsPaymentBySale")
    public Boolean isPaymentBySale = null;
    /**
     * Compared and hashed as a list, so element order matters and null is not equal to an empty
     * list.
     */
    @SerializedName("LinkImages")
    public ArrayList<String> linkImages = null;
    @SerializedName("PaymentByBD")
    public String paymentByBD = null;
    @SerializedName("PaymentDate")
    public String paymentDate = null;
    @SerializedName("PaymentDateBySale")
    public String paymentDateBySale = null;
    @SerializedName("Point")
    public Integer point = null;
    @SerializedName("ProductID")
    public Integer productID = null;
    @SerializedName("ProductName")
    public String productName = null;
    /**
     * The only Long field; Long.hashCode folds its high and low 32 bits together before it enters
     * the combined hash.
     */
    @SerializedName("PromotionID")
    public Long promotionID = null;
    @SerializedName("PromotionName")
    public String promotionName = null;
    @SerializedName("PurchaseAgentID")
    public Integer purchaseAgentID = null;
    @SerializedName("Quantity")
    public Integer quantity = null;
    @SerializedName("ScratchCardID")
    public Integer scratchCardID = null;
    @SerializedName("StartDate")
    public String startDate = null;
    @SerializedName("State")
    public Integer state = null;
    @SerializedName("StateText")
    public String stateText = null;
    @SerializedName("TotalDialCode")
    public Integer totalDialCode = null;
    @SerializedName("TotalDialCodeLuckyPaid")
    public Integer totalDialCodeLuckyPaid = null;
    @SerializedName("TotalDialCodeUnLucky")
    public Integer totalDialCodeUnLucky = null;
    @SerializedName("Unit")
    public String unit = null;
    @SerializedName("UsageUnitID")
    public Integer usageUnitID = null;
    @SerializedName("UsageUnitIDText")
    public String usageUnitIDText = null;
    @SerializedName("UsedPoint")
    public Double usedPoint = null;

    /**
     * Gson calls this no-argument constructor and only then sets the annotated fields, so every
     * field initialiser above, the delegates included, has already run when the JSON values
     * arrive.
     */
    public ExchangeGiftResponse() {
        // all base properties keep their default values
        super(null, null, null, null, null, null, false, 127);
    }

    /**
     * The value comes from paymentDateCalendarDelegate, keyed by entry 1 of delegateProperties,
     * and is cast to Calendar; no received-date field exists in this class.
     */
    public final Calendar getReceivedDate() {
        return (Calendar) this.paymentDateCalendarDelegate.getValue(delegateProperties[1]);
    }

    /**
     * Value equality over every serialized field declared in this class; the transient delegates
     * and whatever BaseEntity holds take no part, so two records can be equal here while their
     * inherited state differs.
     */
    public boolean equals(Object obj) {
        // The same instance is equal at once; null or any other type fails the instanceof test and
        // yields false.
        if (this != obj) {
            if (obj instanceof ExchangeGiftResponse) {
                ExchangeGiftResponse exchangeGiftResponse = (ExchangeGiftResponse) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
                // Double fields use Double.equals, where 0.0 and -0.0 differ and NaN equals NaN.
                // The chain stops at the first mismatch, and the order matches hashCode and
                // toString.
                if (!Intrinsics.areEqual(this.category, exchangeGiftResponse.category) || !Intrinsics.areEqual(this.categoryText, exchangeGiftResponse.categoryText) || !Intrinsics.areEqual(this.exchangeGiftID, exchangeGiftResponse.exchangeGiftID) || !Intrinsics.areEqual(this.exchangeQuantity, exchangeGiftResponse.exchangeQuantity) || !Intrinsics.areEqual(this.usedPoint, exchangeGiftResponse.usedPoint) || !Intrinsics.areEqual(this.exchangeDate, exchangeGiftResponse.exchangeDate) || !Intrinsics.areEqual(this.gifts, exchangeGiftResponse.gifts) || !Intrinsics.areEqual(this.giftsCode, exchangeGiftResponse.giftsCode) || !Intrinsics.areEqual(this.giftsText, exchangeGiftResponse.giftsText) || !Intrinsics.areEqual(this.promotionID, exchangeGiftResponse.promotionID) || !Intrinsics.areEqual(this.promotionName, exchangeGiftResponse.promotionName) || !Intrinsics.areEqual(this.usageUnitID, exchangeGiftResponse.usageUnitID) || !Intrinsics.areEqual(this.usageUnitIDText, exchangeGiftResponse.usageUnitIDText) || !Intrinsics.areEqual(this.scratchCardID, exchangeGiftResponse.scratchCardID) || !Intrinsics.areEqual(this.cardCode, exchangeGiftResponse.cardCode) || !Intrinsics.areEqual(this.giftTypeID, exchangeGiftResponse.giftTypeID) || !Intrinsics.areEqual(this.giftTypeIDText, exchangeGiftResponse.giftTypeIDText) || !Intrinsics.areEqual(this.giftTypeIDCode, exchangeGiftResponse.giftTypeIDCode) || !Intrinsics.areEqual(this.linkImages, exchangeGiftResponse.linkImages) || !Intrinsics.areEqual(this.unit, exchangeGiftResponse.unit) || !Intrinsics.areEqual(this.quantity, exchangeGiftResponse.quantity) || !Intrinsics.areEqual(this.expiredDate, exchangeGiftResponse.expiredDate) || !Intrinsics.areEqual(this.chosenPaymentTypeID, exchangeGiftResponse.chosenPaymentTypeID) || !Intrinsics.areEqual(this.chosenPaymentTypeIDText, exchangeGiftResponse.chosenPaymentTypeIDText) || !Intrinsics.areEqual(this.purchaseAgentID, exchangeGiftResponse.purchaseAgentID) || !Intrinsics.areEqual(this.paymentByBD, exchangeGiftResponse.paymentByBD) || !Intrinsics.areEqual(this.paymentDate, exchangeGiftResponse.paymentDate) || !Intrinsics.areEqual(this.isPaymentBySale, exchangeGiftResponse.isPaymentBySale) || !Intrinsics.areEqual(this.paymentDateBySale, exchangeGiftResponse.paymentDateBySale) || !Intrinsics.areEqual(this.stateText, exchangeGiftResponse.stateText) || !Intrinsics.areEqual(this.state, exchangeGiftResponse.state) || !Intrinsics.areEqual(this.iD, exchangeGiftResponse.iD) || !Intrinsics.areEqual(this.dialProgramStatus, exchangeGiftResponse.dialProgramStatus) || !Intrinsics.areEqual(this.dialProgramStatusText, exchangeGiftResponse.dialProgramStatusText) || !Intrinsics.areEqual(this.dialDate, exchangeGiftResponse.dialDate) || !Intrinsics.areEqual(this.imageID, exchangeGiftResponse.imageID) || !Intrinsics.areEqual(this.point, exchangeGiftResponse.point) || !Intrinsics.areEqual(this.productID, exchangeGiftResponse.productID) || !Intrinsics.areEqual(this.productName, exchangeGiftResponse.productName) || !Intrinsics.areEqual(this.amount, exchangeGiftResponse.amount) || !Intrinsics.areEqual(this.totalDialCode, exchangeGiftResponse.totalDialCode) || !Intrinsics.areEqual(this.totalDialCodeLuckyPaid, exchangeGiftResponse.totalDialCodeLuckyPaid) || !Intrinsics.areEqual(this.totalDialCodeUnLucky, exchangeGiftResponse.totalDialCodeUnLucky) || !Intrinsics.areEqual(this.startDate, exchangeGiftResponse.startDate)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * 31-based polynomial over the same fields, in the same order, as equals, so records equal
     * under equals always hash alike; a null field adds 0 and int overflow wraps silently.
     * Example: with every field null except startDate = "a", each earlier step multiplies 0 by 31,
     * and the result is 97, the hash of "a".
     */
    public int hashCode() {
        Integer num = this.category;
        int i = 0;
        // The first two fields are folded in one step: category's hash times 31 plus
        // categoryText's hash, then multiplied by 31 ready for the next field.
        int hashCode = (((num != null ? num.hashCode() : 0) * 31) + (this.categoryText != null ? this.categoryText.hashCode() : 0)) * 31;
        Integer num2 = this.exchangeGiftID;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        // The Double fields reuse one local variable; Double.hashCode works from the value's bit
        // pattern, so 0.0 and -0.0 hash differently, in line with equals.
        Double d = this.exchangeQuantity;
        hashCode = (hashCode + (d != null ? d.hashCode() : 0)) * 31;
        d = this.usedPoint;
        hashCode = (hashCode + (d != null ? d.hashCode() : 0)) * 31;
        String str = this.exchangeDate;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num2 = this.gifts;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        str = this.giftsCode;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.giftsText;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Long l = this.promotionID;
        hashCode = (hashCode + (l != null ? l.hashCode() : 0)) * 31;
        str = this.promotionName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num2 = this.usageUnitID;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        str = this.usageUnitIDText;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num2 = this.scratchCardID;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        str = this.cardCode;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num2 = this.giftTypeID;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        // For the two Object fields the hash depends on the runtime type Gson stored, such as
        // String or Double.
        Object obj = this.giftTypeIDText;
        hashCode = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        obj = this.giftTypeIDCode;
        hashCode = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        // ArrayList.hashCode combines the element hashes in order, so the same links in a
        // different order change the result.
        ArrayList arrayList = this.linkImages;
        hashCode = (hashCode + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        str = this.unit;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num2 = this.quantity;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        str = this.expiredDate;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num2 = this.chosenPaymentTypeID;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        str = this.chosenPaymentTypeIDText;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num2 = this.purchaseAgentID;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        str = this.paymentByBD;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.paymentDate;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.isPaymentBySale;
        hashCode = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        str = this.paymentDateBySale;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.stateText;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num2 = this.state;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        num2 = this.iD;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        num2 = this.dialProgramStatus;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        str = this.dialProgramStatusText;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.dialDate;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num2 = this.imageID;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        num2 = this.point;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        num2 = this.productID;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        str = this.productName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        d = this.amount;
        hashCode = (hashCode + (d != null ? d.hashCode() : 0)) * 31;
        num2 = this.totalDialCode;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        num2 = this.totalDialCodeLuckyPaid;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        num2 = this.totalDialCodeUnLucky;
        hashCode = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply by 31; i stays 0 when startDate is
        // null.
        str = this.startDate;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Prints each serialized field as name=value in equals order; null fields appear as the text
     * null, and no delegate is read, so printing never asks any provider for a value.
     */
    public String toString() {
        StringBuilder n = new StringBuilder().append("ExchangeGiftResponse(category=");
        n.append(this.category);
        n.append(", categoryText=");
        n.append(this.categoryText);
        n.append(", exchangeGiftID=");
        n.append(this.exchangeGiftID);
        n.append(", exchangeQuantity=");
        n.append(this.exchangeQuantity);
        n.append(", usedPoint=");
        n.append(this.usedPoint);
        n.append(", exchangeDate=");
        n.append(this.exchangeDate);
        n.append(", gifts=");
        n.append(this.gifts);
        n.append(", giftsCode=");
        n.append(this.giftsCode);
        n.append(", giftsText=");
        n.append(this.giftsText);
        n.append(", promotionID=");
        n.append(this.promotionID);
        n.append(", promotionName=");
        n.append(this.promotionName);
        n.append(", usageUnitID=");
        n.append(this.usageUnitID);
        n.append(", usageUnitIDText=");
        n.append(this.usageUnitIDText);
        n.append(", scratchCardID=");
        n.append(this.scratchCardID);
        n.append(", cardCode=");
        n.append(this.cardCode);
        n.append(", giftTypeID=");
        n.append(this.giftTypeID);
        n.append(", giftTypeIDText=");
        n.append(this.giftTypeIDText);
        n.append(", giftTypeIDCode=");
        n.append(this.giftTypeIDCode);
        n.append(", linkImages=");
        n.append(this.linkImages);
        n.append(", unit=");
        n.append(this.unit);
        n.append(", quantity=");
        n.append(this.quantity);
        n.append(", expiredDate=");
        n.append(this.expiredDate);
        n.append(", chosenPaymentTypeID=");
        n.append(this.chosenPaymentTypeID);
        n.append(", chosenPaymentTypeIDText=");
        n.append(this.chosenPaymentTypeIDText);
        n.append(", purchaseAgentID=");
        n.append(this.purchaseAgentID);
        n.append(", paymentByBD=");
        n.append(this.paymentByBD);
        n.append(", paymentDate=");
        n.append(this.paymentDate);
        n.append(", isPaymentBySale=");
        n.append(this.isPaymentBySale);
        n.append(", paymentDateBySale=");
        n.append(this.paymentDateBySale);
        n.append(", stateText=");
        n.append(this.stateText);
        n.append(", state=");
        n.append(this.state);
        n.append(", iD=");
        n.append(this.iD);
        n.append(", dialProgramStatus=");
        n.append(this.dialProgramStatus);
        n.append(", dialProgramStatusText=");
        n.append(this.dialProgramStatusText);
        n.append(", dialDate=");
        n.append(this.dialDate);
        n.append(", imageID=");
        n.append(this.imageID);
        n.append(", point=");
        n.append(this.point);
        n.append(", productID=");
        n.append(this.productID);
        n.append(", productName=");
        n.append(this.productName);
        n.append(", amount=");
        n.append(this.amount);
        n.append(", totalDialCode=");
        n.append(this.totalDialCode);
        n.append(", totalDialCodeLuckyPaid=");
        n.append(this.totalDialCodeLuckyPaid);
        n.append(", totalDialCodeUnLucky=");
        n.append(this.totalDialCodeUnLucky);
        n.append(", startDate=");
        // The closing parenthesis follows startDate, the last field in the shared order.
        return n.append(this.startDate).append(")").toString();
    }
}
