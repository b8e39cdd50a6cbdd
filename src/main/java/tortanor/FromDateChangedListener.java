package tortanor;

import java.util.Calendar;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Applies a picked start date to the owning fragment only when it still forms a valid range with
 * the current end date. A rejected date leaves fromDate unchanged and shows a warning instead.
 */
public final class FromDateChangedListener extends h implements l<Calendar, k> {
    public final FromDateHolder $receiver;

    @Override // x1.p.b.l
    public Object e(Object obj) {
        Calendar calendar = (Calendar) obj;
        g.e(calendar, "date");
        TortaNorFragment tortaNorFragment = this.$receiver.owner;
        if (TortaNorFragment.isValidDateRange(tortaNorFragment, calendar, tortaNorFragment.toDate)) {
            // Assign before refreshing so the date text shows the accepted value.
            tortaNorFragment.fromDate = calendar;
            tortaNorFragment.updateDateText();
        } else {
            String Y0 = tortaNorFragment.Y0(R.string.error_from_date_to_date_add_plan);
            g.d(Y0, "getString(R.string.error…om_date_to_date_add_plan)");
            tortaNorFragment.showWarning(Y0, 0);
        }
        return k.a;
    }

    public FromDateChangedListener(FromDateHolder fromDateHolder) {
        super(1);
        this.$receiver = fromDateHolder;
    }
}
