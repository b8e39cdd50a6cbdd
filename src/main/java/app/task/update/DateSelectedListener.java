/*
 * Receives the date picked in the fragment's wheel dialog and applies it two ways: the selected
 * entry stores it in the request pattern, and the date field shows it in the default display
 * format.
 */
package app.task.update;

import app.ViewIds;
import app.response.TaskListDetail;
import app.ui.helpers.FormatUtilsKt;

import java.util.Calendar;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedListener extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final UpdateActionFragment owner;

    @Override
    public Unit invoke(Calendar obj) {
        Calendar calendar = (Calendar) obj;
        TaskListDetail taskListDetail = this.owner.selectedItem;
        // With no selected entry only the display changes, so a later save sends no new date.
        if (taskListDetail != null) {
            taskListDetail.taskDate = FormatUtilsKt.formatDate(calendar, "yyyy-MM-dd'T'HH:mm:ssZ");
        }
        ((EditTextWithTitle) this.owner.findCachedView(ViewIds.tvDate)).setText2(FormatUtilsKt.formatDateDefault$default(calendar, null, 1));
        return Unit.INSTANCE;
    }

    public DateSelectedListener(UpdateActionFragment updateActionFragment) {
        super(1);
        this.owner = updateActionFragment;
    }
}
