/*
 * Setter half of a delegate over a task list: it serializes the list with FormatUtilsKt.toJson and
 * stores the JSON in workDetail of the given HistorySessionTaskResponse, replacing any earlier
 * value.
 */
package app.response;

import java.util.ArrayList;

import app.ui.helpers.FormatUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrashSetter extends Lambda<Unit> implements Function1<ArrayList<TaskDetail>, Unit> {
    public final HistorySessionTaskResponse source;

    @Override
    public Unit invoke(ArrayList<TaskDetail> list) {
        this.source.workDetail = FormatUtilsKt.toJson(list);
        return Unit.INSTANCE;
    }

    public TrashSetter(HistorySessionTaskResponse source) {
        super(1);
        this.source = source;
    }
}
