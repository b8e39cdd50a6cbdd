/*
 * Takes the date chosen in the birth-date picker and stores it on the farmer, in the delegate slot
 * the picker was filled from. It then shows the date, formatted, in the birth-date field.
 */
package app.farmer.addedit;

import app.ViewIds;
import app.response.FarmerResponse;
import app.ui.helpers.FormatUtilsKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

public final class BirthDateCallback extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final BirthDateAction host;

    @Override
    public Unit invoke(Calendar calendar) {
        Calendar date = calendar;
        // The field text is set even when no farmer is loaded, so the screen can show a date that
        // was not stored.
        if (this.host.host.farmer != null) {
            this.host.host.farmer.birthDayCalendarDelegate.setValue(FarmerResponse.properties4[0], date);
        }
        ((EditTextWithTitle) this.host.host.findCachedView(ViewIds.ttBirthDate))
                .setText(FormatUtilsKt.formatDateDefault(date, (String) null, 1));
        return Unit.INSTANCE;
    }

    public BirthDateCallback(BirthDateAction action) {
        super(1);
        this.host = action;
    }
}
