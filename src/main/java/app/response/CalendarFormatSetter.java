/*
 * Kotlin one-argument callback that formats the given Calendar with the pattern
 * yyyy-MM-dd'T'HH:mm:ss.SSSZ and stores the text in sendTime of the response it was built with,
 * then returns Unit.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final
class CalendarFormatSetter extends Lambda<Unit> implements Function1<Calendar, Unit>
{
    @Override
    public Unit invoke(final Calendar _param) {
        Calendar p1 = (Calendar)_param;
        form.sendTime = FormatUtilsKt.formatDate(p1, "yyyy-MM-dd\'T\'HH:mm:ss.SSSZ");
        return Unit.INSTANCE;
    }

    public CalendarFormatSetter(final SupportMessageDetailResponse form) {
        super(1);
        this.form = form;
    }

    public final SupportMessageDetailResponse form;
}
