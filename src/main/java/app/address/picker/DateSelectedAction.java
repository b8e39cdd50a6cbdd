/*
 * Checks a date picked in the wheel dialog opened by ShowDatePickerAction and stores it on the
 * owning AddRequestSupportFragment. Today and the picked date are both formatted as yyyyMMdd and
 * parsed to longs. Comparing those numbers compares calendar days and ignores the time of day. A
 * day later than today raises a warning built from the create-date field's hint. Either way,
 * createDate and that field's text are then rewritten.
 */
package app.address.picker;

import java.util.Calendar;

import app.ViewIds;
import app.ui.helpers.FormatUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import vn.com.cyretro.binhdien.staff.R;

public final class DateSelectedAction extends Lambda implements Function1 {
    public final ShowDatePickerAction owner;

    @Override
    public Object invoke(Object value) {
        Calendar date = (Calendar) value;
        Intrinsics.checkNotNullParameter(date, "date");
        // selectedDay stays 0 when the picked date can't be formatted or parsed, and 0 is never
        // greater than today's value, so such a pick is always accepted.
        long selectedDay = 0;
        // The eight digits put year, month and day in falling order of weight, so a later day
        // always gives a larger number; text that can't be parsed makes today 0.
        String todayText = FormatUtilsKt.formatDate(Calendar.getInstance(), "yyyyMMdd");
        Long longOrNull = todayText != null ? StringsKt.toLongOrNull(todayText) : null;
        if (longOrNull == null) {
            longOrNull = 0L;
        }
        long longValue = longOrNull.longValue();
        String selectedText = FormatUtilsKt.formatDate(date, "yyyyMMdd");
        if (selectedText != null) {
            Long longOrNull2 = StringsKt.toLongOrNull(selectedText);
            if (longOrNull2 != null) {
                selectedDay = longOrNull2.longValue();
            }
        }
        long longValue2 = selectedDay;
        // On rejection selectedDate stays null, so createDate is cleared rather than left at its
        // previous value.
        Object selectedDate = null;
        // A date after today is rejected and clears the field
        if (longValue < longValue2) {
            AddRequestSupportFragment addRequestSupportFragment = this.owner.owner;
            String message = addRequestSupportFragment.getString(R.string.error_max_date, ((TextInputViewV3) addRequestSupportFragment.findCachedView(ViewIds.tivCreateDateRequest)).getHint());
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error\u2026ateDateRequest.getHint())");
            addRequestSupportFragment.showWarning(message, 0);
        } else {
            selectedDate = date;
        }
        AddRequestSupportFragment addRequestSupportFragment2 = this.owner.owner;
        // This runs on both branches, so the field always shows whatever createDate now holds.
        addRequestSupportFragment2.createDate = (Calendar) selectedDate;
        ((TextInputViewV3) addRequestSupportFragment2.findCachedView(ViewIds.tivCreateDateRequest)).setContent(FormatUtilsKt.formatDisplayDate(addRequestSupportFragment2.createDate, null, 1));
        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the Kotlin lambda an arity of one argument.
     */
    public DateSelectedAction(ShowDatePickerAction showDatePickerAction) {
        super(1);
        this.owner = showDatePickerAction;
    }
}
