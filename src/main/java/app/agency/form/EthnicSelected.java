/*
 * Applies the result of the multi-select ethnic picker, using only the first entry of the returned
 * list. That entry's value becomes nationId and its text becomes nationIdText on the screen's
 * agency. ttEthnic then shows nationIdText as read back from the agency.
 */
package app.agency.form;

import java.util.ArrayList;

import app.ViewIds;
import app.response.AgencyResponse;
import app.response.DictionaryResponse;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EthnicSelected extends Lambda<Unit> implements Function1<ArrayList<DictionaryResponse>, Unit> {

    public final OpenEthnicPicker picker;

    public EthnicSelected(OpenEthnicPicker openEthnicPicker) {
        super(1);
        this.picker = openEthnicPicker;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ArrayList<DictionaryResponse> selection) {
        ArrayList<DictionaryResponse> selected = selection;
        // The list must be non-null. An empty list sets both fields to null, because firstOrNull
        // yields null.
        Intrinsics.checkNotNullParameter(selected, "it");
        AgencyResponse agency = this.picker.screen.agency;
        String str = null;
        if (agency != null) {
            DictionaryResponse first = (DictionaryResponse) CollectionsKt.firstOrNull(selected);
            agency.nationId = first != null ? first.value : null;
        }
        AgencyResponse target = this.picker.screen.agency;
        if (target != null) {
            DictionaryResponse firstEntry = (DictionaryResponse) CollectionsKt.firstOrNull(selected);
            target.nationIdText = firstEntry != null ? firstEntry.text : null;
        }
        EditTextWithTitle ttEthnic = (EditTextWithTitle) this.picker.screen._$_findCachedViewById(ViewIds.ttEthnic);
        AgencyResponse shown = this.picker.screen.agency;
        if (shown != null) {
            str = shown.nationIdText;
        }
        // Because the text is read back from the agency, the field is set to null when the screen
        // has no agency.
        ttEthnic.setText2(str);
        return Unit.INSTANCE;
    }
}
