/*
 * Stores the object type picked in the dialog opened by ObjectFilterAction: the item's key becomes
 * the filter's userTypeRequest and its label becomes the object field's text.
 */
package app.ui.goonline;

import app.ViewIds;
import app.base.item.SelectItem;
import app.response.FilterGoOnline;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObjectSelectedHandler extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
  public final ObjectFilterAction owner;

  public ObjectSelectedHandler(ObjectFilterAction objectFilterAction) {
    super(1);
    this.owner = objectFilterAction;
  }

  @Override public Unit invoke(SelectItem<?, String> obj) {
    SelectItem selectedItem = (SelectItem) obj;
    FilterGoOnline filterGoOnline = this.owner.dialog.filter;
    if (filterGoOnline != null) {
      // Keys are the Integer codes supplied by ObjectFilterAction. A null item clears both the
      // type and the field text, and unlike the location handlers, no equality check is made.
      filterGoOnline.userTypeRequest =
          (Integer) (selectedItem != null ? selectedItem.key : null);
    }
    ((EditTextWithTitle) this.owner.dialog.findCachedView(ViewIds.ttObject)).setText2(
        selectedItem != null ? (String) selectedItem.value : null);
    return Unit.INSTANCE;
  }
}
