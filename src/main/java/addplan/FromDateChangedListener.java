/*
 * Applies a newly picked start date to the owning AddPlanFragment only when it still forms a valid
 * range with the current end date. Otherwise the old start date is kept and a warning is shown.
 */
package addplan;

import java.util.Calendar;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FromDateChangedListener extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final FromDateHolder $receiver;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Calendar obj) {
        Calendar calendar = (Calendar) obj;
        Intrinsics.checkNotNullParameter(calendar, "date");
        AddPlanFragment addPlanFragment = this.$receiver.owner;
        // The candidate start is checked against the existing toDate, so a start that fails the
        // check leaves fromDate and the date text untouched.
        if (AddPlanFragment.isValidDateRange(addPlanFragment, calendar, addPlanFragment.toDate)) {
            addPlanFragment.fromDate = calendar;
            addPlanFragment.updateDateText();
        } else {
            String Y0 = addPlanFragment.getString(R.string.error_from_date_to_date_add_plan);
            Intrinsics.checkNotNullExpressionValue(Y0, "getString(R.string.error…om_date_to_date_add_plan)");
            addPlanFragment.showWarning(Y0, 0);
        }
        return Unit.INSTANCE;
    }

    public FromDateChangedListener(FromDateHolder fromDateHolder) {
        super(1);
        this.$receiver = fromDateHolder;
    }
}
