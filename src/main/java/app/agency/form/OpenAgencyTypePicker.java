/*
 * Opens a single-select bottom sheet that lists every AgentLevel and preselects the agency's
 * current level. AgencyTypeSelected handles the choice. The sheet is shown on the screen's child
 * fragment manager.
 */
package app.agency.form;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.base.item.SelectItem;
import app.enums.AgentLevel;
import app.response.AgencyResponse;
import app.select.dialog.SingleSelectBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAgencyTypePicker extends Lambda<Unit> implements Function0<Unit> {

    public final AgencyEditScreen screen;

    public OpenAgencyTypePicker(AgencyEditScreen agencyEditScreen) {
        super(0);
        this.screen = agencyEditScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        SingleSelectBottomSheetDialog singleSelectBottomSheetDialog = new SingleSelectBottomSheetDialog();
        AgentLevel[] values = AgentLevel.values();
        ArrayList items = new ArrayList(values.length);
        for (AgentLevel agentLevel : values) {
            // Each label is the level's labelRes string, formatted with its codeText.
            String label = this.screen.getString(agentLevel.labelRes, agentLevel.codeText);
            items.add(new SelectItem<>(agentLevel, label, false, null, null, null, 60));
        }
        singleSelectBottomSheetDialog.setItems(items);
        AgencyResponse agency = this.screen.agency;
        // The preselected item carries only the current level as its key, with no label; the key
        // is null when there is no agency or no type. The remaining arguments take their defaults.
        singleSelectBottomSheetDialog.selectedItem = new SelectItem<>(agency != null ? agency.getTypeSaleEnum() : null, null, false, null, null, null, 62);
        // The handler is attached before the sheet is shown.
        singleSelectBottomSheetDialog.onSelect = new AgencyTypeSelected(this);
        FragmentManager manager = this.screen.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        singleSelectBottomSheetDialog.showDialog(manager);
        return Unit.INSTANCE;
    }
}
