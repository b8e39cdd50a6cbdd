/*
 * Binds each row of the tenant list shown during login: the company name, plus a check icon and a
 * highlighted background when the item's isNew flag is set, which here marks the selected tenant.
 * Taps go through TenantClickListener to the onItemClick callback supplied by the fragment, which
 * owns the selection state.
 */
package app.tenant.login;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.LoginModels.UserItem;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.staff.R;

public final class TenantAdapter extends BaseRecyclerAdapter {
    /**
     * Receives the tapped tenant. If it is null, taps do nothing.
     */
    public final Function1<UserItem, Unit> onItemClick;

    public TenantAdapter(Context context, ArrayList<UserItem> arrayList, Function1<? super UserItem, Unit> onItemClick) {
        super(context, arrayList);
        this.onItemClick = (Function1<UserItem, Unit>) onItemClick;
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int i) {
        View view = baseViewHolder.itemView;
        // The view state is taken to be a UserItem. A null entry leaves the name empty and the row
        // unselected.
        UserItem tenant = (UserItem) viewState;
        TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvCompanyName);
        textView.setText(tenant != null ? tenant.name : null);
        ImageView imageView = (AppCompatImageView) view.findViewById(ViewIds.ivCheck);
        // Unselected rows hide the check with INVISIBLE rather than GONE, so the row keeps the
        // icon's space.
        imageView.setVisibility((tenant == null || !tenant.isNew) ? 4 : 0);
        if (tenant == null || !tenant.isNew) {
            LinearLayout layout = (LinearLayout) view.findViewById(ViewIds.lnBackground);
            layout.setBackgroundResource(R.drawable.bg_null_gray_selector);
        } else {
            LinearLayout layout2 = (LinearLayout) view.findViewById(ViewIds.lnBackground);
            layout2.setBackgroundResource(R.drawable.bg_primary_light);
        }
        // A fresh listener is attached on every bind, so a recycled row always reports the tenant
        // it currently shows.
        AppUtilsKt.setOnClick(view, new TenantClickListener(this, tenant));
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view"); return new BaseViewHolder(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_tenant_login;
    }
}
