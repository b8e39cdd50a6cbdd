package unnamed;

import android.view.View;

import app.response.TaskListDetail;
import app.plan.update.PlanGoOnlineAdapter;

/**
 * Click handler for one adapter row. Id 0 reports the item as unchecked and 1 as checked, both
 * with the position captured at construction. Other ids throw NullPointerException.
 */
public final class SelectCallbackClick extends x1.p.c.h implements x1.p.b.l<View, x1.k> {
    public final int $id;
    public final Object $_item;
    public final int $position;
    public final Object $this;

    /**
     * The argument order is id, position, adapter, item.
     */
    public SelectCallbackClick(int i, int i2, Object obj, Object obj2) {
        super(1);
        this.$id = i;
        this.$position = i2;
        this.$this = obj;
        this.$_item = obj2;
    }

    @Override
    public final Object e(Object obj) {
        View view2 = (View) obj;
        int i = this.$id;
        if (i == 0) {
            x1.p.c.g.e(view2, "it");
            x1.p.b.q<TaskListDetail, Boolean, Integer, x1.k> callback = ((PlanGoOnlineAdapter) this.$this).onCheckChanged;
            // With no listener set, the click is ignored.
            if (callback != null) {
                callback.b((TaskListDetail) this.$_item, Boolean.FALSE, this.$position);
            }
            return x1.k.a;
        } else if (i == 1) {
            x1.p.c.g.e(view2, "it");
            x1.p.b.q<TaskListDetail, Boolean, Integer, x1.k> callback2 = ((PlanGoOnlineAdapter) this.$this).onCheckChanged;
            if (callback2 != null) {
                callback2.b((TaskListDetail) this.$_item, Boolean.TRUE, this.$position);
            }
            return x1.k.a;
        } else {
            throw null;
        }
    }
}
