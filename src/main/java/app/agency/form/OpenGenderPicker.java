/*
 * Opens a single-select bottom sheet with one item per Gender, keyed by its numeric code and
 * labelled with its textRes string. It preselects the agency's genderRepresentativeId and hands
 * the choice to GenderSelected.
 */
package app.agency.form;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.base.item.SelectItem;
import app.enums.Gender;
import app.response.AgencyResponse;
import app.select.dialog.SingleSelectBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenGenderPicker extends Lambda<Unit> implements Function0<Unit> {

    public final AgencyEditScreen screen;

    public OpenGenderPicker(AgencyEditScreen agencyEditScreen) {
        super(0);
        this.screen = agencyEditScreen;
    }

    @Override // x1.p.b.a
    public Unit invoke() {
        SingleSelectBottomSheetDialog singleSelectBottomSheetDialog = new SingleSelectBottomSheetDialog();
        Gender[] values = Gender.values();
        ArrayList items = new ArrayList(values.length);
        for (Gender gender : values) {
            String label = this.screen.getString(gender.textRes);
            // Keys are boxed Integer codes, the type GenderSelected checks for.
            items.add(new SelectItem<>(Integer.valueOf(gender.code), label, false, null, null, null, 60));
        }
        singleSelectBottomSheetDialog.setItems(items);
        AgencyResponse agency = this.screen.agency;
        // The preselected item holds only the current id as its key. The key is null when there is
        // no agency.
        singleSelectBottomSheetDialog.selectedItem = new SelectItem<>(agency != null ? agency.genderRepresentativeId : null, null, false, null, null, null, 62);
        singleSelectBottomSheetDialog.onSelect = new GenderSelected(this);
        FragmentManager manager = this.screen.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        singleSelectBottomSheetDialog.showDialog(manager);
        return Unit.INSTANCE;
    }
}
