package app.task.update;

import android.view.View;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Click handler shared by the Done and Save buttons. index chooses the action.
 */
public final class ActionClickListener extends h implements l<View, k> {
    public final int index;
    public final Object fragment;

    @Override
    public final Object e(Object obj) {
        int i = this.index;
        if (i == 0) {
            UpdateActionFragment updateActionFragment = (UpdateActionFragment) this.fragment;
            UpdateActionFragment.access$updateTask(updateActionFragment, true);
            ((UpdateActionFragment) this.fragment).logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_NORMAL_COMPLETE_TASK");
        } else if (i == 1) {
            UpdateActionFragment updateActionFragment2 = (UpdateActionFragment) this.fragment;
            UpdateActionFragment.access$updateTask(updateActionFragment2, false);
        } else {
            // Any index other than 0 or 1 throws NullPointerException.
            throw null;
        }
        return k.a;
    }

    public ActionClickListener(int i, Object obj) {
        super(1);
        this.index = i;
        this.fragment = obj;
    }
}
