package app.response;

import app.base.data.BaseResponse;
import app.base.data.BaseEntity;
import app.property.LazyDelegate;
import java.util.ArrayList;
import java.util.Calendar;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/*
* Mục đích: Lưu thông tin CTHKM
* */
public final class OrderPromotionResponse extends BaseEntity {

    @SerializedName("ExponentialPromotion")
    public Boolean exponentialPromotion;

    @SerializedName("ID")
    public Long id;

    @SerializedName("IsApplyAtTheSameTime")
    public Boolean isApplyAtTheSameTime;

    @SerializedName("Name")
    public String name;

    @SerializedName("PromotionCode")
    public String promotionCode;

    @SerializedName("PromotionProducts")
    public ArrayList<Object> promotionProducts;

    @SerializedName("PromotionType")
    public Integer promotionType;

    @SerializedName("PromotionTypeText")
    public String promotionTypeText;

    @SerializedName("Target")
    public Integer target;

    @SerializedName("TargetText")
    public String targetText;

    @SerializedName("Condition")
    public Integer condition;

    // Mục đích: Ngày bắt đầu CTHKM
    @SerializedName("StartDate")
    public String startDate;

    // Mục đích: Ngày kết thúc CTHKM
    @SerializedName("EndDate")
    public String endDate;

    // Mục đích: Ngày kết thúc CTHKM dạng Calendar
    public final static KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(OrderPromotionResponse.class, "endDateCalendar", "getEndDateCalendar()Ljava/util/Calendar;", 0)),
    };

    // Mục đích: Sinh ra ngày kết thúc CTHKM kiểu calendar
    public final transient LazyDelegate endDateCalendarDelegate = new LazyDelegate<>(null, new CalendarGetter(this), 1);

    public final Calendar getEndDateCalendar() {
        return (Calendar) endDateCalendarDelegate.getValue(delegatedProperties[0]);
    }

    /**
     * Mask 8191 is 0x1FFF, the low 13 bits, one per field parameter, so every field that reads the
     * mask starts null. promotionItems is still created as an empty list.
     */
    public OrderPromotionResponse() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

    /*
     * @param exponentialPromotion
     * Mục đích: Mục đích CTHKM có áp dụng lũy tiến không
     * @param id
     * Mục đích: ID CTHKM
     * @param isApplyAtTheSameTime
     * Mục đích: Cho biết CTHKM có áp dụng cùng thời gian
     * @param name
     * Mục đích: Tên CTHKM
     * @param promotionCode
     * Mục đích: Mã CTHKM
     * @param promotionProducts
     * Mục đích: List mặt hàng trong thông tin CTHKM
     * @param promotionType
     * Mục đích: loại CTHKM
     * @param promotionTypeText
     * Mục đích: Loại chương trình
     * @param target
     * Mục đích: đối tượng áp dụng CTHKM
     * @param targetText
     * Mục đích: Đối tượng áp dụng
     * @param condition
     * Mục đích: Điều kiện của CTHKM
     * @param startDate
     * Mục đích: Ngày bắt đầu CTHKM
     * @param endDate
     * Mục đích: Ngày kết thúc CTHKM
     * @param defaultMask
     * Mục đích: Bit bật thì tham số tương ứng lấy giá trị null
     * */
    public OrderPromotionResponse(
            Boolean exponentialPromotion,
            Long id,
            Boolean isApplyAtTheSameTime,
            String name,
            String promotionCode,
            ArrayList<Object> promotionProducts,
            Integer promotionType,
            String promotionTypeText,
            Integer target,
            String targetText,
            Integer condition,
            String startDate,
            String endDate,
            int defaultMask
    ) {
        super(null, null, null, null, null, null, false, 127);
        this.exponentialPromotion = (defaultMask & 1) != 0 ? null : exponentialPromotion;
        // Bit 1 << (n-1) stands for the n-th parameter. id is the second parameter, so 2; name is
        // fourth, 8; promotionType seventh, 0x40; promotionTypeText eighth, 0x80; endDate
        // thirteenth, 0x1000. A set bit wins over the value passed in.
        this.id = (defaultMask & 2) != 0 ? null : id;
        this.isApplyAtTheSameTime = (defaultMask & 4) != 0 ? null : isApplyAtTheSameTime;
        this.name = (defaultMask & 8) != 0 ? null : name;
        this.promotionCode = (defaultMask & 0x10) != 0 ? null : promotionCode;
        this.promotionProducts = (defaultMask & 0x20) != 0 ? null : promotionProducts;
        this.promotionType = (defaultMask & 0x40) != 0 ? null : promotionType;
        this.promotionTypeText = (defaultMask & 0x80) != 0 ? null : promotionTypeText;
        this.target = (defaultMask & 0x100) != 0 ? null : target;
        this.targetText = (defaultMask & 0x200) != 0 ? null : targetText;
        this.condition = (defaultMask & 0x400) != 0 ? null : condition;
        this.startDate = (defaultMask & 0x800) != 0 ? null : startDate;
        this.endDate = (defaultMask & 0x1000) != 0 ? null : endDate;

        // This runs last, so after construction the list is empty rather than null, whatever mask
        // was passed.
        this.promotionItems = new ArrayList<>(); //Mục đích: List các mặt hàng chiết khấu mua hàng
    }

    // Mục đích: List các mặt hàng chiết khấu mua hàng
    public transient ArrayList<SaleOrderGiftResponse> promotionItems;

    /**
     * Compares only the thirteen mapped fields, in declaration order. promotionItems, the delegate
     * and base-class state are not compared, so objects that differ only there are equal.
     */
    @Override
    public boolean equals(Object other){
        // The same instance is equal without any field checks.
        if(this != other){
            if(other instanceof OrderPromotionResponse){
                OrderPromotionResponse otherObj = (OrderPromotionResponse)other;
                if(!(Intrinsics.areEqual(this.exponentialPromotion, otherObj.exponentialPromotion))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.id, otherObj.id))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.isApplyAtTheSameTime, otherObj.isApplyAtTheSameTime))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.name, otherObj.name))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.promotionCode, otherObj.promotionCode))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.promotionProducts, otherObj.promotionProducts))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.promotionType, otherObj.promotionType))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.promotionTypeText, otherObj.promotionTypeText))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.target, otherObj.target))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.targetText, otherObj.targetText))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.condition, otherObj.condition))){
                    return false;
                }
                if(!(Intrinsics.areEqual(this.startDate, otherObj.startDate))){
                    return false;
                }
                return (Intrinsics.areEqual(this.endDate, otherObj.endDate));
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        // Uses the same thirteen fields in the same order as equals, so equal objects get equal
        // hashes. Each step is result * 31 + field hash, with null counting as 0, and int overflow
        // wraps. With only endDate set, the result is just endDate.hashCode(), because the leading
        // zeros stay zero.
        int result = 0;
        result += this.exponentialPromotion != null ? this.exponentialPromotion.hashCode() : 0;
        result *= 31;
        result += this.id != null ? this.id.hashCode() : 0;
        result *= 31;
        result += this.isApplyAtTheSameTime != null ? this.isApplyAtTheSameTime.hashCode() : 0;
        result *= 31;
        result += this.name != null ? this.name.hashCode() : 0;
        result *= 31;
        result += this.promotionCode != null ? this.promotionCode.hashCode() : 0;
        result *= 31;
        result += this.promotionProducts != null ? this.promotionProducts.hashCode() : 0;
        result *= 31;
        result += this.promotionType != null ? this.promotionType.hashCode() : 0;
        result *= 31;
        result += this.promotionTypeText != null ? this.promotionTypeText.hashCode() : 0;
        result *= 31;
        result += this.target != null ? this.target.hashCode() : 0;
        result *= 31;
        result += this.targetText != null ? this.targetText.hashCode() : 0;
        result *= 31;
        result += this.condition != null ? this.condition.hashCode() : 0;
        result *= 31;
        result += this.startDate != null ? this.startDate.hashCode() : 0;
        result *= 31;
        result += this.endDate != null ? this.endDate.hashCode() : 0;
        return result;
    }

    @Override
    public String toString(){
        // The labels "iD" and "StartDate" differ from the field names, so anything reading this
        // text must match them as written.
        return "OrderPromotionResponse(exponentialPromotion=" + this.exponentialPromotion + ", iD=" + this.id + ", isApplyAtTheSameTime=" + this.isApplyAtTheSameTime + ", name=" + this.name + ", promotionCode=" + this.promotionCode + ", promotionProducts=" + this.promotionProducts + ", promotionType=" + this.promotionType + ", promotionTypeText=" + this.promotionTypeText + ", target=" + this.target + ", targetText=" + this.targetText + ", condition=" + this.condition + ", StartDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }
}
