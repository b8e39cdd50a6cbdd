/*
 * Holds one agency record as flat, nullable fields that Gson fills from JSON, each bound to its
 * JSON key by @SerializedName, and adds typed views over some of the data through transient
 * LazyDelegate objects. Each delegate is built with two callbacks that keep a reference to this
 * instance. Its getValue and setValue calls receive the KProperty at a fixed index of the static
 * delegatedProperties array: 1 for the sale type, 3 for province and 4 for district. The
 * no-argument constructor leaves every serialized field null, and the id-only constructor sets
 * agencyId afterwards. equals, hashCode and toString are value-based over the serialized fields
 * and never read the delegates.
 */
package app.response;

import app.base.data.BaseEntity;
import app.enums.AgentLevel;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.AreaItemFactory;
import unnamed.FieldUpdater;

/**
 * Final, so no subclass can change its equality rules. It extends BaseEntity, but equals and
 * hashCode here read only the fields declared in this class and never call the superclass
 * versions, so two agencies that differ only in inherited state compare equal.
 */
public final class AgencyResponse extends BaseEntity {

    //region main
    @SerializedName("ActiveLayoutCode")
    public Object activeLayoutCode;
    @SerializedName("Address")
    public String address;
    /**
     * When a key is absent, Gson leaves the field as the constructor set it, which is null here.
     * An explicit JSON null also yields null, so every boxed field must be null-checked before
     * unboxing.
     */
    @SerializedName("AreaID")
    public Integer areaId;
    @SerializedName("AreaIDText")
    public String areaIdText;
    @SerializedName("BirthReprisentative")
    public String birthRepresentative;
    @SerializedName("CompanyName")
    public Object companyName;
    @SerializedName("CountryID")
    public Integer countryId;
    @SerializedName("CountryIDText")
    public String countryIdText;
    /**
     * Fields typed Object, such as this one, accept any JSON shape. Unless the Gson instance is
     * configured otherwise, an object becomes a map, an array becomes a list, a number becomes a
     * Double and a string becomes a String, so callers must check the runtime type before casting.
     */
    @SerializedName("CustomDicData")
    public Object customDicData;
    @SerializedName("CustomTables")
    public Object customTables;
    /**
     * A JSON value with a fractional part, such as 1.5, makes Gson fail the parse of this Long
     * rather than round it, while 1.0 is accepted as 1.
     */
    @SerializedName("DebtLimitd")
    public Long debtLimit;
    @SerializedName("Description")
    public Object description;
    @SerializedName("DistrictID")
    public Integer districtId;
    @SerializedName("DistrictIDText")
    public String districtIdText;
    @SerializedName("DuplicateDataACTs")
    public Object duplicateDataActs;
    @SerializedName("ESBDetails")
    public Object esbDetails;
    @SerializedName("EmailAddress")
    public String emailAddress;
    @SerializedName("Fields")
    public Object fields;
    @SerializedName("FieldsCustom")
    public Object fieldsCustom;
    @SerializedName("FormLayoutID")
    public Integer formLayoutId;
    @SerializedName("FormLayoutIDText")
    public String formLayoutIdText;
    @SerializedName("Founding")
    public String founding;
    @SerializedName("GenderReprisentativeID")
    public Integer genderRepresentativeId;
    @SerializedName("GenderReprisentativeIDText")
    public String genderRepresentativeIdText;
    /**
     * The JSON key "ID" fills agencyId. It is the only field the single-argument constructor sets,
     * and toString prints it under the label "iD".
     */
    @SerializedName("ID")
    public Long agencyId;
    @SerializedName("IdentifiCodeReprisentative")
    public String identifyCodeRepresentative;
    /**
     * Boxed Boolean keeps three states: a missing or null key stays null, which is distinct from
     * false. Unboxing it in a condition without a null check throws NullPointerException.
     */
    @SerializedName("IsBuildLogDescription")
    public Boolean isBuildLogDescription;
    @SerializedName("IsDeletePermanently")
    public Boolean isDeletePermanently;
    @SerializedName("IsGenerate")
    public Boolean isGenerate;
    @SerializedName("IsGetDetail")
    public Boolean isGetDetail;
    @SerializedName("IsMassGenerate")
    public Boolean isMassGenerate;
    @SerializedName("IsMassUpdate")
    public Boolean isMassUpdate;
    @SerializedName("AgentIntroductionDate")
    public String agentIntroductionDate;
    @SerializedName("IsPublic")
    public Boolean isPublic;
    @SerializedName("ListGenerateData")
    public Object listGenerateData;
    @SerializedName("ListRelated")
    public EmptyHolder listRelated;
    @SerializedName("MappingDatas")
    public Object mappingDatas;
    @SerializedName("MappingID")
    public Object mappingId;
    @SerializedName("ModuleType")
    public Object moduleType;
    @SerializedName("NationID")
    public Integer nationId;
    @SerializedName("NationIDText")
    public String nationIdText;
    @SerializedName("OwnerID")
    public Integer ownerId;
    @SerializedName("OwnerIDText")
    public String ownerIdText;
    @SerializedName("ParentID")
    public Long parentId;
    @SerializedName("ParentIDText")
    public String parentIdText;
    @SerializedName("PhoneNumberReprisentative")
    public String phoneNumberRepresentative;
    @SerializedName("ReferralAgentPhone")
    public String referralAgentPhone;
    @SerializedName("ReferralAgentID")
    public String referralAgentId;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("Photo")
    public String photo;
    @SerializedName("ProductSale")
    public String productSale;
    @SerializedName("ProvinceID")
    public Integer provinceId;
    @SerializedName("ProvinceIDText")
    public String provinceIdText;
    @SerializedName("RelatedESBUpdateConfig")
    public Object relatedEsbUpdateConfig;
    @SerializedName("ReprisentativeID")
    public Object representativeId;
    @SerializedName("ReprisentativeIDText")
    public String representativeIdText;
    @SerializedName("SalesCode")
    public String salesCode;
    @SerializedName("SalesName")
    public String salesName;
    @SerializedName("SubcriptionSales")
    public Long subscriptionSales;
    @SerializedName("TaxtCode")
    public String taxCode;
    @SerializedName("TypeSaleID")
    public Integer typeSaleId;
    @SerializedName("TypeSaleIDText")
    public String typeSaleIdText;
    @SerializedName("UserActive")
    public Integer userActive;
    @SerializedName("WardID")
    public Integer wardId;
    @SerializedName("WardIDText")
    public String wardIdText;
    @SerializedName("RejectReason")
    public String rejectReason;
    @SerializedName("WareHouse")
    public Long wareHouse;
    @SerializedName("WareHouseUnitID")
    public Integer wareHouseUnitId;
    @SerializedName("WareHouseUnitIDText")
    public String wareHouseUnitIdText;
    /**
     * The last serialized field is also the last one compared in equals, hashed in hashCode and
     * printed in toString. A new field must be added to all three, and to the constructors, to
     * keep equality and hashing in agreement.
     */
    @SerializedName("AgentIntroStatus")
    public Integer agentIntroStatus;
    //endregion

