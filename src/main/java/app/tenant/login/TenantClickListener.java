/*
 * Click handler for one tenant row. It captures the adapter and the row's tenant at bind time and
 * passes that tenant to the adapter's onItemClick callback when one is set; the clicked view
 * itself is ignored.
 */
package app.tenant.login;

import android.view.View;

import app.response.LoginModels.UserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TenantClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final TenantAdapter adapter;
    public final UserItem tenant;

    public TenantClickListener(TenantAdapter adapter, UserItem tenant) {
        super(1);
        this.adapter = adapter;
        this.tenant = tenant;
    }

    @Override
    public Unit invoke(View it) {
        Function1<UserItem, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.tenant);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
