/*
 * Serves as the base for JSON data objects. It holds the raw entity-state code and the created and
 * modified date strings under their server field names, plus a transient isNew flag. The
 * entity-state delegate is built from DefaultItemProvider, which maps the code to an ActionMode,
 * and ItemSelectHandler, which stores a mode's code. Every entity starts in the CONTENT load state
 * through ViewState.
 */
package app.base.data;

import app.base.item.ViewState;
import app.property.LazyDelegate;

import com.google.gson.annotations.SerializedName;

import unnamed.ProfileDateProvider;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class BaseEntity extends ViewState {

  /**
   * Transient, so Gson leaves both delegates out of serialized JSON.
   */
  public final transient LazyDelegate entityStateDelegate;
  public final transient LazyDelegate createdDateDelegate;
  public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(BaseEntity.class, "entityStateEnum",
    "getEntityStateEnum()Lvn/com/cyretro/binhdien/data/enums/EntityStateEnum;", 0)),
    Reflection.property1(new PropertyReference1Impl(BaseEntity.class, "createdDateCalendar",
      "getCreatedDateCalendar()Ljava/util/Calendar;", 0)),
    Reflection.property1(new PropertyReference1Impl(BaseEntity.class, "modifiedDateCalendar",
      "getModifiedDateCalendar()Ljava/util/Calendar;", 0))};

  // Bit 0x40 of mask selects the default for isNew; the other values always start empty
  public BaseEntity(String createdDate, String modifiedDate, String createdBy,
                    String modifiedBy, Integer entityState, Integer notDeleted, boolean isNew, int mask) {
    // Flag 1 makes ViewState ignore the 0 and store LoadState.CONTENT's code, 1.
    super(0, 1);
    if ((mask & 64) != 0) isNew = false;
    this.createdDate = null;
    this.modifiedDate = null;
    this.entityState = null;
    this.isNew = isNew;
    this.entityStateDelegate = new LazyDelegate(new ItemSelectHandler(this), new DefaultItemProvider(this));
    this.createdDateDelegate = new LazyDelegate(null, new ProfileDateProvider(1, this), 1);
  }

  public BaseEntity() {
    // 127 has bit 64 set, so isNew ends up false.
    this(null, null, null, null, null, null, false, 127);
  }

  public transient boolean isNew;
  @SerializedName("MISAEntityState")
  public Integer entityState;
  @SerializedName("CreatedDate")
  public String createdDate;

  @SerializedName("ModifiedDate")
  public String modifiedDate;
}