    //region transients
    public transient final LazyDelegate userActiveEnumLazy = new LazyDelegate<>(NoOpCallback.INSTANCE, new SeasonStateResolver(this));

    /**
     * transient makes Gson neither write nor fill this delegate. Because the class has a
     * no-argument constructor, Gson's instance creation runs these initializers, so the delegates
     * exist on every parsed object.
     */
    public transient final LazyDelegate typeSaleEnumLazy = new LazyDelegate<AgentLevel>(new EnumResultSetter(this), new EnumTypeLookup(this));
    /**
     * Reads through the delegate with delegatedProperties[1], the typeSaleIdEnum reference. The
     * Object it returns is cast, so a callback result that is not an AgentLevel throws
     * ClassCastException, while null passes the cast and is returned.
     */
    public final AgentLevel getTypeSaleEnum() {
        return (AgentLevel) typeSaleEnumLazy.getValue(delegatedProperties[1]);
    }

    /**
     * Sets the level through the same delegate, so typeSaleId and typeSaleText follow it.
     */
    public final void setTypeSaleEnum(AgentLevel level) {
        // Uses index 1, the same KProperty as getTypeSaleEnum, so reads and writes reach the
        // delegate under one property reference.
        typeSaleEnumLazy.setValue(delegatedProperties[1], level);
    }

