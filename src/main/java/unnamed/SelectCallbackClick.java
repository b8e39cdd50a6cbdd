/*
 * Handles clicks on one row of a PlanGoOnlineAdapter. It reports a check change for the row's
 * TaskListDetail item and position through the adapter's onCheckChanged callback. The id picks the
 * reported state: 0 reports false and 1 reports true.
 */
package unnamed;

import android.view.View;

import app.response.TaskListDetail;
import app.plan.update.PlanGoOnlineAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectCallbackClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $_item;
    public final int $position;
    public final Object $this;

    /**
     * The argument order differs from the field order: id, then position, then the adapter, then
     * the item.
     */
    public SelectCallbackClick(int i, int i2, Object obj, Object obj2) {
        super(1);
        this.$id = i;
        this.$position = i2;
        this.$this = obj;
        this.$_item = obj2;
    }

    @Override
    public final Unit invoke(View obj) {
        View view2 = (View) obj;
        int i = this.$id;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(view2, "it");
            // The callback is read at click time, so a callback set or replaced after this handler
            // was built is still used. When no callback is set, the click does nothing.
            Function3<TaskListDetail, Boolean, Integer, Unit> callback = ((PlanGoOnlineAdapter) this.$this).onCheckChanged;
            if (callback != null) {
                callback.invoke((TaskListDetail) this.$_item, Boolean.FALSE, this.$position);
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(view2, "it");
            Function3<TaskListDetail, Boolean, Integer, Unit> callback2 = ((PlanGoOnlineAdapter) this.$this).onCheckChanged;
            if (callback2 != null) {
                callback2.invoke((TaskListDetail) this.$_item, Boolean.TRUE, this.$position);
            }
            return Unit.INSTANCE;
        } else {
            // Ids above 1 throw.
            throw null;
        }
    }
}
