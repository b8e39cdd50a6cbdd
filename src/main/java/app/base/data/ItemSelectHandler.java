/*
 * Paired with DefaultItemProvider in BaseEntity's entity-state delegate: it writes the given
 * ActionMode's code into the raw field, while null clears it, which DefaultItemProvider reads back
 * as NONE.
 */
package app.base.data;

import app.enums.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectHandler extends Lambda<Unit> implements Function1<ActionMode, Unit> {

  public final BaseEntity state;

  @Override
  public Unit invoke(ActionMode o) {
    ActionMode value = (ActionMode) o;
    state.entityState = value != null ? Integer.valueOf(value.code) : null;
    return Unit.INSTANCE;
  }

  public ItemSelectHandler(BaseEntity state) {
    super(1);
    this.state = state;
  }
}
