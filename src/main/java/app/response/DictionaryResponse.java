/*
 * Holds one dictionary record as Gson maps it from the annotated JSON keys, with 31 nullable
 * fields: typed numbers, strings and flags alongside many fields declared as Object, which take
 * whatever JSON shape arrives. The mask constructor nulls each field whose bit is set. The
 * no-argument constructor sets all 31 bits, so new instances start fully null before Gson fills
 * them. equals, hashCode and toString form a value identity over those 31 fields and ignore state
 * inherited from BaseEntity.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryResponse extends BaseEntity {

    /**
     * Every Integer field in this class is boxed, so an absent key stays null, which is distinct
     * from 0, and any code that unboxes one must check for null first.
     */
    @SerializedName("Active")
    public Integer active;

    /**
     * Declared as Object. Gson's default handling turns a JSON object into a map, an array into a
     * list, and a scalar into a string, number or boolean, so readers must check the runtime type
     * before casting.
     */
    @SerializedName("ActiveLayoutCode")
    public Object activeLayoutCode;

    @SerializedName("AsyncID")
    public Object asyncID;

    @SerializedName("CustomDicData")
    public Object customDicData;

    @SerializedName("CustomTables")
    public Object customTables;

    @SerializedName("DictionaryID")
    public Integer dictionaryID;

    /**
     * Unlike dictionaryID, this field is an Object. Under Gson's default number policy a JSON
     * number here arrives as a Double, so it never equals an Integer that holds the same number.
     */
    @SerializedName("DictionaryIDV1")
    public Object dictionaryIDV1;

    @SerializedName("DuplicateDataACTs")
    public Object duplicateDataACTs;

    /**
     * toString prints this field under the label eSBDetails.
     */
    @SerializedName("ESBDetails")
    public Object esbDetails;

    @SerializedName("Fields")
    public Object fields;

    @SerializedName("FieldsCustom")
    public Object fieldsCustom;

    @SerializedName("FormLayoutID")
    public Integer formLayoutID;

    /**
     * The JSON key ID lands in recordID, and toString prints it under the label iD.
     */
    @SerializedName("ID")
    public Integer recordID;

    /**
     * The Is* flags are boxed Booleans. A missing key leaves null, which is neither true nor
     * false, so unboxing a flag directly would throw NullPointerException.
     */
    @SerializedName("IsBuildLogDescription")
    public Boolean isBuildLogDescription;

    /**
     * isDelete and isDeletePermanently are independent fields, and nothing here ties one to the
     * other, so each may be true, false or null on its own.
     */
    @SerializedName("IsDelete")
    public Boolean isDelete;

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

    @SerializedName("IsSharedData")
    public Boolean isSharedData;

    /**
     * Although named like collections, listGenerateData and mappingDatas are Object, so a JSON
     * array arrives as a generic list of generic elements rather than as typed entries.
     */
    @SerializedName("ListGenerateData")
    public Object listGenerateData;

    /**
     * This is the only field typed EmptyHolder. Its part in equality and hashing comes from
     * EmptyHolder's own equals and hashCode.
     */
    @SerializedName("ListRelated")
    public EmptyHolder listRelated;

    @SerializedName("MappingDatas")
    public Object mappingDatas;

    @SerializedName("MappingID")
    public Object mappingID;

    @SerializedName("ModuleType")
    public Object moduleType;

    @SerializedName("RelatedESBUpdateConfig")
    public Object relatedESBUpdateConfig;

    @SerializedName("SortOrder")
    public Integer sortOrder;

    @SerializedName("Text")
    public String text;

    @SerializedName("Type")
    public Integer type;

    @SerializedName("Value")
    public Integer value;

    // Each bit of mask marks an argument left at its default.
    public DictionaryResponse(Integer active, Object activeLayoutCode, Object asyncID, Object customDicData,
            Object customTables, Integer dictionaryID, Object dictionaryIDV1, Object duplicateDataACTs,
            Object esbDetails, Object fields, Object fieldsCustom, Integer formLayoutID, Integer recordID,
            Boolean isBuildLogDescription, Boolean isDelete, Boolean isDeletePermanently, Boolean isGenerate,
            Boolean isGetDetail, Boolean isMassGenerate, Boolean isMassUpdate, Boolean isSharedData,
            Object listGenerateData, EmptyHolder listRelated, Object mappingDatas, Object mappingID,
            Object moduleType, Object relatedESBUpdateConfig, Integer sortOrder, String text, Integer type,
            Integer value, int mask) {
        // BaseEntity receives the same fixed arguments whatever the mask, so the mask affects only
        // the 31 fields declared in this class.
        super(null, null, null, null, null, null, false, 127);
        // Bit n of mask belongs to the parameter at position n counting from 0: bit 0 (1) to
        // active, bit 12 (0x1000) to recordID, bit 30 (0x40000000) to value. Example: mask 0x21
        // nulls active and dictionaryID and keeps every other argument as passed.
        int activeBit = mask & 1;
        int activeLayoutCodeBit = mask & 2;
        int asyncIDBit = mask & 4;
        int customDicDataBit = mask & 8;
        int customTablesBit = mask & 0x10;
        int dictionaryIDBit = mask & 0x20;
        int dictionaryIDV1Bit = mask & 0x40;
        int duplicateDataACTsBit = mask & 0x80;
        int esbDetailsBit = mask & 0x100;
        int fieldsBit = mask & 0x200;
        int fieldsCustomBit = mask & 0x400;
        int formLayoutIDBit = mask & 0x800;
        int recordIDBit = mask & 0x1000;
        int isBuildLogDescriptionBit = mask & 0x2000;
        int isDeleteBit = mask & 0x4000;
        int isDeletePermanentlyBit = 0x8000 & mask;
        int isGenerateBit = 0x10000 & mask;
        int isGetDetailBit = 0x20000 & mask;
        int isMassGenerateBit = 0x40000 & mask;
        int isMassUpdateBit = 0x80000 & mask;
        int isSharedDataBit = 0x100000 & mask;
        int listGenerateDataBit = 0x200000 & mask;
        int listRelatedBit = 0x400000 & mask;
        int mappingDatasBit = 0x800000 & mask;
        int mappingIDBit = 0x1000000 & mask;
        int moduleTypeBit = 0x2000000 & mask;
        int relatedESBUpdateConfigBit = 0x4000000 & mask;
        int sortOrderBit = 0x8000000 & mask;
        int textBit = 0x10000000 & mask;
        int typeBit = 0x20000000 & mask;
        // The value bit is tested inline rather than kept in a variable, but it follows the same
        // rule. Bit 31 is never read, so a negative mask acts like the same mask with its sign bit
        // cleared.
        Integer valueOrDefault = (mask & 0x40000000) != 0 ? null : value;
        // A set bit forces null whatever argument was passed, and a clear bit stores the argument
        // as given, even a null one. Since null is the default for every field here, a set bit and
        // a null argument with a clear bit end the same way.
        this.active = activeBit != 0 ? null : active;
        this.activeLayoutCode = activeLayoutCodeBit != 0 ? null : activeLayoutCode;
        this.asyncID = asyncIDBit != 0 ? null : asyncID;
        this.customDicData = customDicDataBit != 0 ? null : customDicData;
        this.customTables = customTablesBit != 0 ? null : customTables;
        this.dictionaryID = dictionaryIDBit != 0 ? null : dictionaryID;
        this.dictionaryIDV1 = dictionaryIDV1Bit != 0 ? null : dictionaryIDV1;
        this.duplicateDataACTs = duplicateDataACTsBit != 0 ? null : duplicateDataACTs;
        this.esbDetails = esbDetailsBit != 0 ? null : esbDetails;
        this.fields = fieldsBit != 0 ? null : fields;
        this.fieldsCustom = fieldsCustomBit != 0 ? null : fieldsCustom;
        this.formLayoutID = formLayoutIDBit != 0 ? null : formLayoutID;
        this.recordID = recordIDBit != 0 ? null : recordID;
        this.isBuildLogDescription = isBuildLogDescriptionBit != 0 ? null : isBuildLogDescription;
        this.isDelete = isDeleteBit != 0 ? null : isDelete;
        this.isDeletePermanently = isDeletePermanentlyBit != 0 ? null : isDeletePermanently;
        this.isGenerate = isGenerateBit != 0 ? null : isGenerate;
        this.isGetDetail = isGetDetailBit != 0 ? null : isGetDetail;
        this.isMassGenerate = isMassGenerateBit != 0 ? null : isMassGenerate;
        this.isMassUpdate = isMassUpdateBit != 0 ? null : isMassUpdate;
        this.isSharedData = isSharedDataBit != 0 ? null : isSharedData;
        this.listGenerateData = listGenerateDataBit != 0 ? null : listGenerateData;
        this.listRelated = listRelatedBit != 0 ? null : listRelated;
        this.mappingDatas = mappingDatasBit != 0 ? null : mappingDatas;
        this.mappingID = mappingIDBit != 0 ? null : mappingID;
        this.moduleType = moduleTypeBit != 0 ? null : moduleType;
        this.relatedESBUpdateConfig = relatedESBUpdateConfigBit != 0 ? null : relatedESBUpdateConfig;
        this.sortOrder = sortOrderBit != 0 ? null : sortOrder;
        this.text = textBit != 0 ? null : text;
        this.type = typeBit != 0 ? null : type;
        this.value = valueOrDefault;
    }

    public DictionaryResponse() {
        // Integer.MAX_VALUE is 0x7FFFFFFF, with bits 0 to 30 set, one for each of the 31
        // parameters, so every field starts null. Gson's reflective adapter calls this constructor
        // when it exists, then overwrites each field whose key appears in the JSON.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.MAX_VALUE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DictionaryResponse) {
                DictionaryResponse dictionaryResponse = (DictionaryResponse) obj;
                // A same reference returns true. Otherwise the other object must be a
                // DictionaryResponse with all 31 fields equal under null-safe areEqual. Object
                // fields compare by their runtime equals, so two maps with the same entries match,
                // but a Double 1.0 never equals an Integer 1.
                if (Intrinsics.areEqual(this.active, dictionaryResponse.active) && Intrinsics.areEqual(this.activeLayoutCode, dictionaryResponse.activeLayoutCode) && Intrinsics.areEqual(this.asyncID, dictionaryResponse.asyncID) && Intrinsics.areEqual(this.customDicData, dictionaryResponse.customDicData) && Intrinsics.areEqual(this.customTables, dictionaryResponse.customTables) && Intrinsics.areEqual(this.dictionaryID, dictionaryResponse.dictionaryID) && Intrinsics.areEqual(this.dictionaryIDV1, dictionaryResponse.dictionaryIDV1) && Intrinsics.areEqual(this.duplicateDataACTs, dictionaryResponse.duplicateDataACTs) && Intrinsics.areEqual(this.esbDetails, dictionaryResponse.esbDetails) && Intrinsics.areEqual(this.fields, dictionaryResponse.fields) && Intrinsics.areEqual(this.fieldsCustom, dictionaryResponse.fieldsCustom) && Intrinsics.areEqual(this.formLayoutID, dictionaryResponse.formLayoutID) && Intrinsics.areEqual(this.recordID, dictionaryResponse.recordID) && Intrinsics.areEqual(this.isBuildLogDescription, dictionaryResponse.isBuildLogDescription) && Intrinsics.areEqual(this.isDelete, dictionaryResponse.isDelete) && Intrinsics.areEqual(this.isDeletePermanently, dictionaryResponse.isDeletePermanently) && Intrinsics.areEqual(this.isGenerate, dictionaryResponse.isGenerate) && Intrinsics.areEqual(this.isGetDetail, dictionaryResponse.isGetDetail) && Intrinsics.areEqual(this.isMassGenerate, dictionaryResponse.isMassGenerate) && Intrinsics.areEqual(this.isMassUpdate, dictionaryResponse.isMassUpdate) && Intrinsics.areEqual(this.isSharedData, dictionaryResponse.isSharedData) && Intrinsics.areEqual(this.listGenerateData, dictionaryResponse.listGenerateData) && Intrinsics.areEqual(this.listRelated, dictionaryResponse.listRelated) && Intrinsics.areEqual(this.mappingDatas, dictionaryResponse.mappingDatas) && Intrinsics.areEqual(this.mappingID, dictionaryResponse.mappingID) && Intrinsics.areEqual(this.moduleType, dictionaryResponse.moduleType) && Intrinsics.areEqual(this.relatedESBUpdateConfig, dictionaryResponse.relatedESBUpdateConfig) && Intrinsics.areEqual(this.sortOrder, dictionaryResponse.sortOrder) && Intrinsics.areEqual(this.text, dictionaryResponse.text) && Intrinsics.areEqual(this.type, dictionaryResponse.type) && Intrinsics.areEqual(this.value, dictionaryResponse.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.active;
        int i = 0;
        // Folds the 31 fields in declaration order as h = (h + fieldHash) * 31, with nulls adding
        // 0, the last field (value) added unmultiplied, and int overflow wrapping silently.
        // Example: with only type = 2 set, (0 + 2) * 31 = 62, then value adds 0, giving 62.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Object obj = this.activeLayoutCode;
        int hashCode2 = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        Object obj2 = this.asyncID;
        int hashCode3 = (hashCode2 + (obj2 != null ? obj2.hashCode() : 0)) * 31;
        Object obj3 = this.customDicData;
        int hashCode4 = (hashCode3 + (obj3 != null ? obj3.hashCode() : 0)) * 31;
        Object obj4 = this.customTables;
        int hashCode5 = (hashCode4 + (obj4 != null ? obj4.hashCode() : 0)) * 31;
        Integer num2 = this.dictionaryID;
        int hashCode6 = (hashCode5 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Object obj5 = this.dictionaryIDV1;
        int hashCode7 = (hashCode6 + (obj5 != null ? obj5.hashCode() : 0)) * 31;
        Object obj6 = this.duplicateDataACTs;
        int hashCode8 = (hashCode7 + (obj6 != null ? obj6.hashCode() : 0)) * 31;
        Object obj7 = this.esbDetails;
        int hashCode9 = (hashCode8 + (obj7 != null ? obj7.hashCode() : 0)) * 31;
        Object obj8 = this.fields;
        int hashCode10 = (hashCode9 + (obj8 != null ? obj8.hashCode() : 0)) * 31;
        Object obj9 = this.fieldsCustom;
        int hashCode11 = (hashCode10 + (obj9 != null ? obj9.hashCode() : 0)) * 31;
        Integer num3 = this.formLayoutID;
        int hashCode12 = (hashCode11 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.recordID;
        int hashCode13 = (hashCode12 + (num4 != null ? num4.hashCode() : 0)) * 31;
        Boolean bool = this.isBuildLogDescription;
        int hashCode14 = (hashCode13 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.isDelete;
        int hashCode15 = (hashCode14 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.isDeletePermanently;
        int hashCode16 = (hashCode15 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.isGenerate;
        int hashCode17 = (hashCode16 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Boolean bool5 = this.isGetDetail;
        int hashCode18 = (hashCode17 + (bool5 != null ? bool5.hashCode() : 0)) * 31;
        Boolean bool6 = this.isMassGenerate;
        int hashCode19 = (hashCode18 + (bool6 != null ? bool6.hashCode() : 0)) * 31;
        Boolean bool7 = this.isMassUpdate;
        int hashCode20 = (hashCode19 + (bool7 != null ? bool7.hashCode() : 0)) * 31;
        Boolean bool8 = this.isSharedData;
        int hashCode21 = (hashCode20 + (bool8 != null ? bool8.hashCode() : 0)) * 31;
        Object obj10 = this.listGenerateData;
        int hashCode22 = (hashCode21 + (obj10 != null ? obj10.hashCode() : 0)) * 31;
        EmptyHolder emptyResponse = this.listRelated;
        int hashCode23 = (hashCode22 + (emptyResponse != null ? emptyResponse.hashCode() : 0)) * 31;
        Object obj11 = this.mappingDatas;
        int hashCode24 = (hashCode23 + (obj11 != null ? obj11.hashCode() : 0)) * 31;
        Object obj12 = this.mappingID;
        int hashCode25 = (hashCode24 + (obj12 != null ? obj12.hashCode() : 0)) * 31;
        Object obj13 = this.moduleType;
        int hashCode26 = (hashCode25 + (obj13 != null ? obj13.hashCode() : 0)) * 31;
        Object obj14 = this.relatedESBUpdateConfig;
        int hashCode27 = (hashCode26 + (obj14 != null ? obj14.hashCode() : 0)) * 31;
        Integer num5 = this.sortOrder;
        int hashCode28 = (hashCode27 + (num5 != null ? num5.hashCode() : 0)) * 31;
        String str = this.text;
        int hashCode29 = (hashCode28 + (str != null ? str.hashCode() : 0)) * 31;
        Integer num6 = this.type;
        int hashCode30 = (hashCode29 + (num6 != null ? num6.hashCode() : 0)) * 31;
        Integer num7 = this.value;
        if (num7 != null) {
            i = num7.hashCode();
        }
        return hashCode30 + i;
    }

    @Override
    public String toString() {
        // Prints all 31 fields in declaration order. Two labels differ from the field names,
        // eSBDetails for esbDetails and iD for recordID, so log searches must use those labels.
        StringBuilder n = new StringBuilder().append("DictionaryResponse(active=");
        n.append(this.active);
        n.append(", activeLayoutCode=");
        n.append(this.activeLayoutCode);
        n.append(", asyncID=");
        n.append(this.asyncID);
        n.append(", customDicData=");
        n.append(this.customDicData);
        n.append(", customTables=");
        n.append(this.customTables);
        n.append(", dictionaryID=");
        n.append(this.dictionaryID);
        n.append(", dictionaryIDV1=");
        n.append(this.dictionaryIDV1);
        n.append(", duplicateDataACTs=");
        n.append(this.duplicateDataACTs);
        n.append(", eSBDetails=");
        n.append(this.esbDetails);
        n.append(", fields=");
        n.append(this.fields);
        n.append(", fieldsCustom=");
        n.append(this.fieldsCustom);
        n.append(", formLayoutID=");
        n.append(this.formLayoutID);
        n.append(", iD=");
        n.append(this.recordID);
        n.append(", isBuildLogDescription=");
        n.append(this.isBuildLogDescription);
        n.append(", isDelete=");
        n.append(this.isDelete);
        n.append(", isDeletePermanently=");
        n.append(this.isDeletePermanently);
        n.append(", isGenerate=");
        n.append(this.isGenerate);
        n.append(", isGetDetail=");
        n.append(this.isGetDetail);
        n.append(", isMassGenerate=");
        n.append(this.isMassGenerate);
        n.append(", isMassUpdate=");
        n.append(this.isMassUpdate);
        n.append(", isSharedData=");
        n.append(this.isSharedData);
        n.append(", listGenerateData=");
        n.append(this.listGenerateData);
        n.append(", listRelated=");
        n.append(this.listRelated);
        n.append(", mappingDatas=");
        n.append(this.mappingDatas);
        n.append(", mappingID=");
        n.append(this.mappingID);
        n.append(", moduleType=");
        n.append(this.moduleType);
        n.append(", relatedESBUpdateConfig=");
        n.append(this.relatedESBUpdateConfig);
        n.append(", sortOrder=");
        n.append(this.sortOrder);
        n.append(", text=");
        n.append(this.text);
        n.append(", type=");
        n.append(this.type);
        n.append(", value=");
        n.append(this.value);
        n.append(")");
        return n.toString();
    }

}