    /**
     * Its matching entry in delegatedProperties is index 2, the birthRepresentativeCalendar
     * reference.
     */
    public transient final LazyDelegate birthCalendarLazy = new LazyDelegate<Calendar>(new DateFormatSetter(this), new DateGetter(this));

    /**
     * The province, district and ward delegates are built the same way. The integer given to both
     * FieldUpdater and AreaItemFactory is 1 here, 0 for district and 2 for ward, and the two
     * callbacks of each delegate receive the same value.
     */
    public transient final LazyDelegate provinceLazy = new LazyDelegate<LocationResponse>(new FieldUpdater(1, this), new AreaItemFactory(1, this));
    public final LocationResponse getProvince3() {
        // Index 3 is the "province" reference. Passing a different index would hand this delegate
        // another property's KProperty, so the index must move with the delegate if the array is
        // reordered.
        return (LocationResponse) provinceLazy.getValue(delegatedProperties[3]);
    }

    public transient final LazyDelegate districtLazy = new LazyDelegate<LocationResponse>(new FieldUpdater(0, this), new AreaItemFactory(0, this));
    public final LocationResponse getDistrict3() {
        // Index 4 is the "district" reference, following the same index-to-delegate pairing as
        // getProvince3.
        return (LocationResponse) districtLazy.getValue(delegatedProperties[4]);
    }

    /**
     * Its matching KProperty is index 5, the "ward" reference, which is the last entry of
     * delegatedProperties.
     */
    public transient final LazyDelegate wardLazy = new LazyDelegate<LocationResponse>(new FieldUpdater(2, this), new AreaItemFactory(2, this));
    //endregion

