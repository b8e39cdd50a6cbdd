/*
 * Click handler for one user row: it reads the adapter's onItemClick at click time and passes it
 * the row's item, and does nothing when no listener is set.
 */
package app.ui.userselect;

import android.view.View;

import app.response.UserInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function1<View, Unit> {
    public final UserAdapter adapter;
    public final UserInfoResponse item;

    @Override
    public Unit invoke(View it) {
        Function1<UserInfoResponse, Unit> listener = adapter.onItemClick;
        if (listener != null) {
            listener.invoke(item);
        }
        return Unit.INSTANCE;
    }

    public ItemClickAction(UserAdapter adapter, UserInfoResponse item) {
        this.adapter = adapter;
        this.item = item;
    }
}
