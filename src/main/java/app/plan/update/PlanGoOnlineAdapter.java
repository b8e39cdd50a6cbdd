/*
 * Lists the task items of a routing task; each row shows the task name and, optionally, a check
 * icon that reflects whether the item is done. The checkable flag decides whether the icon is
 * visible when a row holder is created and whether it can be tapped when bound. Clicks on the icon
 * and on the whole row are routed through SelectCallbackClick with the row position and item.
 * onCheckChanged is kept on the adapter for the item, checked flag and position.
 */
package app.plan.update;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.enums.TaskState;
import app.response.TaskListDetail;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import unnamed.SelectCallbackClick;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlanGoOnlineAdapter extends BaseRecyclerAdapter {
	/**
	 * Three states: null hides the check icon, FALSE shows it disabled, and TRUE shows it and lets
	 * it be tapped.
	 */
	public final Boolean checkable;
	public final Function3<TaskListDetail, Boolean, Integer, Unit> onCheckChanged;

	public PlanGoOnlineAdapter(Context context, ArrayList<TaskListDetail> items, Boolean checkable,
	                           Function3<? super TaskListDetail, ? super Boolean, ? super Integer, Unit> onCheckChanged) {
		super(context, items);
		Intrinsics.checkNotNullParameter(context, "ctx");

		this.checkable = checkable;
		this.onCheckChanged = (Function3<TaskListDetail, Boolean, Integer, Unit>) onCheckChanged;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.item_plan_go_online;
	}

	@Override
	public BaseViewHolder createContentViewHolder(View view, int viewType) {
		Intrinsics.checkNotNullParameter(view, "view");
		BaseViewHolder viewHolder = new BaseViewHolder(view);

		View itemView = viewHolder.itemView;
		Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
		ImageView ivCheck = (AppCompatImageView) itemView.findViewById(ViewIds.ivCheck);
		// Visibility is decided once per holder here, and binding only touches the icon when it is
		// visible.
		ivCheck.setVisibility(checkable != null ? View.VISIBLE : View.GONE);

		return viewHolder;
	}

	@Override
	public void bindContentViewHolder(BaseViewHolder holder, ViewState data, int position) {
		TaskListDetail item = (TaskListDetail) data;
		Intrinsics.checkNotNullParameter(holder, "holder");

		View itemView = holder.itemView;
		TextView tvContent = (AppCompatTextView) itemView.findViewById(ViewIds.tvContent);
		tvContent.setText(item != null ? item.taskName : null);
		AppCompatImageView ivCheck = (AppCompatImageView) itemView.findViewById(ViewIds.ivCheck);
		if (ivCheck.getVisibility() == View.VISIBLE) {
			Integer state = item != null ? item.state : null;
			int doneState = TaskState.Done.code;
			// Only an item whose state equals TaskState.Done's code gets the filled check icon; a
			// null state or any other code shows the empty radio icon.
			ivCheck.setImageResource(
					state == null || state.intValue() != doneState ? R.drawable.ic_radio_check_none : R.drawable.ic_circle_check_primary
			);
			// 0: the check icon was clicked
			AppUtilsKt.setOnClick(ivCheck,
					new SelectCallbackClick(0, position, this, item));
			ivCheck.setEnabled(Intrinsics.areEqual(checkable, Boolean.TRUE));
		}

		// 1: the whole item was clicked
		AppUtilsKt.setOnClick(itemView,
				new SelectCallbackClick(1, position, this, item));
	}
}
