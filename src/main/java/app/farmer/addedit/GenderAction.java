/*
 * Builds a bottom-sheet list from every Gender enum constant. Each item is keyed by its gender
 * code and labelled with its localized text. The farmer's current gender is marked as selected,
 * the sheet is shown, and GenderCallback writes the choice back.
 */
package app.farmer.addedit;

import androidx.fragment.app.FragmentManager;

import app.base.item.SelectItem;
import app.enums.Gender;
import app.select.dialog.SingleSelectBottomSheetDialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GenderAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        SingleSelectBottomSheetDialog dialog = new SingleSelectBottomSheetDialog();
        Gender[] values = Gender.values();
        // The list is sized to the number of enum constants, so the loop fills it without growing
        // it.
        ArrayList<SelectItem<Integer, String>> destination = new ArrayList<>(values.length);

        // the trailing int of each SelectItem is the default-arguments mask
        for (Gender gender : values) {
            // Items start unselected; the current gender is passed separately through selectedItem
            // below.
            destination.add(new SelectItem(
                    gender.code,
                    this.host.getString(gender.textRes),
                    false, null, null, null, 60));
        }

        // toMutableList copies the items into a new ArrayList before setItems, which is why the
        // cast holds.
        destination = (ArrayList<SelectItem<Integer, String>>) CollectionsKt.toMutableList(destination);
        dialog.setItems(destination);
        // Only the key is given here (the farmer's gender code, or null with no farmer), and the
        // label is left null.
        dialog.selectedItem = new SelectItem(
                this.host.farmer != null ? this.host.farmer.genderID : null,
                null, false, null, null, null, 62);
        dialog.onSelect = new GenderCallback(this);
        FragmentManager manager = this.host.getChildFragmentManager();
        dialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public GenderAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
