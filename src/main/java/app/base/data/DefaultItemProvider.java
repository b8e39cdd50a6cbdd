/*
 * Passed to BaseEntity's entity-state delegate. Each call reads the entity's current code, so the
 * result follows later changes to the field.
 */
package app.base.data;

import app.enums.ActionMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultItemProvider extends Lambda<ActionMode> implements Function0<ActionMode> {

  public final BaseEntity state;

  // Maps the stored code back to its enum value, NONE when nothing matches
  @Override
  public ActionMode invoke() {
    Integer code = state.entityState;
    ActionMode fallback = ActionMode.NONE;
    ActionMode found = null;
    for (ActionMode mode : ActionMode.values()) {
      // A null code matches no mode. If two modes shared a code, the first declared would win.
      if (code != null && mode.code == code.intValue()) {
        found = mode;
        break;
      }
    }
    return found != null ? found : fallback;
  }

  public DefaultItemProvider(BaseEntity state) {
    super(0);
    this.state = state;
  }
}
