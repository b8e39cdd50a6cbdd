package app.response;

import accessor.ListPropertyGetter;
import accessor.ListPropertySetter;
import accessor.LocationPropertyGetter;
import accessor.LocationPropertySetter;
import app.base.data.BaseResponse;
import app.property.LazyDelegate;

/**
 * Farmer data from a response. Each LazyDelegate below pairs a setter with a getter and is read
 * through an entry of delegatedProperties, looked up by index.
 */
public final class FarmerResponse extends BaseResponse {

    @u1.l.c.b0.b("Address")
    public String address;

    @u1.l.c.b0.b("BirthDay")
    public String birthDay;

    @u1.l.c.b0.b("DistrictID")
    public Integer districtID;

    @u1.l.c.b0.b("DistrictIDText")
    public String districtIDText;

    @u1.l.c.b0.b("EmailAddress")
    public String emailAddress;

    @u1.l.c.b0.b("FavoriteChannelID")
    public String favoriteChannelID;

    @u1.l.c.b0.b("FavoriteChannelIDText")
    public String favoriteChannelIDText;

    @u1.l.c.b0.b("NationID")
    public Integer nationID;

    @u1.l.c.b0.b("NationIDText")
    public String nationIDText;

    @u1.l.c.b0.b("FolowID")
    public String folowID;

    @u1.l.c.b0.b("FolowIDText")
    public String folowIDText;

    @u1.l.c.b0.b("FullName")
    public String fullName;

    @u1.l.c.b0.b("Photo")
    public String photo;

    @u1.l.c.b0.b("GenderID")
    public Integer genderID;

    @u1.l.c.b0.b("GenderIDText")
    public String genderIDText;

    @u1.l.c.b0.b("Hobby")
    public String hobby;

    @u1.l.c.b0.b("ID")
    public Long id;

    @u1.l.c.b0.b("IdentifiCode")
    public String identifiCode;

    @u1.l.c.b0.b("Nation")
    public String nation;

    @u1.l.c.b0.b("ParTimeID")
    public String parTimeID;

    @u1.l.c.b0.b("ParTimeIDText")
    public String parTimeIDText;

    @u1.l.c.b0.b("PhoneNumber")
    public String phoneNumber;

    @u1.l.c.b0.b("PlantGroupID")
    public String plantGroupID;

    @u1.l.c.b0.b("PlantGroupIDText")
    public String plantGroupIDText;

    @u1.l.c.b0.b("PrimaryPlantGroupID")
    public String primaryPlantGroupID;

    @u1.l.c.b0.b("PrimaryPlantGroupIDText")
    public String primaryPlantGroupIDText;

    @u1.l.c.b0.b("ProvinceID")
    public Integer provinceID;

    @u1.l.c.b0.b("ProvinceIDText")
    public String provinceIDText;

    @u1.l.c.b0.b("SuppliesID")
    public String suppliesID;

    @u1.l.c.b0.b("SuppliesIDText")
    public String suppliesIDText;

    @u1.l.c.b0.b("UnitVastNessID")
    public Integer unitVastNessID;

    @u1.l.c.b0.b("UnitVastNessIDText")
    public String unitVastNessIDText;

    @u1.l.c.b0.b("AreaIDText")
    public String areaIDText;

    @u1.l.c.b0.b("VastNess")
    public Double vastNess;

    @u1.l.c.b0.b("WardID")
    public Integer wardID;

    @u1.l.c.b0.b("WardIDText")
    public String wardIDText;

