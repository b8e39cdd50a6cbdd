package app.agency.form;

import java.util.Calendar;

import app.ViewIds;
import app.response.AgencyResponse;
import app.ui.helpers.FormatUtilsKt;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Callback for the birth date dialog. It stores the picked date on the screen's agency and shows
 * it formatted in the birth date field.
 */
public final class BirthDateSelected extends h implements l<Calendar, k> {

    public final OpenBirthDatePicker picker;

    public BirthDateSelected(OpenBirthDatePicker openBirthDatePicker) {
        super(1);
        this.picker = openBirthDatePicker;
    }

    @Override // x1.p.b.l
    public k e(Calendar date) {
        Calendar calendar = date;
        g.e(calendar, "date");
        AgencyResponse agency = this.picker.screen.agency;
        if (agency != null) {
            // The date is kept as a Calendar through the delegated property. The field text is
            // updated even when the screen has no agency.
            agency.birthCalendarLazy.b(AgencyResponse.delegatedProperties[2], calendar);
        }
        ((EditTextWithTitle) this.picker.screen._$_findCachedViewById(ViewIds.ttBirthDate)).setText2(FormatUtilsKt.formatDateDefault$default(calendar, null, 1));
        return k.a;
    }
}
