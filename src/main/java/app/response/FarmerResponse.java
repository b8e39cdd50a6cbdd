/*
 * Models a farmer record parsed by Gson, where each JSON key maps to a public nullable field and
 * most coded values arrive as an ID plus a separate display Text field. Derived views are exposed
 * through transient LazyDelegate fields, each built from a setter helper and a getter helper bound
 * to this instance. These views are a birthday Calendar, an AreaUnit, three locations and five
 * lists. A delegate is read by handing it its KProperty from properties4. The full constructor
 * copies fields unless a mask bit forces null, and equals, hashCode and toString use only the 36
 * serialized fields.
 */
package app.response;

import unnamed.CsvItemListSupplier;
import unnamed.ListJoinSetter;
import unnamed.AddressOptionsProvider;
import accessor.LocationPropertySetter;
import app.base.data.BaseEntity;
import app.enums.AreaUnit;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FarmerResponse extends BaseEntity {

    @SerializedName("Address")
    public String address;

    /**
     * Kept as the raw string from the payload. A Calendar view is obtained through
     * getBirthDayCalendar rather than by parsing here.
     */
    @SerializedName("BirthDay")
    public String birthDay;

    /**
     * Location IDs are Integer, so null means absent rather than zero. Each is paired with a
     * separate Text field that is set independently, and nothing in this class keeps the two in
     * step.
     */
    @SerializedName("DistrictID")
    public Integer districtID;

    @SerializedName("DistrictIDText")
    public String districtIDText;

    @SerializedName("EmailAddress")
    public String emailAddress;

    /**
     * Unlike the location IDs, this ID and the folow, parTime, plantGroup, primaryPlantGroup and
     * supplies IDs are typed String.
     */
    @SerializedName("FavoriteChannelID")
    public String favoriteChannelID;

    @SerializedName("FavoriteChannelIDText")
    public String favoriteChannelIDText;

    @SerializedName("NationID")
    public Integer nationID;

    @SerializedName("NationIDText")
    public String nationIDText;

    /**
     * Gson matches SerializedName keys exactly as written, so this key must keep the spelling
     * FolowID the payload uses, or the value is silently left null on parse.
     */
    @SerializedName("FolowID")
    public String folowID;

    @SerializedName("FolowIDText")
    public String folowIDText;

    @SerializedName("FullName")
    public String fullName;

    @SerializedName("Photo")
    public String photo;

    @SerializedName("GenderID")
    public Integer genderID;

    @SerializedName("GenderIDText")
    public String genderIDText;

    @SerializedName("Hobby")
    public String hobby;

    /**
     * Boxed Long, so a missing ID stays null. It takes part in equals and hashCode like every
     * other serialized field.
     */
    @SerializedName("ID")
    public Long id;

    @SerializedName("IdentifiCode")
    public String identifiCode;

    @SerializedName("Nation")
    public String nation;

    @SerializedName("ParTimeID")
    public String parTimeID;

    @SerializedName("ParTimeIDText")
    public String parTimeIDText;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("PlantGroupID")
    public String plantGroupID;

    @SerializedName("PlantGroupIDText")
    public String plantGroupIDText;

    @SerializedName("PrimaryPlantGroupID")
    public String primaryPlantGroupID;

    @SerializedName("PrimaryPlantGroupIDText")
    public String primaryPlantGroupIDText;

    @SerializedName("ProvinceID")
    public Integer provinceID;

    @SerializedName("ProvinceIDText")
    public String provinceIDText;

    @SerializedName("SuppliesID")
    public String suppliesID;

    @SerializedName("SuppliesIDText")
    public String suppliesIDText;

    /**
     * Raw area-unit ID with no accessor of its own here. The AreaUnit view is read and written
     * through unitVastNessDelegate instead.
     */
    @SerializedName("UnitVastNessID")
    public Integer unitVastNessID;

    @SerializedName("UnitVastNessIDText")
    public String unitVastNessIDText;

    /**
     * Has no ID counterpart in this class; only the text key AreaIDText is mapped.
     */
    @SerializedName("AreaIDText")
    public String areaIDText;

    /**
     * Area size as a nullable Double, read and written directly through getVastNess and
     * setVastNess.
     */
    @SerializedName("VastNess")
    public Double vastNess;

    @SerializedName("WardID")
    public Integer wardID;

    @SerializedName("WardIDText")
    public String wardIDText;

    /**
     * Static KProperty references handed to the delegates. The index order is fixed: 0
     * birthDayCalendar, 1 unitVastNess, 2 province, 3 district, 4 ward, 5 primaryPlanting, 6
     * parTime, 7 materials, 8 favoriteChannel, 9 attentionInfo. Inserting an entry shifts every
     * index the getters below rely on.
     */
    public final static KProperty[] properties4 = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(FarmerResponse.class, "birthDayCalendar", "getBirthDayCalendar()Ljava/util/Calendar;", 0)),
            Reflection.property1(new PropertyReference1Impl(FarmerResponse.class, "unitVastNess", "getUnitVastNess()Lvn/com/cyretro/binhdien/data/enums/AreaSquareUnitEnum;", 0)),
            Reflection.property1(new PropertyReference1Impl(FarmerResponse.class, "province", "getProvince()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0)),
            Reflection.property1(new PropertyReference1Impl(FarmerResponse.class, "district", "getDistrict()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0)),
            Reflection.property1(new PropertyReference1Impl(FarmerResponse.class, "ward", "getWard()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0)),
            Reflection.property1(new PropertyReference1Impl(FarmerResponse.class, "primaryPlanting", "getPrimaryPlanting()Ljava/util/ArrayList;", 0)),
            Reflection.property1(new PropertyReference1Impl(FarmerResponse.class, "parTime", "getParTime()Ljava/util/ArrayList;", 0)),
            Reflection.property1(new PropertyReference1Impl(FarmerResponse.class, "materials", "getMaterials()Ljava/util/ArrayList;", 0)),
            Reflection.property1(new PropertyReference1Impl(FarmerResponse.class, "favoriteChannel", "getFavoriteChannel()Ljava/util/ArrayList;", 0)),
            Reflection.property1(new PropertyReference1Impl(FarmerResponse.class, "attentionInfo", "getAttentionInfo()Ljava/util/ArrayList;", 0)),
    };

    /**
     * Transient, so Gson skips it when reading and writing JSON. Its initializer runs after the
     * base constructor and before the constructor body assigns fields. The helpers therefore hold
     * a reference to this instance rather than copies of field values.
     */
    public final transient LazyDelegate birthDayCalendarDelegate = new LazyDelegate<>(new PaymentDateSetter(this), new PaymentDateGetter(this));

    /**
     * Backs getUnitVastNess and setUnitVastNess through property index 1.
     */
    public final transient LazyDelegate unitVastNessDelegate = new LazyDelegate<>(new ChosenTypeUpdater(this), new ActionTypeGetter(this));

    /**
     * The three location delegates share LocationPropertySetter and AddressOptionsProvider and
     * differ only by the first argument: 1 for province, 0 for district, 2 for ward.
     */
    public final transient LazyDelegate provinceDelegate = new LazyDelegate<>(new LocationPropertySetter(1, this), new AddressOptionsProvider(1, this));

    /**
     * Read by getDistrict2 with properties4[3]. The province and ward delegates have no getter in
     * this class.
     */
    public final transient LazyDelegate districtDelegate = new LazyDelegate<>(new LocationPropertySetter(0, this), new AddressOptionsProvider(0, this));

    public final transient LazyDelegate wardDelegate = new LazyDelegate<>(new LocationPropertySetter(2, this), new AddressOptionsProvider(2, this));

    /**
     * The five list delegates share ListJoinSetter and CsvItemListSupplier and differ by the first
     * argument, from 4 for primaryPlanting down to 0 for attentionInfo.
     */
    public final transient LazyDelegate primaryPlantingDelegate = new LazyDelegate<>(new ListJoinSetter(4, this), new CsvItemListSupplier(4, this));

    public final transient LazyDelegate parTimeDelegate = new LazyDelegate<>(new ListJoinSetter(3, this), new CsvItemListSupplier(3, this));

    public final transient LazyDelegate materialsDelegate = new LazyDelegate<>(new ListJoinSetter(2, this), new CsvItemListSupplier(2, this));

    public final transient LazyDelegate favoriteChannelDelegate = new LazyDelegate<>(new ListJoinSetter(1, this), new CsvItemListSupplier(1, this));

    /**
     * None of the five list delegates is read or written by a method of this class; outside code
     * reaches them through these public fields.
     */
    public final transient LazyDelegate attentionInfoDelegate = new LazyDelegate<>(new ListJoinSetter(0, this), new CsvItemListSupplier(0, this));

    /**
     * Gson uses a no-argument constructor when one exists, so parsed objects also get their
     * delegate fields built. Mask -1 has all 32 bits set and 15 sets the low four bits of the
     * second mask, so every field starts null.
     */
    public FarmerResponse(){
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 15);
    }

    /*
     * @param address
     * Mục đích: Địa chỉ
     * @param birthDay
     * Mục đích: Ngày sinh
     * @param districtID
     * Mục đích: Quận huyện
     * @param districtIDText
     * Mục đích: Quận huyện text
     * @param emailAddress
     * Mục đích: Địa chỉ email
     * @param favoriteChannelID
     * Mục đích: Kênh ưa thích
     * @param favoriteChannelIDText
     * Mục đích: Kênh ưa thích text
     * @param nationID
     * Mục đích: ID quốc gia
     * @param nationIDText
     * Mục đích: Text quốc gia
     * @param folowID
     * Mục đích: Theo dõi ID
     * @param folowIDText
     * Mục đích: Theo dõi ID text
     * @param fullName
     * Mục đích: Tên đầy đủ
     * @param photo
     * Mục đích: Ảnh
     * @param genderID
     * Mục đích: ID giới tính
     * @param genderIDText
     * Mục đích: Giới tính text
     * @param hobby
     * Mục đích: Sở thích
     * @param id
     * Mục đích: ID
     * @param identifiCode
     * Mục đích: Mã nhận diện
     * @param nation
     * Mục đích: Quốc gia
     * @param parTimeID
     * Mục đích: Thời gian bán thời gian ID
     * @param parTimeIDText
     * Mục đích: Thời gian bán thời gian ID text
     * @param phoneNumber
     * Mục đích: Số điện thoại
     * @param plantGroupID
     * Mục đích: Nhóm cây ID
     * @param plantGroupIDText
     * Mục đích: Nhóm cây ID text
     * @param primaryPlantGroupID
     *  Mục đích: Nhóm cây chính ID
     * @param primaryPlantGroupIDText
     * Mục đích: Nhóm cây chính ID text
     * @param provinceID
     * Mục đích: Tỉnh ID
     * @param provinceIDText
     * Mục đích: Tỉnh ID text
     * @param suppliesID
     * Mục đích: Vật tư ID
     * @param suppliesIDText
     * Mục đích: Vật tư ID text
     * @param unitVastNessID
     * Mục đích: Đơn vị diện tích ID
     * @param unitVastNessIDText
     * Mục đích: Đơn vị diện tích ID text
     * @param areaIDText
     * Mục đích: Khu vực ID text
     * @param vastNess
     * Mục đích: Diện tích
     * @param wardID
     * Mục đích: Phường xã ID
     * @param wardIDText
     * Mục đích: Phường xã ID text
     * @param defaultMask
     * Mục đích: Bit bật thì tham số tương ứng lấy giá trị null
     * @param defaultMask2
     * Mục đích: Cờ bit cho các tham số tiếp theo
     * */
    public FarmerResponse(
            String address,
            String birthDay,
            Integer districtID,
            String districtIDText,
            String emailAddress,
            String favoriteChannelID,
            String favoriteChannelIDText,
            Integer nationID,
            String nationIDText,
            String folowID,
            String folowIDText,
            String fullName,
            String photo,
            Integer genderID,
            String genderIDText,
            String hobby,
            Long id,
            String identifiCode,
            String nation,
            String parTimeID,
            String parTimeIDText,
            String phoneNumber,
            String plantGroupID,
            String plantGroupIDText,
            String primaryPlantGroupID,
            String primaryPlantGroupIDText,
            Integer provinceID,
            String provinceIDText,
            String suppliesID,
            String suppliesIDText,
            Integer unitVastNessID,
            String unitVastNessIDText,
            String areaIDText,
            Double vastNess,
            Integer wardID,
            String wardIDText,
            int defaultMask,
            int defaultMask2
    ) {
        // The base entity receives only nulls, false and 127; none of the farmer arguments is
        // passed up.
        super(null, null, null, null, null, null, false, 127);
        // Each bit of defaultMask, from 0x1 up to 0x80000000, forces one of the first 32 fields to
        // null in declaration order. Example: defaultMask 0x801 nulls address (bit 0x1) and
        // fullName (bit 0x800) even when non-null values are passed.
        this.address = (defaultMask & 0x1) != 0 ? null : address;
        this.birthDay = (defaultMask & 0x2) != 0 ? null : birthDay;
        this.districtID = (defaultMask & 0x4) != 0 ? null : districtID;
        this.districtIDText = (defaultMask & 0x8) != 0 ? null : districtIDText;
        this.emailAddress = (defaultMask & 0x10) != 0 ? null : emailAddress;
        this.favoriteChannelID = (defaultMask & 0x20) != 0 ? null : favoriteChannelID;
        this.favoriteChannelIDText = (defaultMask & 0x40) != 0 ? null : favoriteChannelIDText;
        this.nationID = (defaultMask & 0x80) != 0 ? null : nationID;
        this.nationIDText = (defaultMask & 0x100) != 0 ? null : nationIDText;
        this.folowID = (defaultMask & 0x200) != 0 ? null : folowID;
        this.folowIDText = (defaultMask & 0x400) != 0 ? null : folowIDText;
        this.fullName = (defaultMask & 0x800) != 0 ? null : fullName;
        this.photo = (defaultMask & 0x1000) != 0 ? null : photo;
        this.genderID = (defaultMask & 0x2000) != 0 ? null : genderID;
        this.genderIDText = (defaultMask & 0x4000) != 0 ? null : genderIDText;
        this.hobby = (defaultMask & 0x8000) != 0 ? null : hobby;
        this.id = (defaultMask & 0x10000) != 0 ? null : id;
        this.identifiCode = (defaultMask & 0x20000) != 0 ? null : identifiCode;
        this.nation = (defaultMask & 0x40000) != 0 ? null : nation;
        this.parTimeID = (defaultMask & 0x80000) != 0 ? null : parTimeID;
        this.parTimeIDText = (defaultMask & 0x100000) != 0 ? null : parTimeIDText;
        this.phoneNumber = (defaultMask & 0x200000) != 0 ? null : phoneNumber;
        this.plantGroupID = (defaultMask & 0x400000) != 0 ? null : plantGroupID;
        this.plantGroupIDText = (defaultMask & 0x800000) != 0 ? null : plantGroupIDText;
        this.primaryPlantGroupID = (defaultMask & 0x1000000) != 0 ? null : primaryPlantGroupID;
        this.primaryPlantGroupIDText = (defaultMask & 0x2000000) != 0 ? null : primaryPlantGroupIDText;
        this.provinceID = (defaultMask & 0x4000000) != 0 ? null : provinceID;
        this.provinceIDText = (defaultMask & 0x8000000) != 0 ? null : provinceIDText;
        this.suppliesID = (defaultMask & 0x10000000) != 0 ? null : suppliesID;
        this.suppliesIDText = (defaultMask & 0x20000000) != 0 ? null : suppliesIDText;
        this.unitVastNessID = (defaultMask & 0x40000000) != 0 ? null : unitVastNessID;
        // 0x80000000 is the int sign bit. The test holds because the masked result is compared
        // with != 0; a > 0 comparison would never see this bit as set.
        this.unitVastNessIDText = (defaultMask & 0x80000000) != 0 ? null : unitVastNessIDText;
        // The four fields past the 32-bit limit use defaultMask2: 0x1 areaIDText, 0x2 vastNess,
        // 0x4 wardID, 0x8 wardIDText. Higher bits of defaultMask2 are ignored.
        this.areaIDText = (defaultMask2 & 0x1) != 0 ? null : areaIDText;
        this.vastNess = (defaultMask2 & 0x2) != 0 ? null : vastNess;
        this.wardID = (defaultMask2 & 0x4) != 0 ? null : wardID;
        this.wardIDText = (defaultMask2 & 0x8) != 0 ? null : wardIDText;
    }

    // Mục đích: Lấy quận huyện từ districtDelegate
    public final LocationResponse getDistrict2() {
        // Index 3 is the district reference in properties4. The cast expects the delegate to yield
        // a LocationResponse, and any other non-null type throws ClassCastException here.
        return (LocationResponse) districtDelegate.getValue(properties4[3]);
    }

    // Accessors for the Java form screens that read and write the farmer through them.
    public final String getAddress() {
        return address;
    }

    /**
     * Plain setters write only the public field and do not pass through any delegate.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    /**
     * Getters exist for most display Text fields, but their ID fields have no accessor here and
     * are reached through the public fields.
     */
    public final String getDistrictIDText() {
        return districtIDText;
    }

    public final String getEmailAddress() {
        return emailAddress;
    }

    public final void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public final String getFavoriteChannelIDText() {
        return favoriteChannelIDText;
    }

    public final String getFolowIDText() {
        return folowIDText;
    }

    public final String getFullName() {
        return fullName;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final String getGenderIDText() {
        return genderIDText;
    }

    public final String getHobby() {
        return hobby;
    }

    public final void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public final String getIdentifiCode() {
        return identifiCode;
    }

    public final void setIdentifiCode(String identifiCode) {
        this.identifiCode = identifiCode;
    }

    /**
     * Returns the nation field, which is separate from nationID and nationIDText; those two have
     * no accessors here.
     */
    public final String getNation() {
        return nation;
    }

    public final String getParTimeIDText() {
        return parTimeIDText;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getPlantGroupIDText() {
        return plantGroupIDText;
    }

    public final String getPrimaryPlantGroupIDText() {
        return primaryPlantGroupIDText;
    }

    public final String getProvinceIDText() {
        return provinceIDText;
    }

    public final String getSuppliesIDText() {
        return suppliesIDText;
    }

    /**
     * May return null when the payload has no VastNess, so a caller unboxing to double gets a
     * NullPointerException.
     */
    public final Double getVastNess() {
        return vastNess;
    }

    public final void setVastNess(Double vastNess) {
        this.vastNess = vastNess;
    }

    public final String getWardIDText() {
        return wardIDText;
    }

    public final Calendar getBirthDayCalendar() {
        // Index 0 selects the birthDayCalendar reference. The cast lets a null from the delegate
        // pass straight through to the caller.
        return (Calendar) birthDayCalendarDelegate.getValue(properties4[0]);
    }

    public final AreaUnit getUnitVastNess() {
        return (AreaUnit) unitVastNessDelegate.getValue(properties4[1]);
    }

    public final void setUnitVastNess(AreaUnit unit) {
        // Unlike the plain setters, this goes through the delegate with index 1. Whatever happens
        // to the value from here is done by the delegate and its helpers, not by this method.
        unitVastNessDelegate.setValue(properties4[1], unit);
    }

    @Override
    public boolean equals(Object other){
        // Reference equality returns true at once. Otherwise all 36 serialized fields must match
        // under null-safe equality, checked in declaration order and stopping at the first
        // mismatch. Delegate fields and base entity state are ignored, so records differing only
        // there compare equal.
        if(this != other){
            if(other instanceof FarmerResponse){
                FarmerResponse otherObj = (FarmerResponse)other;
                return Intrinsics.areEqual(this.address, otherObj.address)
                        && Intrinsics.areEqual(this.birthDay, otherObj.birthDay)
                        && Intrinsics.areEqual(this.districtID, otherObj.districtID)
                        && Intrinsics.areEqual(this.districtIDText, otherObj.districtIDText)
                        && Intrinsics.areEqual(this.emailAddress, otherObj.emailAddress)
                        && Intrinsics.areEqual(this.favoriteChannelID, otherObj.favoriteChannelID)
                        && Intrinsics.areEqual(this.favoriteChannelIDText, otherObj.favoriteChannelIDText)
                        && Intrinsics.areEqual(this.nationID, otherObj.nationID)
                        && Intrinsics.areEqual(this.nationIDText, otherObj.nationIDText)
                        && Intrinsics.areEqual(this.folowID, otherObj.folowID)
                        && Intrinsics.areEqual(this.folowIDText, otherObj.folowIDText)
                        && Intrinsics.areEqual(this.fullName, otherObj.fullName)
                        && Intrinsics.areEqual(this.photo, otherObj.photo)
                        && Intrinsics.areEqual(this.genderID, otherObj.genderID)
                        && Intrinsics.areEqual(this.genderIDText, otherObj.genderIDText)
                        && Intrinsics.areEqual(this.hobby, otherObj.hobby)
                        && Intrinsics.areEqual(this.id, otherObj.id)
                        && Intrinsics.areEqual(this.identifiCode, otherObj.identifiCode)
                        && Intrinsics.areEqual(this.nation, otherObj.nation)
                        && Intrinsics.areEqual(this.parTimeID, otherObj.parTimeID)
                        && Intrinsics.areEqual(this.parTimeIDText, otherObj.parTimeIDText)
                        && Intrinsics.areEqual(this.phoneNumber, otherObj.phoneNumber)
                        && Intrinsics.areEqual(this.plantGroupID, otherObj.plantGroupID)
                        && Intrinsics.areEqual(this.plantGroupIDText, otherObj.plantGroupIDText)
                        && Intrinsics.areEqual(this.primaryPlantGroupID, otherObj.primaryPlantGroupID)
                        && Intrinsics.areEqual(this.primaryPlantGroupIDText, otherObj.primaryPlantGroupIDText)
                        && Intrinsics.areEqual(this.provinceID, otherObj.provinceID)
                        && Intrinsics.areEqual(this.provinceIDText, otherObj.provinceIDText)
                        && Intrinsics.areEqual(this.suppliesID, otherObj.suppliesID)
                        && Intrinsics.areEqual(this.suppliesIDText, otherObj.suppliesIDText)
                        && Intrinsics.areEqual(this.unitVastNessID, otherObj.unitVastNessID)
                        && Intrinsics.areEqual(this.unitVastNessIDText, otherObj.unitVastNessIDText)
                        && Intrinsics.areEqual(this.areaIDText, otherObj.areaIDText)
                        && Intrinsics.areEqual(this.vastNess, otherObj.vastNess)
                        && Intrinsics.areEqual(this.wardID, otherObj.wardID)
                        && Intrinsics.areEqual(this.wardIDText, otherObj.wardIDText);
            }
            // Any object that is not a FarmerResponse, including null, is unequal.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        // Folds the same 36 fields as equals into a base-31 polynomial with null counted as 0, so
        // equal objects hash equally; int overflow wraps silently. Example: with only address "a"
        // set (hash 97), 97 is multiplied by 31 thirty-five times while later fields add 0.
        int result = 0;
        result += this.address != null ? this.address.hashCode() : 0;
        result *= 31;
        result += this.birthDay != null ? this.birthDay.hashCode() : 0;
        result *= 31;
        result += this.districtID != null ? this.districtID.hashCode() : 0;
        result *= 31;
        result += this.districtIDText != null ? this.districtIDText.hashCode() : 0;
        result *= 31;
        result += this.emailAddress != null ? this.emailAddress.hashCode() : 0;
        result *= 31;
        result += this.favoriteChannelID != null ? this.favoriteChannelID.hashCode() : 0;
        result *= 31;
        result += this.favoriteChannelIDText != null ? this.favoriteChannelIDText.hashCode() : 0;
        result *= 31;
        result += this.nationID != null ? this.nationID.hashCode() : 0;
        result *= 31;
        result += this.nationIDText != null ? this.nationIDText.hashCode() : 0;
        result *= 31;
        result += this.folowID != null ? this.folowID.hashCode() : 0;
        result *= 31;
        result += this.folowIDText != null ? this.folowIDText.hashCode() : 0;
        result *= 31;
        result += this.fullName != null ? this.fullName.hashCode() : 0;
        result *= 31;
        result += this.photo != null ? this.photo.hashCode() : 0;
        result *= 31;
        result += this.genderID != null ? this.genderID.hashCode() : 0;
        result *= 31;
        result += this.genderIDText != null ? this.genderIDText.hashCode() : 0;
        result *= 31;
        result += this.hobby != null ? this.hobby.hashCode() : 0;
        result *= 31;
        result += this.id != null ? this.id.hashCode() : 0;
        result *= 31;
        result += this.identifiCode != null ? this.identifiCode.hashCode() : 0;
        result *= 31;
        result += this.nation != null ? this.nation.hashCode() : 0;
        result *= 31;
        result += this.parTimeID != null ? this.parTimeID.hashCode() : 0;
        result *= 31;
        result += this.parTimeIDText != null ? this.parTimeIDText.hashCode() : 0;
        result *= 31;
        result += this.phoneNumber != null ? this.phoneNumber.hashCode() : 0;
        result *= 31;
        result += this.plantGroupID != null ? this.plantGroupID.hashCode() : 0;
        result *= 31;
        result += this.plantGroupIDText != null ? this.plantGroupIDText.hashCode() : 0;
        result *= 31;
        result += this.primaryPlantGroupID != null ? this.primaryPlantGroupID.hashCode() : 0;
        result *= 31;
        result += this.primaryPlantGroupIDText != null ? this.primaryPlantGroupIDText.hashCode() : 0;
        result *= 31;
        result += this.provinceID != null ? this.provinceID.hashCode() : 0;
        result *= 31;
        result += this.provinceIDText != null ? this.provinceIDText.hashCode() : 0;
        result *= 31;
        result += this.suppliesID != null ? this.suppliesID.hashCode() : 0;
        result *= 31;
        result += this.suppliesIDText != null ? this.suppliesIDText.hashCode() : 0;
        result *= 31;
        result += this.unitVastNessID != null ? this.unitVastNessID.hashCode() : 0;
        result *= 31;
        result += this.unitVastNessIDText != null ? this.unitVastNessIDText.hashCode() : 0;
        result *= 31;
        result += this.areaIDText != null ? this.areaIDText.hashCode() : 0;
        result *= 31;
        result += this.vastNess != null ? this.vastNess.hashCode() : 0;
        result *= 31;
        result += this.wardID != null ? this.wardID.hashCode() : 0;
        result *= 31;
        result += this.wardIDText != null ? this.wardIDText.hashCode() : 0;
        return result;
    }

    @Override
    public String toString(){
        // Lists all 36 serialized fields and labels id as iD. Delegate values are neither computed
        // nor shown.
        return "FarmerResponse(address=" + this.address + ", birthDay=" + this.birthDay + ", districtID=" + this.districtID + ", districtIDText=" + this.districtIDText + ", emailAddress=" + this.emailAddress + ", favoriteChannelID=" + this.favoriteChannelID + ", favoriteChannelIDText=" + this.favoriteChannelIDText + ", nationID=" + this.nationID + ", nationIDText=" + this.nationIDText + ", folowID=" + this.folowID + ", folowIDText=" + this.folowIDText + ", fullName=" + this.fullName + ", photo=" + this.photo + ", genderID=" + this.genderID + ", genderIDText=" + this.genderIDText + ", hobby=" + this.hobby + ", iD=" + this.id + ", identifiCode=" + this.identifiCode + ", nation=" + this.nation + ", parTimeID=" + this.parTimeID + ", parTimeIDText=" + this.parTimeIDText + ", phoneNumber=" + this.phoneNumber + ", plantGroupID=" + this.plantGroupID + ", plantGroupIDText=" + this.plantGroupIDText + ", primaryPlantGroupID=" + this.primaryPlantGroupID + ", primaryPlantGroupIDText=" + this.primaryPlantGroupIDText + ", provinceID=" + this.provinceID + ", provinceIDText=" + this.provinceIDText + ", suppliesID=" + this.suppliesID + ", suppliesIDText=" + this.suppliesIDText + ", unitVastNessID=" + this.unitVastNessID + ", unitVastNessIDText=" + this.unitVastNessIDText + ", areaIDText=" + this.areaIDText + ", vastNess=" + this.vastNess + ", wardID=" + this.wardID + ", wardIDText=" + this.wardIDText + ")";
    }
}
