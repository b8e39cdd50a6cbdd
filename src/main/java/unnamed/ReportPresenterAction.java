/*
 * Wraps a no-argument action on the staff list fragment in receiver: id 0 calls its static
 * refreshStaff helper and id 1 calls reloadStaffCallback. Any other id throws
 * NullPointerException.
 */
package unnamed;

import app.agent.list.StaffListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportPresenterAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which action this instance performs
    public final int id;
    public final Object receiver;

    public ReportPresenterAction(int id, Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke() {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // Both branches call static helpers that take the fragment as an argument, so the
            // receiver cast happens here on each invoke.
            StaffListFragment.reloadStaffCallback((StaffListFragment) this.receiver);
            return Unit.INSTANCE;
        }
        StaffListFragment.refreshStaff((StaffListFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
