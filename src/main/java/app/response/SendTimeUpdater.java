/*
 * Function object bound to one HistorySessionTaskResponse. When invoked, it replaces the owner's
 * taskDate string with a formatted calendar value.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendTimeUpdater extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final HistorySessionTaskResponse owner;

    // Writes the delegated calendar back into taskDate as a formatted string.
    @Override
    public Unit invoke(Calendar calendar) {
        this.owner.taskDate = FormatUtilsKt.formatDate((Calendar) this.owner.taskTypeEnumDelegate.getValue(HistorySessionTaskResponse.DELEGATED_PROPERTIES[2]), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        return Unit.INSTANCE;
    }

    /**
     * super(1) records an arity of one, matching the single Calendar parameter of invoke.
     */
    public SendTimeUpdater(HistorySessionTaskResponse historySessionTaskResponse) {
        super(1);
        this.owner = historySessionTaskResponse;
    }
}
