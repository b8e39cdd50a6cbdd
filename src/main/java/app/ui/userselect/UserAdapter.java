/*
 * Recycler adapter for user rows with a check mark. Each bind writes the user's full name and unit
 * name, shows the check mark when the user's isNew flag is true, and attaches an ItemClickAction
 * so that a tap reports that row's user to onItemClick. Loading rows use a separate white loading
 * layout.
 */
package app.ui.userselect;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import app.base.adapter.BaseRecyclerAdapter;

import app.base.adapter.BaseViewHolder;

import app.base.item.ViewState;

import app.response.UserInfoResponse;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Danh sách người dùng, có dấu chọn trên từng dòng.
 */
public final class UserAdapter extends BaseRecyclerAdapter {
    public final Function1<UserInfoResponse, Unit> onItemClick;

    public UserAdapter(@NonNull Context context, ArrayList<UserInfoResponse> items, Function1<? super UserInfoResponse, Unit> onItemClick) {
        super(context, null);
        // The listener is stored with a narrowed type; the shown code only calls it with
        // UserInfoResponse values.
        this.onItemClick = (Function1<UserInfoResponse, Unit>) onItemClick;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_multi_select_user;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.view_loading_white;
    }

    @Override
    public BaseViewHolder createContentViewHolder(@NotNull View view, int viewType) {
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(@NotNull BaseViewHolder holder, @Nullable ViewState item, int position) {
        UserInfoResponse user = (UserInfoResponse) item;
        View itemRoot = holder.itemView;
        TextView tvNamePriority = (AppCompatTextView) itemRoot.findViewById(ViewIds.tvName);
        tvNamePriority.setText(user != null ? user.fullName : null);
        TextView tvDepartment = (AppCompatTextView) itemRoot.findViewById(ViewIds.tvDepartment);
        tvDepartment.setText(user != null ? user.organizationUnitName : null);
        // A null item gives empty texts and a hidden check mark.
        boolean isSelected = user != null && user.isNew;
        if (isSelected) {
            AppCompatImageView ivSelected = itemRoot.findViewById(ViewIds.ivSelected);
            AppUtilsKt.setVisible(ivSelected);
        } else {
            AppCompatImageView ivSelected = itemRoot.findViewById(ViewIds.ivSelected);
            AppUtilsKt.setInvisible(ivSelected);
        }
        // The click action is replaced on every bind, so a recycled row reports its current user,
        // not the one bound before.
        AppUtilsKt.setOnClick(itemRoot, new ItemClickAction(this, user));
    }
}
