/*
 * Click handler for the fragment's two buttons, chosen by index: 0 completes the selected entry
 * and then logs an event, and 1 saves it without changing its state.
 */
package app.task.update;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    /**
     * Held as Object and cast to UpdateActionFragment on each click, so any other type fails only
     * when clicked.
     */
    public final Object fragment;

    @Override
    public final Unit invoke(View obj) {
        int i = this.index;
        // Any index other than 0 or 1 throws, so the constructor must be given one of these two.
        if (i == 0) {
            UpdateActionFragment updateActionFragment = (UpdateActionFragment) this.fragment;
            UpdateActionFragment.access$updateTask(updateActionFragment, true);
            ((UpdateActionFragment) this.fragment).logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_NORMAL_COMPLETE_TASK");
        } else if (i == 1) {
            UpdateActionFragment updateActionFragment2 = (UpdateActionFragment) this.fragment;
            UpdateActionFragment.access$updateTask(updateActionFragment2, false);
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }

    public ActionClickListener(int i, Object obj) {
        super(1);
        this.index = i;
        this.fragment = obj;
    }
}
