/*
 * Supplies a Calendar parsed by FormatUtilsKt.parseDate from confirmationPeriod of the given
 * DebtDetailResponse; each invoke reads the field afresh, so the result follows edits made before
 * the call.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateEndCalendarProvider extends Lambda<Calendar> implements Function0<Calendar> {
        public final DebtDetailResponse source;

        @Override
        public Calendar invoke() {
            return FormatUtilsKt.parseDate(this.source.confirmationPeriod);
        }

        public DateEndCalendarProvider(DebtDetailResponse source) {
            super(0);
            this.source = source;
        }
}
