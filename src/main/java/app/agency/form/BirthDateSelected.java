/*
 * Handles a date picked for the birth date: the Calendar is stored on the screen's agency through
 * birthCalendarLazy and shown in ttBirthDate using formatDateDefault$default.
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

public final class BirthDateSelected extends Lambda<Unit> implements Function1<Calendar, Unit> {

    public final OpenBirthDatePicker picker;

    public BirthDateSelected(OpenBirthDatePicker openBirthDatePicker) {
        super(1);
        this.picker = openBirthDatePicker;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Calendar date) {
        Calendar calendar = date;
        // A null date fails this check before anything is stored.
        Intrinsics.checkNotNullParameter(calendar, "date");
        AgencyResponse agency = this.picker.screen.agency;
        if (agency != null) {
            // The Calendar object itself is stored, while the field below gets only its formatted
            // text.
            agency.birthCalendarLazy.setValue(AgencyResponse.delegatedProperties[2], calendar);
        }
        ((EditTextWithTitle) this.picker.screen._$_findCachedViewById(ViewIds.ttBirthDate)).setText2(FormatUtilsKt.formatDateDefault$default(calendar, null, 1));
        return Unit.INSTANCE;
    }
}
