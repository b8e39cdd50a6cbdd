/*
 * Opens a wheel date dialog for the agency's birth date. The dialog is titled with the ttBirthDate
 * hint and preset to the Calendar held by birthCalendarLazy. The chosen date comes back through
 * BirthDateSelected.
 */
package app.agency.form;

import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

import app.ViewIds;
import app.response.AgencyResponse;
import app.select.dialog.WheelDateDialog;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenBirthDatePicker extends Lambda<Unit> implements Function0<Unit> {

    public final AgencyEditScreen screen;

    public OpenBirthDatePicker(AgencyEditScreen agencyEditScreen) {
        super(0);
        this.screen = agencyEditScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        WheelDateDialog wheelDateDialog = new WheelDateDialog(0, 1);
        wheelDateDialog.title = ((EditTextWithTitle) this.screen._$_findCachedViewById(ViewIds.ttBirthDate)).getHint();
        AgencyResponse agency = this.screen.agency;
        // Without an agency, null is passed as the selected date.
        wheelDateDialog.setSelectedDate(agency != null ? (Calendar) agency.birthCalendarLazy.getValue(AgencyResponse.delegatedProperties[2]) : null);
        wheelDateDialog.onDateSelected = new BirthDateSelected(this);
        FragmentManager manager = this.screen.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        // The dialog is shown on the screen's child fragment manager.
        wheelDateDialog.showDialog(manager);
        return Unit.INSTANCE;
    }
}
