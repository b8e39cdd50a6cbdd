/*
 * Recycler adapter that draws each RoutingTask as a radio-style row with its target name and
 * address, and the item's isNew flag drives the check mark. Clicking a row goes through
 * ItemSelectHandler to the itemSelectListener given at construction, which decides what selection
 * means. The adapter itself never changes isNew.
 */
package app.routing.target;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.RoutingTask;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.binhdien.staff.R;

import java.util.ArrayList;

public final class TargetListAdapter extends BaseRecyclerAdapter {
    public final Function1<RoutingTask, Unit> itemSelectListener;

    @Override
    public void bindContentViewHolder(@NotNull BaseViewHolder holder, ViewState item, int position) {
        RoutingTask routeItem = (RoutingTask) item;
        View itemView = holder.itemView;
        // isNew serves here as the selected mark; a null item or isNew false draws the empty
        // radio.
        if (routeItem != null && routeItem.isNew) {
            ((AppCompatImageView) itemView.findViewById(ViewIds.ivCheck)).setImageResource(R.drawable.ic_radio_checked);
        } else {
            ((AppCompatImageView) itemView.findViewById(ViewIds.ivCheck)).setImageResource(R.drawable.ic_radio_check_none);
        }
        AppCompatTextView tvName = itemView.findViewById(ViewIds.tvName);
        // A null item leaves both text fields empty.
        tvName.setText(routeItem != null ? routeItem.targetObjectName : null);
        AppCompatTextView tvAddress = itemView.findViewById(ViewIds.tvAddress);
        tvAddress.setText(routeItem != null ? routeItem.address : null);
        // A fresh handler on each bind keeps the click tied to the item now shown in this recycled
        // row.
        AppUtilsKt.setOnClick(itemView, new ItemSelectHandler(this, routeItem));
    }

    @NotNull
    @Override
    public BaseViewHolder createContentViewHolder(@NotNull View parentView, int viewType) {
        return new BaseViewHolder(parentView);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_type_go_online;
    }

    @SuppressWarnings("unchecked")
    public TargetListAdapter(Context ctx, ArrayList<RoutingTask> list, Function1<? super RoutingTask, Unit> itemSelectListener) {
        super(ctx, null);
        // The cast only narrows the wildcard; passing a RoutingTask is valid for any Function1
        // that accepts a supertype of it.
        this.itemSelectListener = (Function1<RoutingTask, Unit>) itemSelectListener;
    }
}
