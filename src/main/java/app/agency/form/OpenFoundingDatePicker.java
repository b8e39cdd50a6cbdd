/*
 * Opens a wheel date dialog for the founding date, titled with the ttFoundingDate hint. The stored
 * founding text is parsed with parseDate to preset the dialog, and FoundingDateSelected writes the
 * choice back.
 */
package app.agency.form;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.response.AgencyResponse;
import app.select.dialog.WheelDateDialog;
import app.ui.helpers.FormatUtilsKt;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenFoundingDatePicker extends Lambda<Unit> implements Function0<Unit> {

    public final AgencyEditScreen screen;

    public OpenFoundingDatePicker(AgencyEditScreen agencyEditScreen) {
        super(0);
        this.screen = agencyEditScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        WheelDateDialog wheelDateDialog = new WheelDateDialog(0, 1);
        wheelDateDialog.title = ((EditTextWithTitle) this.screen._$_findCachedViewById(ViewIds.ttFoundingDate)).getHint();
        AgencyResponse agency = this.screen.agency;
        // founding is the string written by FoundingDateSelected. Without an agency, parseDate
        // receives null.
        wheelDateDialog.setSelectedDate(FormatUtilsKt.parseDate(agency != null ? agency.founding : null));
        wheelDateDialog.onDateSelected = new FoundingDateSelected(this);
        FragmentManager manager = this.screen.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        wheelDateDialog.showDialog(manager);
        return Unit.INSTANCE;
    }
}
