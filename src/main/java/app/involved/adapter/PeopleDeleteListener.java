/*
 * Handles a tap on a person row's delete icon by passing the row's user to the adapter's
 * onDeleteClick callback, if one was given.
 */
package app.involved.adapter;

import android.view.View;

import app.response.UserInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PeopleDeleteListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final PeopleInvolvedAdapter $adapter;
    public final UserInfoResponse $item;

    public PeopleDeleteListener(PeopleInvolvedAdapter adapter, UserInfoResponse $item2) {
        super(1);
        this.$adapter = adapter;
        this.$item = $item2;
    }

    @Override // x1.p.b.l
    public Unit invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "it");
        Function1<UserInfoResponse, Unit> lVar = this.$adapter.onDeleteClick;
        if (lVar != null) {
            // A row bound with a null item still sends a non-null UserInfoResponse whose fields
            // are all null, so the callback never receives null.
            Unit e = lVar.invoke(this.$item == null ? new UserInfoResponse(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535) : $item);
        }
        return Unit.INSTANCE;
    }
}
