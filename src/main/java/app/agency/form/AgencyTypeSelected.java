/*
 * Runs when a level is chosen in the agency type sheet. It stores the chosen AgentLevel on the
 * screen's agency, refreshes the required fields, then shows the chosen label in ttAgencyType.
 */
package app.agency.form;

import app.ViewIds;
import app.base.item.SelectItem;
import app.enums.AgentLevel;
import app.response.AgencyResponse;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgencyTypeSelected extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {

    public final OpenAgencyTypePicker picker;

    public AgencyTypeSelected(OpenAgencyTypePicker openAgencyTypePicker) {
        super(1);
        this.picker = openAgencyTypePicker;
    }

    @Override // x1.p.b.l
    public Unit invoke(SelectItem<?, String> item) {
        SelectItem<?, String> selected = item;
        AgencyResponse agency = this.picker.screen.agency;
        String str = null;
        if (agency != null) {
            Object key = selected != null ? selected.key : null;
            // The item key is kept only when it is an AgentLevel. A null selection or any other
            // key type stores null.
            agency.typeSaleEnumLazy.setValue(AgencyResponse.delegatedProperties[1], (AgentLevel) (!(key instanceof AgentLevel) ? null : key));
        }
        // Called after the type is stored, so updateRequiredFields sees the new level. It also
        // runs when the screen has no agency.
        this.picker.screen.updateRequiredFields();
        EditTextWithTitle ttAgencyType = (EditTextWithTitle) this.picker.screen._$_findCachedViewById(ViewIds.ttAgencyType);
        if (selected != null) {
            str = (String) selected.value;
        }
        // The field shows the item's value, or null when nothing was selected.
        ttAgencyType.setText2(str);
        return Unit.INSTANCE;
    }
}
