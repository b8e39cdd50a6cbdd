package app.response;

import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;

public final
class CalendarFormatSetter extends x1.p.c.h implements x1.p.b.l<Calendar, x1.k>
{
    /**
     * Writes p1 into form.sendTime as text with milliseconds and a numeric zone offset from the Z
     * pattern.
     */
    @Override
    public Object e(final Object _param) {
        Calendar p1 = (Calendar)_param;
        form.sendTime = FormatUtilsKt.formatDate(p1, "yyyy-MM-dd\'T\'HH:mm:ss.SSSZ");
        return x1.k.a;
    }

    public CalendarFormatSetter(final SupportMessageDetailResponse form) {
        super(1);
        this.form = form;
    }

    public final SupportMessageDetailResponse form;
}
