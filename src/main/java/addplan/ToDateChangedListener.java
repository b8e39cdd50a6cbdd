/*
 * Applies a newly picked end date to the owning AddPlanFragment only when the current start date
 * and the candidate form a valid range. A failed check keeps the old end date and shows a warning.
 */
package addplan;

import java.util.Calendar;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToDateChangedListener extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final ToDateHolder $receiver;

    @Override // x1.p.b.l
    public Unit invoke(Calendar obj) {
        Calendar calendar = (Calendar) obj;
        Intrinsics.checkNotNullParameter(calendar, "date");
        AddPlanFragment addPlanFragment = this.$receiver.owner;
        // Mirror of the start-date listener: here fromDate stays fixed and the picked calendar is
        // tested as the end date, with its own warning text.
        if (AddPlanFragment.isValidDateRange(addPlanFragment, addPlanFragment.fromDate, calendar)) {
            addPlanFragment.toDate = calendar;
            addPlanFragment.updateDateText();
        } else {
            String Y0 = addPlanFragment.getString(R.string.error_to_date_from_date_add_plan);
            Intrinsics.checkNotNullExpressionValue(Y0, "getString(R.string.error…_date_from_date_add_plan)");
            addPlanFragment.showWarning(Y0, 0);
        }
        return Unit.INSTANCE;
    }

    public ToDateChangedListener(ToDateHolder toDateHolder) {
        super(1);
        this.$receiver = toDateHolder;
    }
}
