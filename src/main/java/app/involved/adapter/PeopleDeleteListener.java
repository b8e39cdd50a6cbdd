package app.involved.adapter;

import android.view.View;

import app.response.UserInfoResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

public final class PeopleDeleteListener extends h implements l<View, k> {
    public final PeopleInvolvedAdapter $adapter;
    public final UserInfoResponse $item;

    public PeopleDeleteListener(PeopleInvolvedAdapter adapter, UserInfoResponse $item2) {
        super(1);
        this.$adapter = adapter;
        this.$item = $item2;
    }

    @Override // x1.p.b.l
    public k e(View view) {
        // Runs when the delete icon of a row is tapped, passing that row's item to the adapter's
        // onDeleteClick.
        View view2 = view;
        g.e(view2, "it");
        // If onDeleteClick is null, the tap does nothing.
        l<UserInfoResponse, k> lVar = this.$adapter.onDeleteClick;
        if (lVar != null) {
            // A null row item is replaced by a default-constructed UserInfoResponse, so the
            // callback never gets null.
            k e = lVar.e(this.$item == null ? new UserInfoResponse(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535) : $item);
        }
        return k.a;
    }
}
