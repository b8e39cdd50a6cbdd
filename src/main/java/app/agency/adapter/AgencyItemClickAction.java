package app.agency.adapter;

import android.view.View;

import app.response.AgencyResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Click handler for one agency row. It holds that row's agency, so the adapter's listener receives
 * exactly the item that was tapped.
 */
public final class AgencyItemClickAction extends h implements l<View, k> {

    public final AgencyAdapter adapter;
    public final AgencyResponse agency;

    public AgencyItemClickAction(AgencyAdapter adapter, int i, AgencyResponse agencyResponse) {
        super(1);
        this.adapter = adapter;
        this.agency = agencyResponse;
    }

    @Override // x1.p.b.l
    public k e(View view) {
        g.e(view, "it");
        l<AgencyResponse, k> listener = this.adapter.onAgencyClick;
        // The listener may be null; then a tap does nothing.
        if (listener != null) {
            listener.e(this.agency);
        }
        return k.a;
    }
}
