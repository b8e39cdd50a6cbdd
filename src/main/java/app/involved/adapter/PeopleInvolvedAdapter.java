/*
 * Binds the people involved into rows showing each person's full name and organisation unit, with
 * a delete icon. The icon is shown only for users that have an id. Its click builds a
 * PeopleDeleteListener, which reads onDeleteClick from this adapter when tapped. The adapter holds
 * no state besides that callback, so each bind depends only on the item passed in.
 */
package app.involved.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.UserInfoResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PeopleInvolvedAdapter extends BaseRecyclerAdapter {
    /**
     * Optional; when it is null, taps on the delete icon are ignored by the listener.
     */
    public final Function1<UserInfoResponse, Unit> onDeleteClick;

    public PeopleInvolvedAdapter(Context ctx, ArrayList<UserInfoResponse> items, Function1<? super UserInfoResponse, Unit> onDeleteClick2) {
        super(ctx, items);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.onDeleteClick = (Function1<UserInfoResponse, Unit>) onDeleteClick2;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public int getContentLayoutId() {
        return R.layout.item_people_involved;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public BaseViewHolder createContentViewHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseViewHolder(view);
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int index) {
        UserInfoResponse item2 = (UserInfoResponse) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        TextView textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvName);
        Intrinsics.checkNotNullExpressionValue(textView, "tvName");
        // Name and department fall back to blank text when the item is null.
        textView.setText(item2 != null ? item2.fullName : null);
        TextView textView2 = (AppCompatTextView) itemView.findViewById(ViewIds.tvDepartment);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvDepartment");
        textView2.setText(item2 != null ? item2.organizationUnitName : null);
        // A null item and a user without an id are treated the same: neither can be deleted.
        if ((item2 != null ? item2.id : null) == null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) itemView.findViewById(ViewIds.ivDelete);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivDelete");
            AppUtilsKt.setGone(appCompatImageView);
        } else {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) itemView.findViewById(ViewIds.ivDelete);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivDelete");
            AppUtilsKt.setVisible(appCompatImageView2);
        }
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) itemView.findViewById(ViewIds.ivDelete);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivDelete");
        // The listener is attached even when the icon is gone, but a gone view receives no taps,
        // so only users with an id can trigger a delete.
        AppUtilsKt.setOnClick(appCompatImageView3, new PeopleDeleteListener(this, item2));
    }
}
