/*
 * Handles a click on the filter sheet's cancel or apply button, choosing the action by actionId.
 * With actionId 0 it passes a new all-default ListAgencyParam to the sheet's onFilterChanged
 * listener, which clears the filter. With actionId 1 it passes the sheet's current filterParam, or
 * a new default one if filterParam is null. Both paths then dismiss the sheet. The listener call
 * is skipped when onFilterChanged is null.
 */
package app.agency;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.ListAgencyParam;

public final class AgencyFilterClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // 0: hủy bộ lọc, 1: áp dụng bộ lọc
    public final int actionId;
    /**
     * target is cast to AgencyFilterSheet on both paths, so it must always be the sheet that owns
     * the buttons.
     */
    public final Object target;

    @Override
    public final Unit invoke(View it) {
        int id = actionId;
        if (id != 0) {
            if (id != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(it, "it");
            AgencyFilterSheet sheet = (AgencyFilterSheet) target;
            Function1<? super ListAgencyParam, Unit> listener = sheet.onFilterChanged;
            // A sheet with no listener still closes, but the edited filter is dropped.
            if (listener != null) {
                ListAgencyParam param = sheet.filterParam;
                // The null fallback means the listener never receives null.
                listener.invoke(param == null
                        ? new ListAgencyParam(null, null, null, null, null, null, null, 127, null) : param);
            }
            ((AgencyFilterSheet) target).dismiss();
            return Unit.INSTANCE;
        }
        // Cancel ignores any choices the user made in the sheet and always reports an empty
        // filter.
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<? super ListAgencyParam, Unit> listener = ((AgencyFilterSheet) target).onFilterChanged;
        if (listener != null) {
            listener.invoke(new ListAgencyParam(null, null, null, null, null, null, null, 127, null));
        }
        ((AgencyFilterSheet) target).dismiss();
        return Unit.INSTANCE;
    }

    public AgencyFilterClickListener(int actionId, Object target) {
        // The 1 is the lambda's arity: it takes one argument, the clicked View.
        super(1);
        this.actionId = actionId;
        this.target = target;
    }
}
