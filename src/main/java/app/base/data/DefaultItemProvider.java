package app.base.data;

import app.enums.ActionMode;

import x1.p.b.a;
import x1.p.c.h;

public final class DefaultItemProvider extends h implements a<ActionMode> {

  public final BaseEntity state;

  // Maps the stored code back to its enum value, NONE when nothing matches
  @Override
  public Object a() {
    Integer code = state.entityState;
    ActionMode fallback = ActionMode.NONE;
    ActionMode found = null;
    for (ActionMode mode : ActionMode.values()) {
      // A null code matches no mode and also yields NONE. The first mode with an equal code wins.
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