    public AgencyResponse(Object activeLayoutCode, String address, Integer areaId, String areaIdText, String birthRepresentative, Object companyName, Integer countryId, String countryIdText, Object customDicData, Object customTables, Long debtLimit, Object description, Integer districtId, String districtIdText, Object duplicateDataActs, Object esbDetails, String emailAddress, Object fields, Object fieldsCustom, Integer formLayoutId, String formLayoutIdText, String founding, Integer genderRepresentativeId, String genderRepresentativeIdText, Long agencyId, String identifyCodeRepresentative, Boolean isBuildLogDescription, Boolean isDeletePermanently, Boolean isGenerate, Boolean isGetDetail, Boolean isMassGenerate, Boolean isMassUpdate, String agentIntroductionDate, Boolean isPublic, Object listGenerateData, EmptyHolder listRelated, Object mappingDatas, Object mappingId, Object moduleType, Integer nationId, String nationIdText, Integer ownerId, String ownerIdText, Long parentId, String parentIdText, String phoneNumberRepresentative, String referralAgentPhone, String referralAgentId, String phoneNumber, String photo, String productSale, Integer provinceId, String provinceIdText, Object relatedEsbUpdateConfig, Object representativeId, String representativeIdText, String salesCode, String salesName, Long subscriptionSales, String taxCode, Integer typeSaleId, String typeSaleIdText, Integer userActive, Integer wardId, String wardIdText, String rejectReason, Long wareHouse, Integer wareHouseUnitId, String wareHouseUnitIdText, Integer agentIntroStatus, int defaultMask, int defaultMask2, int defaultMask3) {
        // Java runs this superclass call first, then the field initializers above, then the rest
        // of this body. The lazy delegates therefore already exist, each holding this object,
        // before any serialized field is assigned.
        super(null, null, null, null, null, null, false, 127);
        // default-argument mask: bit 0 clears activeLayoutCode, bit 24 clears agencyId; every other field starts as null
        activeLayoutCode = (defaultMask & 0x1) != 0 ? null : activeLayoutCode;
        // Worked case: the no-argument constructor passes -1, which has every bit set. Both -1 &
        // 0x1 and -1 & 0x1000000 are non-zero, so both parameters become null. A mask of 0 would
        // keep whatever values were passed.
        agencyId = (defaultMask & 0x1000000) != 0 ? null : agencyId;

        // Stores the parameter after the masking above has run, so a set bit 0 leaves the field
        // null even when a value was passed.
        this.activeLayoutCode = activeLayoutCode;
        this.address = null;
        this.areaId = null;
        this.areaIdText = null;
        this.birthRepresentative = null;
        this.companyName = null;
        this.countryId = null;
        this.countryIdText = null;
        this.customDicData = null;
        this.customTables = null;
        this.debtLimit = null;
        this.description = null;
        this.districtId = null;
        this.districtIdText = null;
        this.duplicateDataActs = null;
        this.esbDetails = null;
        this.emailAddress = null;
        this.fields = null;
        this.fieldsCustom = null;
        this.formLayoutId = null;
        this.formLayoutIdText = null;
        this.founding = null;
        this.genderRepresentativeId = null;
        this.genderRepresentativeIdText = null;
        // Like activeLayoutCode, the stored value is the masked parameter, so bit 24 of
        // defaultMask decides whether a passed id survives.
        this.agencyId = agencyId;
        this.identifyCodeRepresentative = null;
        this.isBuildLogDescription = null;
        this.isDeletePermanently = null;
        this.isGenerate = null;
        this.isGetDetail = null;
        this.isMassGenerate = null;
        this.isMassUpdate = null;
        this.agentIntroductionDate = null;
        this.isPublic = null;
        this.listGenerateData = null;
        this.listRelated = null;
        this.mappingDatas = null;
        this.mappingId = null;
        this.moduleType = null;
        this.nationId = null;
        this.nationIdText = null;
        this.ownerId = null;
        this.ownerIdText = null;
        this.parentId = null;
        this.parentIdText = null;
        this.phoneNumberRepresentative = null;
        this.referralAgentPhone = null;
        this.referralAgentId = null;
        this.phoneNumber = null;
        this.photo = null;
        this.productSale = null;
        this.provinceId = null;
        this.provinceIdText = null;
        this.relatedEsbUpdateConfig = null;
        this.representativeId = null;
        this.representativeIdText = null;
        this.salesCode = null;
        this.salesName = null;
        this.subscriptionSales = null;
        this.taxCode = null;
        this.typeSaleId = null;
        this.typeSaleIdText = null;
        this.userActive = null;
        this.wardId = null;
        this.wardIdText = null;
        this.rejectReason = null;
        this.wareHouse = null;
        this.wareHouseUnitId = null;
        this.wareHouseUnitIdText = null;
        this.agentIntroStatus = null;
    }

    /**
     * An agency known only by its id (agencyId), as the notification screen builds one to open its
     * detail; every other field is null.
     */
    public AgencyResponse(Long agencyId) {
        // this() ends with agencyId null because its mask of -1 clears bit 24, which is why the id
        // is written afterwards. AgencyResponse(null) therefore equals new AgencyResponse().
        this();
        this.agencyId = agencyId;
    }

