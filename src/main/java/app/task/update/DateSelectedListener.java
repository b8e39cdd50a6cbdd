package app.task.update;

import app.ViewIds;
import app.response.TaskListDetail;
import app.ui.helpers.FormatUtilsKt;

import java.util.Calendar;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Applies a date picked in the wheel dialog to the owner's selected entry.
 */
public final class DateSelectedListener extends h implements l<Calendar, k> {
    public final UpdateActionFragment owner;

    @Override
    public Object e(Object obj) {
        Calendar calendar = (Calendar) obj;
        TaskListDetail taskListDetail = this.owner.selectedItem;
        if (taskListDetail != null) {
            // The stored value uses the wire pattern, while the field shows the default display
            // format. Without a selected entry only the field text changes.
            taskListDetail.taskDate = FormatUtilsKt.formatDate(calendar, "yyyy-MM-dd'T'HH:mm:ssZ");
        }
        ((EditTextWithTitle) this.owner.findCachedView(ViewIds.tvDate)).setText2(FormatUtilsKt.formatDateDefault$default(calendar, null, 1));
        return k.a;
    }

    public DateSelectedListener(UpdateActionFragment updateActionFragment) {
        super(1);
        this.owner = updateActionFragment;
    }
}
