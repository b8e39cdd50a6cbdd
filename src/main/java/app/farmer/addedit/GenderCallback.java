/*
 * Stores the gender picked in the bottom sheet as the farmer's code and label, then writes the
 * label into the gender field.
 */
package app.farmer.addedit;

import app.ViewIds;
import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

///   MARK: - Gender
public final class GenderCallback extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
    public final GenderAction host;

    @Override
    public Unit invoke(SelectItem<?, String> item) {
        if (this.host.host.farmer != null) {
            Object obj = item != null ? item.key : null;
            // A key that is not an Integer, or a null item, clears the stored code instead of
            // failing the cast.
            this.host.host.farmer.genderID = obj instanceof Integer ? (Integer) obj : null;
        }

        if (this.host.host.farmer != null) {
            this.host.host.farmer.genderIDText = item != null ? item.value : null;
        }

        ((EditTextWithTitle) this.host.host.findCachedView(ViewIds.ttGender))
                .setText(item != null ? item.value : null);
        return Unit.INSTANCE;
    }

    public GenderCallback(GenderAction action) {
        super(1);
        this.host = action;
    }
}
