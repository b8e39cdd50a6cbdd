/*
 * Stores the request-object choice from ShowUserTypeAction on the fragment and shows its label.
 * The item's key becomes requestTypeId only when it is an Integer; any other key, or a null item,
 * sets it to null.
 */
package app.address.picker;

import app.ViewIds;
import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;

public final class UserTypeSelectedAction extends Lambda implements Function1 {

    public final ShowUserTypeAction owner;

    @Override
    public Object invoke(Object value) {
        SelectItem selectItem = (SelectItem) value;
        Object content = null;
        Object key = selectItem != null ? selectItem.key : null;
        this.owner.owner.requestTypeId = (Integer) (!(key instanceof Integer) ? null : key);
        TextInputViewV3 textInputViewV3 = (TextInputViewV3) this.owner.owner.findCachedView(ViewIds.tivUserTypeRequest);
        if (selectItem != null) {
            content = selectItem.value;
        }
        // The label is cast to String, and a null item sets the field's content to null.
        textInputViewV3.setContent((String) content);
        return Unit.INSTANCE;
    }

    public UserTypeSelectedAction(ShowUserTypeAction showUserTypeAction) {
        super(1);
        this.owner = showUserTypeAction;
    }
}
