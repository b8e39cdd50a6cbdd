/*
 * Stores the parent agency chosen in the agency picker. Its agencyId becomes parentId and its
 * salesName becomes parentIdText on the screen's agency, and ttParentAgency shows that name.
 */
package app.agency.form;

import app.ViewIds;
import app.response.AgencyResponse;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentAgencySelected extends Lambda<Unit> implements Function1<AgencyResponse, Unit> {

    public final OpenParentAgencyPicker picker;

    public ParentAgencySelected(OpenParentAgencyPicker openParentAgencyPicker) {
        super(1);
        this.picker = openParentAgencyPicker;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AgencyResponse parent) {
        AgencyResponse selected = parent;
        AgencyResponse agency = this.picker.screen.agency;
        String str = null;
        if (agency != null) {
            // A null selection clears parentId, parentIdText and the field text.
            agency.parentId = selected != null ? selected.agencyId : null;
        }
        AgencyResponse target = this.picker.screen.agency;
        if (target != null) {
            target.parentIdText = selected != null ? selected.salesName : null;
        }
        EditTextWithTitle ttParentAgency = (EditTextWithTitle) this.picker.screen._$_findCachedViewById(ViewIds.ttParentAgency);
        if (selected != null) {
            str = selected.salesName;
        }
        // The field text comes from the selection itself, so it updates even when the screen has
        // no agency.
        ttParentAgency.setText2(str);
        return Unit.INSTANCE;
    }
}
