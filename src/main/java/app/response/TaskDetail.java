/*
 * Represents one task detail whose raw values Gson maps from JSON strings: template cost, title,
 * type, unit name, value, value type and enum option. Typed views such as a Double value and
 * several enum values are offered through transient LazyDelegate properties. Each delegate is
 * built from two function objects that hold this instance. The typed getters and setters reach a
 * delegate by indexing $$delegatedProperties, so that array's order and the accessor indices must
 * stay in step.
 */
package app.response;

import app.base.data.BaseResponse;
import app.base.data.BaseEntity;
import app.enums.DictionaryType;
import app.enums.ReportField;
import app.enums.ValueType;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class TaskDetail extends BaseEntity {
    /**
     * The indices are 0 valueDouble, 1 typeTaskEnum, 2 valueTypeEnum, 3 optionEnum and 4
     * templateCostEnum, and the accessors below rely on them.
     */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TaskDetail.class, "valueDouble",
                    "getValueDouble()Ljava/lang/Double;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TaskDetail.class, "typeTaskEnum",
                    "getTypeTaskEnum()Lvn/com/cyretro/binhdien/data/enums/TypeDetailTaskEnum;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TaskDetail.class, "valueTypeEnum",
                    "getValueTypeEnum()Lvn/com/cyretro/binhdien/data/enums/ValueTypeEnum;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TaskDetail.class, "optionEnum",
                    "getOptionEnum()Lvn/com/cyretro/binhdien/data/enums/SeasonTaskOptionEnum;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TaskDetail.class, "templateCostEnum",
                    "getTemplateCostEnum()Lvn/com/cyretro/binhdien/data/enums/TypeCostTaskEnum;", 0))};
    @SerializedName("TemplateCost")
    public String templateCost;
    @SerializedName("Title")
    public String title;
    @SerializedName("Type")
    public String type;
    @SerializedName("UnitName")
    public String unitName;
    @SerializedName("ValueStr")
    public String valueStr;
    @SerializedName("ValueType")
    public String valueType;
    @SerializedName("EnumOption")
    public String enumOption;
    /**
     * Transient, so Gson neither writes nor reads the delegates; only the string fields above are
     * serialized.
     */
    public final transient LazyDelegate valueDouble;
    public final transient LazyDelegate typeTaskEnum;
    public final transient LazyDelegate valueTypeEnum;
    public final transient LazyDelegate optionEnum;
    public final transient LazyDelegate templateCostEnum;
    /**
     * Set true only as the constructor's final step.
     */
    public transient boolean isReady;

    public TaskDetail(String templateCost, String title, String type, String unitName, String valueStr,
            String valueType, String enumOption, int mask) {
        // All base-entity fields start null or false.
        super(null, null, null, null, null, null, false, 127);
        // The arguments are not used: every field starts out empty.
        this.templateCost = null;
        this.title = null;
        this.type = null;
        this.unitName = null;
        this.valueStr = null;
        this.valueType = null;
        this.enumOption = null;
        // The delegates are built after the string fields are cleared, and each receives this
        // object. Gson uses the no-argument constructor, so deserialized objects get these
        // delegates too.
        valueDouble = new LazyDelegate<>(new UsedPointSetter(this), new PointGetter(this));
        typeTaskEnum = new LazyDelegate<>(new EnumNameSetter(this), new LookupEnumByName(this));
        valueTypeEnum = new LazyDelegate<>(new PointTypeSetter(this), new EnumByNameGetter(this));
        optionEnum = new LazyDelegate<>(new EnumNameAssigner(this), new DialStatusLookup(this));
        templateCostEnum = new LazyDelegate<>(new DialCodeStatusSetter(this),
                new EnumNameLookup(this));
        // This runs after every delegate exists, so a true value means construction finished.
        isReady = true;
    }

    public TaskDetail() {
        // Mask 127 is ignored along with the arguments, so every instance starts empty.
        this(null, null, null, null, null, null, null, 127);
    }

    public final DictionaryType getOptionEnum() {
        // Index 3 selects optionEnum. The cast throws ClassCastException if the delegate yields
        // anything other than a DictionaryType or null.
        return (DictionaryType) optionEnum.getValue($$delegatedProperties[3]);
    }

    public final ReportField getTemplateCostEnum() {
        // Index 4 selects templateCostEnum, and the value is cast to ReportField.
        return (ReportField) templateCostEnum.getValue($$delegatedProperties[4]);
    }

    public final Double getValueDouble() {
        // Index 0 selects valueDouble.
        return (Double) valueDouble.getValue($$delegatedProperties[0]);
    }

    public final ValueType getValueTypeEnum() {
        // Index 2 selects valueTypeEnum.
        return (ValueType) valueTypeEnum.getValue($$delegatedProperties[2]);
    }

    public final void setOptionEnum(DictionaryType option) {
        // This uses the same index 3 as getOptionEnum, and the two must change together.
        optionEnum.setValue($$delegatedProperties[3], option);
    }

    public final void setTemplateCostEnum(ReportField cost) {
        // This uses the same index 4 as getTemplateCostEnum.
        templateCostEnum.setValue($$delegatedProperties[4], cost);
    }
}