    public AgencyResponse() {
        // Seventy nulls fill the object parameters in declaration order, followed by the three int
        // masks. Adding a field to the main constructor means adding a null here in the matching
        // position.
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                -1, -1, 63);
    }


    @Override
    public boolean equals(Object other) {
        // Identity shortcut, which also makes equals reflexive without touching any field.
        if (this == other) {
            return true;
        } else if (other instanceof AgencyResponse) {
            // The cast is safe after instanceof. instanceof is false for null, so equals(null)
            // falls through to the final return false.
            AgencyResponse otherObj = (AgencyResponse) other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
            // first value. The chain stops at the first mismatch. Worked case: two objects built
            // with AgencyResponse(7L) have every other field null, Long 7 equals Long 7, and the
            // result is true.
            if (Intrinsics.areEqual(activeLayoutCode, otherObj.activeLayoutCode) && Intrinsics.areEqual(address, otherObj.address) && Intrinsics.areEqual(areaId, otherObj.areaId) && Intrinsics.areEqual(areaIdText, otherObj.areaIdText) && Intrinsics.areEqual(birthRepresentative, otherObj.birthRepresentative) && Intrinsics.areEqual(companyName, otherObj.companyName) && Intrinsics.areEqual(countryId, otherObj.countryId) && Intrinsics.areEqual(countryIdText, otherObj.countryIdText) && Intrinsics.areEqual(customDicData, otherObj.customDicData) && Intrinsics.areEqual(customTables, otherObj.customTables) && Intrinsics.areEqual(debtLimit, otherObj.debtLimit) && Intrinsics.areEqual(description, otherObj.description) && Intrinsics.areEqual(districtId, otherObj.districtId) && Intrinsics.areEqual(districtIdText, otherObj.districtIdText) && Intrinsics.areEqual(duplicateDataActs, otherObj.duplicateDataActs) && Intrinsics.areEqual(esbDetails, otherObj.esbDetails) && Intrinsics.areEqual(emailAddress, otherObj.emailAddress) && Intrinsics.areEqual(fields, otherObj.fields) && Intrinsics.areEqual(fieldsCustom, otherObj.fieldsCustom) && Intrinsics.areEqual(formLayoutId, otherObj.formLayoutId) && Intrinsics.areEqual(formLayoutIdText, otherObj.formLayoutIdText) && Intrinsics.areEqual(founding, otherObj.founding) && Intrinsics.areEqual(genderRepresentativeId, otherObj.genderRepresentativeId) && Intrinsics.areEqual(genderRepresentativeIdText, otherObj.genderRepresentativeIdText) && Intrinsics.areEqual(agencyId, otherObj.agencyId) && Intrinsics.areEqual(identifyCodeRepresentative, otherObj.identifyCodeRepresentative) && Intrinsics.areEqual(isBuildLogDescription, otherObj.isBuildLogDescription) && Intrinsics.areEqual(isDeletePermanently, otherObj.isDeletePermanently) && Intrinsics.areEqual(isGenerate, otherObj.isGenerate) && Intrinsics.areEqual(isGetDetail, otherObj.isGetDetail) && Intrinsics.areEqual(isMassGenerate, otherObj.isMassGenerate) && Intrinsics.areEqual(isMassUpdate, otherObj.isMassUpdate)
                    && Intrinsics.areEqual(agentIntroductionDate, otherObj.agentIntroductionDate)
                    && Intrinsics.areEqual(isPublic, otherObj.isPublic) && Intrinsics.areEqual(listGenerateData, otherObj.listGenerateData) && Intrinsics.areEqual(listRelated, otherObj.listRelated) && Intrinsics.areEqual(mappingDatas, otherObj.mappingDatas) && Intrinsics.areEqual(mappingId, otherObj.mappingId) && Intrinsics.areEqual(moduleType, otherObj.moduleType) && Intrinsics.areEqual(nationId, otherObj.nationId) && Intrinsics.areEqual(nationIdText, otherObj.nationIdText) && Intrinsics.areEqual(ownerId, otherObj.ownerId) && Intrinsics.areEqual(ownerIdText, otherObj.ownerIdText) && Intrinsics.areEqual(parentId, otherObj.parentId) && Intrinsics.areEqual(parentIdText, otherObj.parentIdText) && Intrinsics.areEqual(phoneNumberRepresentative, otherObj.phoneNumberRepresentative) && Intrinsics.areEqual(referralAgentPhone, otherObj.referralAgentPhone) && Intrinsics.areEqual(referralAgentId, otherObj.referralAgentId) && Intrinsics.areEqual(phoneNumber, otherObj.phoneNumber) && Intrinsics.areEqual(photo, otherObj.photo) && Intrinsics.areEqual(productSale, otherObj.productSale) && Intrinsics.areEqual(provinceId, otherObj.provinceId) && Intrinsics.areEqual(provinceIdText, otherObj.provinceIdText) && Intrinsics.areEqual(relatedEsbUpdateConfig, otherObj.relatedEsbUpdateConfig) && Intrinsics.areEqual(representativeId, otherObj.representativeId)
                    && Intrinsics.areEqual(representativeIdText, otherObj.representativeIdText) && Intrinsics.areEqual(salesCode, otherObj.salesCode) && Intrinsics.areEqual(salesName, otherObj.salesName) && Intrinsics.areEqual(subscriptionSales, otherObj.subscriptionSales) && Intrinsics.areEqual(taxCode, otherObj.taxCode) && Intrinsics.areEqual(typeSaleId, otherObj.typeSaleId) && Intrinsics.areEqual(typeSaleIdText, otherObj.typeSaleIdText) && Intrinsics.areEqual(userActive, otherObj.userActive) && Intrinsics.areEqual(wardId, otherObj.wardId) && Intrinsics.areEqual(wardIdText, otherObj.wardIdText) && Intrinsics.areEqual(rejectReason, otherObj.rejectReason) && Intrinsics.areEqual(wareHouse, otherObj.wareHouse) && Intrinsics.areEqual(wareHouseUnitId, otherObj.wareHouseUnitId) && Intrinsics.areEqual(wareHouseUnitIdText, otherObj.wareHouseUnitIdText) && Intrinsics.areEqual(agentIntroStatus, otherObj.agentIntroStatus)) {
                return true;
            }
        }
        // Reached for null, for an object of another class, and for any pair with at least one
        // differing field.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash, using 0 when that field is null.
        int result = activeLayoutCode != null ? activeLayoutCode.hashCode() : 0;
        // Each following field folds in as result * 31 plus its hash, with 0 for null, so an
        // object whose fields are all null hashes to 0 (0 * 31 + 0 stays 0).
        result = result * 31 + (address != null ? address.hashCode() : 0);
        result = result * 31 + (areaId != null ? areaId.hashCode() : 0);
        result = result * 31 + (areaIdText != null ? areaIdText.hashCode() : 0);
        result = result * 31 + (birthRepresentative != null ? birthRepresentative.hashCode() : 0);
        result = result * 31 + (companyName != null ? companyName.hashCode() : 0);
        result = result * 31 + (countryId != null ? countryId.hashCode() : 0);
        result = result * 31 + (countryIdText != null ? countryIdText.hashCode() : 0);
        result = result * 31 + (customDicData != null ? customDicData.hashCode() : 0);
        result = result * 31 + (customTables != null ? customTables.hashCode() : 0);
        result = result * 31 + (debtLimit != null ? debtLimit.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (districtId != null ? districtId.hashCode() : 0);
        result = result * 31 + (districtIdText != null ? districtIdText.hashCode() : 0);
        result = result * 31 + (duplicateDataActs != null ? duplicateDataActs.hashCode() : 0);
        result = result * 31 + (esbDetails != null ? esbDetails.hashCode() : 0);
        result = result * 31 + (emailAddress != null ? emailAddress.hashCode() : 0);
        result = result * 31 + (fields != null ? fields.hashCode() : 0);
        result = result * 31 + (fieldsCustom != null ? fieldsCustom.hashCode() : 0);
        result = result * 31 + (formLayoutId != null ? formLayoutId.hashCode() : 0);
        result = result * 31 + (formLayoutIdText != null ? formLayoutIdText.hashCode() : 0);
        result = result * 31 + (founding != null ? founding.hashCode() : 0);
        result = result * 31 + (genderRepresentativeId != null ? genderRepresentativeId.hashCode() : 0);
        result = result * 31 + (genderRepresentativeIdText != null ? genderRepresentativeIdText.hashCode() : 0);
        // Worked case: for AgencyResponse(5L), result is still 0 until this line, becomes
        // Long.hashCode(5) = 5 here, and is then multiplied by 31 once for each of the 45 fields
        // after it, giving 5 * 31^45 wrapped to int range by overflow.
        result = result * 31 + (agencyId != null ? agencyId.hashCode() : 0);
        result = result * 31 + (identifyCodeRepresentative != null ? identifyCodeRepresentative.hashCode() : 0);
        result = result * 31 + (isBuildLogDescription != null ? isBuildLogDescription.hashCode() : 0);
        result = result * 31 + (isDeletePermanently != null ? isDeletePermanently.hashCode() : 0);
        result = result * 31 + (isGenerate != null ? isGenerate.hashCode() : 0);
        result = result * 31 + (isGetDetail != null ? isGetDetail.hashCode() : 0);
        result = result * 31 + (isMassGenerate != null ? isMassGenerate.hashCode() : 0);
        result = result * 31 + (isMassUpdate != null ? isMassUpdate.hashCode() : 0);
        result = result * 31 +  (agentIntroductionDate != null ? agentIntroductionDate.hashCode() : 0);
        result = result * 31 + (isPublic != null ? isPublic.hashCode() : 0);
        result = result * 31 + (listGenerateData != null ? listGenerateData.hashCode() : 0);
        result = result * 31 + (listRelated != null ? listRelated.hashCode() : 0);
        result = result * 31 + (mappingDatas != null ? mappingDatas.hashCode() : 0);
        result = result * 31 + (mappingId != null ? mappingId.hashCode() : 0);
        result = result * 31 + (moduleType != null ? moduleType.hashCode() : 0);
        result = result * 31 + (nationId != null ? nationId.hashCode() : 0);
        result = result * 31 + (nationIdText != null ? nationIdText.hashCode() : 0);
        result = result * 31 + (ownerId != null ? ownerId.hashCode() : 0);
        result = result * 31 + (ownerIdText != null ? ownerIdText.hashCode() : 0);
        result = result * 31 + (parentId != null ? parentId.hashCode() : 0);
        result = result * 31 + (parentIdText != null ? parentIdText.hashCode() : 0);
        result = result * 31 + (phoneNumberRepresentative != null ? phoneNumberRepresentative.hashCode() : 0);
        result = result * 31 + (referralAgentPhone != null ? referralAgentPhone.hashCode() : 0);
        result = result * 31 + (referralAgentId != null ? referralAgentId.hashCode() : 0);
        result = result * 31 + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = result * 31 + (photo != null ? photo.hashCode() : 0);
        result = result * 31 + (productSale != null ? productSale.hashCode() : 0);
        result = result * 31 + (provinceId != null ? provinceId.hashCode() : 0);
        result = result * 31 + (provinceIdText != null ? provinceIdText.hashCode() : 0);
        result = result * 31 + (relatedEsbUpdateConfig != null ? relatedEsbUpdateConfig.hashCode() : 0);
        result = result * 31 + (representativeId != null ? representativeId.hashCode() : 0);
        result = result * 31 + (representativeIdText != null ? representativeIdText.hashCode() : 0);
        result = result * 31 + (salesCode != null ? salesCode.hashCode() : 0);
        result = result * 31 + (salesName != null ? salesName.hashCode() : 0);
        result = result * 31 + (subscriptionSales != null ? subscriptionSales.hashCode() : 0);
        result = result * 31 + (taxCode != null ? taxCode.hashCode() : 0);
        result = result * 31 + (typeSaleId != null ? typeSaleId.hashCode() : 0);
        result = result * 31 + (typeSaleIdText != null ? typeSaleIdText.hashCode() : 0);
        result = result * 31 + (userActive != null ? userActive.hashCode() : 0);
        result = result * 31 + (wardId != null ? wardId.hashCode() : 0);
        result = result * 31 + (wardIdText != null ? wardIdText.hashCode() : 0);
        result = result * 31 + (rejectReason != null ? rejectReason.hashCode() : 0);
        result = result * 31 + (wareHouse != null ? wareHouse.hashCode() : 0);
        result = result * 31 + (wareHouseUnitId != null ? wareHouseUnitId.hashCode() : 0);
        result = result * 31 + (wareHouseUnitIdText != null ? wareHouseUnitIdText.hashCode() : 0);
        result = result * 31 + (agentIntroStatus != null ? agentIntroStatus.hashCode() : 0);
        // Hashes exactly the fields that equals compares, so equal objects always produce the same
        // hash.
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the JSON keys with a lowercased first letter, such as "iD", "debtLimitd",
        // "taxtCode" and "eSBDetails", rather than the Java field names, so searches in printed
        // output must use those labels.
        return "AgencyResponse(activeLayoutCode=" + activeLayoutCode + ", address=" + address + ", areaID=" + areaId + ", areaIDText=" + areaIdText + ", birthReprisentative=" + birthRepresentative + ", companyName=" + companyName + ", countryID=" + countryId + ", countryIDText=" + countryIdText + ", customDicData=" + customDicData + ", customTables=" + customTables + ", debtLimitd=" + debtLimit + ", description=" + description + ", districtID=" + districtId + ", districtIDText=" + districtIdText + ", duplicateDataACTs=" + duplicateDataActs + ", eSBDetails=" + esbDetails + ", emailAddress=" + emailAddress + ", fields=" + fields + ", fieldsCustom=" + fieldsCustom + ", formLayoutID=" + formLayoutId + ", formLayoutIDText=" + formLayoutIdText + ", founding=" + founding + ", genderReprisentativeID=" + genderRepresentativeId + ", genderReprisentativeIDText=" + genderRepresentativeIdText + ", iD=" + agencyId + ", identifiCodeReprisentative=" + identifyCodeRepresentative + ", isBuildLogDescription=" + isBuildLogDescription + ", isDeletePermanently=" + isDeletePermanently + ", isGenerate=" + isGenerate + ", isGetDetail=" + isGetDetail + ", isMassGenerate=" + isMassGenerate + ", isMassUpdate=" + isMassUpdate + ", agentIntroductionDate=" + agentIntroductionDate  + ", isPublic=" + isPublic + ", listGenerateData=" + listGenerateData + ", listRelated=" + listRelated + ", mappingDatas=" + mappingDatas + ", mappingID=" + mappingId + ", moduleType=" + moduleType + ", nationID=" + nationId + ", nationIDText=" + nationIdText + ", ownerID=" + ownerId + ", ownerIDText=" + ownerIdText + ", parentID=" + parentId + ", parentIDText=" + parentIdText + ", phoneNumberReprisentative=" + phoneNumberRepresentative + ", referralAgentPhone=" + referralAgentPhone + ", referralAgentID=" + referralAgentId + ", phoneNumber=" + phoneNumber + ", photo=" + photo + ", productSale=" + productSale + ", provinceID=" + provinceId + ", provinceIDText=" + provinceIdText + ", relatedESBUpdateConfig=" + relatedEsbUpdateConfig + ", reprisentativeID=" + representativeId + ", reprisentativeIDText=" + representativeIdText  + ", salesCode=" + salesCode + ", salesName=" + salesName + ", subcriptionSales=" + subscriptionSales + ", taxtCode=" + taxCode + ", typeSaleID=" + typeSaleId + ", typeSaleIDText=" + typeSaleIdText + ", userActive=" + userActive + ", wardID=" + wardId + ", wardIDText=" + wardIdText + ", rejectReason=" + rejectReason +", wareHouse=" + wareHouse + ", wareHouseUnitID=" + wareHouseUnitId + ", wareHouseUnitIDText=" + wareHouseUnitIdText + ", agentIntroStatus=" + agentIntroStatus + ")";
    }

    // @formatter:off
    public static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(AgencyResponse.class, "userActiveEnum", "getUserActiveEnum()Lvn/com/cyretro/binhdien/data/enums/AgentActiveStatusEnum;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AgencyResponse.class, "typeSaleIdEnum", "getTypeSaleIdEnum()Lvn/com/cyretro/binhdien/data/enums/AgencyTypeEnum;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AgencyResponse.class, "birthRepresentativeCalendar", "getBirthRepresentativeCalendar()Ljava/util/Calendar;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AgencyResponse.class, "province", "getProvince()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AgencyResponse.class, "district", "getDistrict()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AgencyResponse.class, "ward", "getWard()Lvn/com/cyretro/binhdien/data/responses/LocationResponse;", 0))};
    // @formatter:on
}
