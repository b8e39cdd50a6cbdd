package tortanor;

import java.util.Calendar;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Mirror of the start-date listener. A picked end date replaces toDate only if it keeps a valid
 * range with the current fromDate. A rejected date leaves toDate untouched and shows a warning.
 */
public final class ToDateChangedListener extends h implements l<Calendar, k> {
    public final ToDateHolder $receiver;

    @Override // x1.p.b.l
    public Object e(Object obj) {
        Calendar calendar = (Calendar) obj;
        g.e(calendar, "date");
        TortaNorFragment tortaNorFragment = this.$receiver.owner;
        if (TortaNorFragment.isValidDateRange(tortaNorFragment, tortaNorFragment.fromDate, calendar)) {
            tortaNorFragment.toDate = calendar;
            tortaNorFragment.updateDateText();
        } else {
            String Y0 = tortaNorFragment.Y0(R.string.error_to_date_from_date_add_plan);
            g.d(Y0, "getString(R.string.error…_date_from_date_add_plan)");
            tortaNorFragment.showWarning(Y0, 0);
        }
        return k.a;
    }

    public ToDateChangedListener(ToDateHolder toDateHolder) {
        super(1);
        this.$receiver = toDateHolder;
    }
}
