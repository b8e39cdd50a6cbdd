package app.agency.form;

import java.util.ArrayList;

import app.ViewIds;
import app.response.AgencyResponse;
import app.response.DictionaryResponse;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import x1.k;
import x1.l.e;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Handles the result of the multi-select list. The value and text of one chosen entry become
 * nationId and nationIdText.
 */
public final class EthnicSelected extends h implements l<ArrayList<DictionaryResponse>, k> {

    public final OpenEthnicPicker picker;

    public EthnicSelected(OpenEthnicPicker openEthnicPicker) {
        super(1);
        this.picker = openEthnicPicker;
    }

    @Override // x1.p.b.l
    public k e(ArrayList<DictionaryResponse> selection) {
        ArrayList<DictionaryResponse> selected = selection;
        g.e(selected, "it");
        AgencyResponse agency = this.picker.screen.agency;
        String str = null;
        if (agency != null) {
            // The id and the text come from the same entry, so they stay paired. With no entry,
            // both become null.
            DictionaryResponse first = (DictionaryResponse) e.g(selected);
            agency.nationId = first != null ? first.value : null;
        }
        AgencyResponse target = this.picker.screen.agency;
        if (target != null) {
            DictionaryResponse firstEntry = (DictionaryResponse) e.g(selected);
            target.nationIdText = firstEntry != null ? firstEntry.text : null;
        }
        // The field shows the text just stored on the agency, so it stays blank when the screen
        // has no agency.
        EditTextWithTitle ttEthnic = (EditTextWithTitle) this.picker.screen._$_findCachedViewById(ViewIds.ttEthnic);
        AgencyResponse shown = this.picker.screen.agency;
        if (shown != null) {
            str = shown.nationIdText;
        }
        ttEthnic.setText2(str);
        return k.a;
    }
}
