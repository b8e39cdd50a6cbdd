/*
 * Opens an agency picker for choosing the parent agency, limited by the agency's own level.
 * Nothing happens when there is no agency or no type, or when the type is AGENCY_LEVEL1. The
 * picker is titled with the ttParentAgency hint, and ParentAgencySelected stores the result.
 */
package app.agency.form;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.agency.AgencyPickerFragment;
import app.enums.AgentLevel;
import app.response.AgencyResponse;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenParentAgencyPicker extends Lambda<Unit> implements Function0<Unit> {

    public final AgencyEditScreen screen;

    public OpenParentAgencyPicker(AgencyEditScreen agencyEditScreen) {
        super(0);
        this.screen = agencyEditScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        AgencyResponse agency = this.screen.agency;
        AgentLevel agentLevel = null;
        // A missing type stops here, so a parent cannot be picked before the agency type is set.
        if ((agency != null ? agency.getTypeSaleEnum() : null) != null) {
            AgencyResponse current = this.screen.agency;
            // A first-level agency has no parent to pick
            if ((current != null ? current.getTypeSaleEnum() : agentLevel) != AgentLevel.AGENCY_LEVEL1) {
                AgencyPickerFragment agencyPickerFragment = new AgencyPickerFragment();
                agencyPickerFragment.title = ((EditTextWithTitle) this.screen._$_findCachedViewById(ViewIds.ttParentAgency)).getHint();
                AgencyResponse target = this.screen.agency;
                if (target != null) {
                    agentLevel = target.getTypeSaleEnum();
                }
                // The picker level is one below the agency's code: a type with code 3 gives
                // salesLevel 2. If the type were null at this point, the 0 fallback would give -1.
                agencyPickerFragment.salesLevel = (agentLevel != null ? agentLevel.code : 0) - 1;
                agencyPickerFragment.onItemSelected = new ParentAgencySelected(this);
                FragmentManager manager = this.screen.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                agencyPickerFragment.showDialog(manager);
            }
        }
        return Unit.INSTANCE;
    }
}
