package app.base.data;

import app.enums.ActionMode;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

public final class ItemSelectHandler extends h implements l<ActionMode, k> {

  public final BaseEntity state;

  @Override
  public Object e(Object o) {
    ActionMode value = (ActionMode) o;
    // A null mode clears the stored code. DefaultItemProvider maps the code back to a mode.
    state.entityState = value != null ? Integer.valueOf(value.code) : null;
    return k.a;
  }

  public ItemSelectHandler(BaseEntity state) {
    super(1);
    this.state = state;
  }
}
