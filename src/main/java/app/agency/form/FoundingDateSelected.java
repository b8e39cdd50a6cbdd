/*
 * Handles a date picked for the founding date. Unlike the birth date, it is stored as text in the
 * agency's founding field using the pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ. ttFoundingDate shows it in
 * the default date format.
 */
package app.agency.form;

import java.util.Calendar;

import app.ViewIds;
import app.response.AgencyResponse;
import app.ui.helpers.FormatUtilsKt;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoundingDateSelected extends Lambda<Unit> implements Function1<Calendar, Unit> {

    public final OpenFoundingDatePicker picker;

    public FoundingDateSelected(OpenFoundingDatePicker openFoundingDatePicker) {
        super(1);
        this.picker = openFoundingDatePicker;
    }

    @Override // x1.p.b.l
    public Unit invoke(Calendar date) {
        Calendar calendar = date;
        // A null date fails this check before anything is stored.
        Intrinsics.checkNotNullParameter(calendar, "date");
        AgencyResponse agency = this.picker.screen.agency;
        if (agency != null) {
            // OpenFoundingDatePicker reads this string back with parseDate to preset the dialog
            // the next time it opens.
            agency.founding = FormatUtilsKt.formatDate(calendar, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        }
        ((EditTextWithTitle) this.picker.screen._$_findCachedViewById(ViewIds.ttFoundingDate)).setText2(FormatUtilsKt.formatDateDefault$default(calendar, null, 1));
        return Unit.INSTANCE;
    }
}
