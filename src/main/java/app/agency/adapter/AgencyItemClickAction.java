/*
 * Click handler for one agency row: on a tap it forwards the agency captured at bind time to the
 * owning adapter's onAgencyClick, or does nothing when that listener is null.
 */
package app.agency.adapter;

import android.view.View;

import app.response.AgencyResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgencyItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final AgencyAdapter adapter;
    public final AgencyResponse agency;

    public AgencyItemClickAction(AgencyAdapter adapter, int i, AgencyResponse agencyResponse) {
        super(1);
        this.adapter = adapter;
        this.agency = agencyResponse;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The listener is read from the adapter when the tap happens, not when this action is
        // built.
        Function1<AgencyResponse, Unit> listener = this.adapter.onAgencyClick;
        if (listener != null) {
            listener.invoke(this.agency);
        }
        return Unit.INSTANCE;
    }
}