    /**
     * Getters index this array by position; getDistrict uses [3], the "district" entry. Inserting
     * or reordering entries shifts those indexes.
     */
    public final static x1.s.f[] delegatedProperties = new x1.s.f[]{
            u1.c.a.a.a.s(FarmerResponse.class, "birthDayCalendar", "getBirthDayCalendar()Ljava/util/Calendar;", 0),
            u1.c.a.a.a.s(FarmerResponse.class, "unitVastNess", "getUnitVastNess()Lvn/com/cyretro/binhdien/data/enums/AreaSquareUnitEnum;", 0),
            u1.c.a.a.a.s(FarmerResponse.class, "province", "getProvince()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0),
            u1.c.a.a.a.s(FarmerResponse.class, "district", "getDistrict()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0),
            u1.c.a.a.a.s(FarmerResponse.class, "ward", "getWard()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0),
            u1.c.a.a.a.s(FarmerResponse.class, "primaryPlanting", "getPrimaryPlanting()Ljava/util/ArrayList;", 0),
            u1.c.a.a.a.s(FarmerResponse.class, "parTime", "getParTime()Ljava/util/ArrayList;", 0),
            u1.c.a.a.a.s(FarmerResponse.class, "materials", "getMaterials()Ljava/util/ArrayList;", 0),
            u1.c.a.a.a.s(FarmerResponse.class, "favoriteChannel", "getFavoriteChannel()Ljava/util/ArrayList;", 0),
            u1.c.a.a.a.s(FarmerResponse.class, "attentionInfo", "getAttentionInfo()Ljava/util/ArrayList;", 0),
    };

    /**
     * Delegates belong to each instance and take no part in equals, hashCode or toString.
     */
    public final transient LazyDelegate birthDayCalendarDelegate = new LazyDelegate<>(new PaymentDateSetter(this), new PaymentDateGetter(this));

    public final transient LazyDelegate unitVastNessDelegate = new LazyDelegate<>(new UnitVastNessSetter(this), new UnitVastNessGetter(this));

    /**
     * The first argument selects the accessor case, and the setter and getter of one delegate must
     * share it. Location cases here are 1 province, 0 district, 2 ward.
     */
    public final transient LazyDelegate provinceDelegate = new LazyDelegate<>(new LocationPropertySetter(1, this), new LocationPropertyGetter(1, this));

    public final transient LazyDelegate districtDelegate = new LazyDelegate<>(new LocationPropertySetter(0, this), new LocationPropertyGetter(0, this));

    public final transient LazyDelegate wardDelegate = new LazyDelegate<>(new LocationPropertySetter(2, this), new LocationPropertyGetter(2, this));

    /**
     * List cases run from 4 down to 0: primaryPlanting 4, parTime 3, materials 2, favoriteChannel
     * 1, attentionInfo 0. These numbers belong to the list accessors and are separate from the
     * location accessors' numbers.
     */
    public final transient LazyDelegate primaryPlantingDelegate = new LazyDelegate<>(new ListPropertySetter(4, this), new ListPropertyGetter(4, this));

    public final transient LazyDelegate parTimeDelegate = new LazyDelegate<>(new ListPropertySetter(3, this), new ListPropertyGetter(3, this));

    public final transient LazyDelegate materialsDelegate = new LazyDelegate<>(new ListPropertySetter(2, this), new ListPropertyGetter(2, this));

    public final transient LazyDelegate favoriteChannelDelegate = new LazyDelegate<>(new ListPropertySetter(1, this), new ListPropertyGetter(1, this));

    public final transient LazyDelegate attentionInfoDelegate = new LazyDelegate<>(new ListPropertySetter(0, this), new ListPropertyGetter(0, this));

    /**
     * The first mask, -1, sets all 32 bits and covers parameters 1 to 32. The second mask, 15
     * (0xF), covers the last four, areaIDText to wardIDText. Together they leave every
     * mask-handled field null.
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
        super(null, null, null, null, null, null, false, 127);
        this.address = null;
        this.birthDay = null;
        this.districtID = null;
        this.districtIDText = null;
        this.emailAddress = null;
        this.favoriteChannelID = null;
        this.favoriteChannelIDText = null;
        this.nationID = null;
        this.nationIDText = null;
        this.folowID = null;
        this.folowIDText = null;
        this.fullName = null;
        this.photo = null;
        this.genderID = null;
        this.genderIDText = null;
        this.hobby = null;
        // id is the 17th parameter, so its bit is 1 << 16 = 0x10000 in the first mask. The default
        // mask -1 includes that bit, so id starts null.
        this.id = (defaultMask & 0x10000) != 0 ? null : id;
        this.identifiCode = null;
        this.nation = null;
        this.parTimeID = null;
        this.parTimeIDText = null;
        this.phoneNumber = null;
        this.plantGroupID = null;
        this.plantGroupIDText = null;
        this.primaryPlantGroupID = null;
        this.primaryPlantGroupIDText = null;
        this.provinceID = null;
        this.provinceIDText = null;
        this.suppliesID = null;
        this.suppliesIDText = null;
        this.unitVastNessID = null;
        this.unitVastNessIDText = null;
        this.areaIDText = null;
        this.vastNess = null;
        this.wardID = null;
        this.wardIDText = null;
    }

    // Mục đích: Lấy quận huyện từ districtDelegate
    public final LocationResponse getDistrict() {
        // Index 3 is the "district" entry. The cast throws ClassCastException if the delegate
        // yields anything other than a LocationResponse; null passes the cast.
        return (LocationResponse) districtDelegate.getValue(delegatedProperties[3]);
    }

    /**
     * Covers all 36 mapped fields, and && stops at the first mismatch. Delegates and base-class
     * state are not compared.
     */
    @Override
    public boolean equals(Object other){
        if(this != other){
            if(other instanceof FarmerResponse){
                FarmerResponse otherObj = (FarmerResponse)other;
                return x1.p.c.g.a(this.address, otherObj.address)
                        && x1.p.c.g.a(this.birthDay, otherObj.birthDay)
                        && x1.p.c.g.a(this.districtID, otherObj.districtID)
                        && x1.p.c.g.a(this.districtIDText, otherObj.districtIDText)
                        && x1.p.c.g.a(this.emailAddress, otherObj.emailAddress)
                        && x1.p.c.g.a(this.favoriteChannelID, otherObj.favoriteChannelID)
                        && x1.p.c.g.a(this.favoriteChannelIDText, otherObj.favoriteChannelIDText)
                        && x1.p.c.g.a(this.nationID, otherObj.nationID)
                        && x1.p.c.g.a(this.nationIDText, otherObj.nationIDText)
                        && x1.p.c.g.a(this.folowID, otherObj.folowID)
                        && x1.p.c.g.a(this.folowIDText, otherObj.folowIDText)
                        && x1.p.c.g.a(this.fullName, otherObj.fullName)
                        && x1.p.c.g.a(this.photo, otherObj.photo)
                        && x1.p.c.g.a(this.genderID, otherObj.genderID)
                        && x1.p.c.g.a(this.genderIDText, otherObj.genderIDText)
                        && x1.p.c.g.a(this.hobby, otherObj.hobby)
                        && x1.p.c.g.a(this.id, otherObj.id)
                        && x1.p.c.g.a(this.identifiCode, otherObj.identifiCode)
                        && x1.p.c.g.a(this.nation, otherObj.nation)
                        && x1.p.c.g.a(this.parTimeID, otherObj.parTimeID)
                        && x1.p.c.g.a(this.parTimeIDText, otherObj.parTimeIDText)
                        && x1.p.c.g.a(this.phoneNumber, otherObj.phoneNumber)
                        && x1.p.c.g.a(this.plantGroupID, otherObj.plantGroupID)
                        && x1.p.c.g.a(this.plantGroupIDText, otherObj.plantGroupIDText)
                        && x1.p.c.g.a(this.primaryPlantGroupID, otherObj.primaryPlantGroupID)
                        && x1.p.c.g.a(this.primaryPlantGroupIDText, otherObj.primaryPlantGroupIDText)
                        && x1.p.c.g.a(this.provinceID, otherObj.provinceID)
                        && x1.p.c.g.a(this.provinceIDText, otherObj.provinceIDText)
                        && x1.p.c.g.a(this.suppliesID, otherObj.suppliesID)
                        && x1.p.c.g.a(this.suppliesIDText, otherObj.suppliesIDText)
                        && x1.p.c.g.a(this.unitVastNessID, otherObj.unitVastNessID)
                        && x1.p.c.g.a(this.unitVastNessIDText, otherObj.unitVastNessIDText)
                        && x1.p.c.g.a(this.areaIDText, otherObj.areaIDText)
                        && x1.p.c.g.a(this.vastNess, otherObj.vastNess)
                        && x1.p.c.g.a(this.wardID, otherObj.wardID)
                        && x1.p.c.g.a(this.wardIDText, otherObj.wardIDText);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        // Uses the same 36 fields in the same order as equals, so equal objects keep equal hashes.
        // Each step is result * 31 + field hash, with null counting as 0, and int overflow wraps
        // silently. With only wardIDText set, the result is wardIDText.hashCode().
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
        // The id field is labelled "iD" here, so anything reading this text must match that label.
        return "FarmerResponse(address=" + this.address + ", birthDay=" + this.birthDay + ", districtID=" + this.districtID + ", districtIDText=" + this.districtIDText + ", emailAddress=" + this.emailAddress + ", favoriteChannelID=" + this.favoriteChannelID + ", favoriteChannelIDText=" + this.favoriteChannelIDText + ", nationID=" + this.nationID + ", nationIDText=" + this.nationIDText + ", folowID=" + this.folowID + ", folowIDText=" + this.folowIDText + ", fullName=" + this.fullName + ", photo=" + this.photo + ", genderID=" + this.genderID + ", genderIDText=" + this.genderIDText + ", hobby=" + this.hobby + ", iD=" + this.id + ", identifiCode=" + this.identifiCode + ", nation=" + this.nation + ", parTimeID=" + this.parTimeID + ", parTimeIDText=" + this.parTimeIDText + ", phoneNumber=" + this.phoneNumber + ", plantGroupID=" + this.plantGroupID + ", plantGroupIDText=" + this.plantGroupIDText + ", primaryPlantGroupID=" + this.primaryPlantGroupID + ", primaryPlantGroupIDText=" + this.primaryPlantGroupIDText + ", provinceID=" + this.provinceID + ", provinceIDText=" + this.provinceIDText + ", suppliesID=" + this.suppliesID + ", suppliesIDText=" + this.suppliesIDText + ", unitVastNessID=" + this.unitVastNessID + ", unitVastNessIDText=" + this.unitVastNessIDText + ", areaIDText=" + this.areaIDText + ", vastNess=" + this.vastNess + ", wardID=" + this.wardID + ", wardIDText=" + this.wardIDText + ")";
    }
}
