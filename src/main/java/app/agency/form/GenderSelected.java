/*
 * Stores a gender chosen in the single-select sheet on the screen's agency. Its key becomes
 * genderRepresentativeId, its label becomes genderRepresentativeIdText, and ttGender shows the
 * label.
 */
package app.agency.form;

import app.ViewIds;
import app.base.item.SelectItem;
import app.response.AgencyResponse;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GenderSelected extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {

    public final OpenGenderPicker picker;

    public GenderSelected(OpenGenderPicker openGenderPicker) {
        super(1);
        this.picker = openGenderPicker;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SelectItem<?, String> item) {
        SelectItem<?, String> selected = item;
        AgencyResponse agency = this.picker.screen.agency;
        String str = null;
        if (agency != null) {
            Object key = selected != null ? selected.key : null;
            // OpenGenderPicker builds its keys as Integer codes, which pass this check. Any other
            // key type, or a null selection, stores null.
            agency.genderRepresentativeId = (Integer) (!(key instanceof Integer) ? null : key);
        }
        AgencyResponse target = this.picker.screen.agency;
        if (target != null) {
            // The label is the item's value cast to String, or null when nothing was selected.
            target.genderRepresentativeIdText = selected != null ? (String) selected.value : null;
        }
        EditTextWithTitle ttGender = (EditTextWithTitle) this.picker.screen._$_findCachedViewById(ViewIds.ttGender);
        if (selected != null) {
            str = (String) selected.value;
        }
        ttGender.setText2(str);
        return Unit.INSTANCE;
    }
}
