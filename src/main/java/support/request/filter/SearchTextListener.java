package support.request.filter;

import app.request.model.SupportRequest;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * On each query, the stored search text is replaced and the request is posted again, keeping the
 * selected types.
 */
public final class SearchTextListener extends h implements l<String, k> {

    public final SupportRequestFragment fragment;

    @Override
    public Object e(Object p1) {
        String query = (String) p1;
        x1.p.c.g.e(query, "it");
        this.fragment.filterParam.setSearchText(query);
        b2.a.a.c.b().g(new SupportRequest(this.fragment.filterParam));

        this.fragment.logFirebaseEvent("EVENT_SUPPORT_SEARCH_LIST");
        return x1.k.a;
    }

    public SearchTextListener(SupportRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
