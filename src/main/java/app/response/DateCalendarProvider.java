/*
 * Supplies a Calendar parsed by FormatUtilsKt.parseDate from the taskDate string of the
 * HistorySessionTaskResponse passed in; each invoke reads taskDate afresh, so it reflects edits
 * made before that call.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateCalendarProvider extends Lambda<Calendar> implements Function0<Calendar> {
        public final HistorySessionTaskResponse session;

        @Override
        public Calendar invoke() {
            return FormatUtilsKt.parseDate(this.session.taskDate);
        }

        public DateCalendarProvider(HistorySessionTaskResponse session) {
            super(0);
            this.session = session;
        }
}
