/*
 * Recycler adapter that renders each GoOnlineResponse as a row with the plan name, the expected
 * date range and, when enabled, the performer name. Row clicks go through ItemClickAction to the
 * onItemClick function given at construction.
 */
package app.goonline;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.GoOnlineResponse;
import app.ui.helpers.FormatUtilsKt;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class PlanRouteAdapter extends BaseRecyclerAdapter {
    public final boolean showOwnerName;
    public final Function1<GoOnlineResponse, Unit> onItemClick;

    @Override
    public int getContentLayoutId() {
        return R.layout.item_go_online;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(view);
        View itemView = holder.itemView;
        AppCompatTextView ownerView = (AppCompatTextView) itemView.findViewById(ViewIds.tvOwnerName);
        // Visibility is fixed per holder from showOwnerName: 0 is View.VISIBLE and 8 is View.GONE,
        // so bind only fills the owner text when it is shown.
        ownerView.setVisibility(this.showOwnerName ? 0 : 8);
        return holder;
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState data, int position) {
        GoOnlineResponse item = (GoOnlineResponse) data;
        View itemView = holder.itemView;
        AppCompatTextView nameView = (AppCompatTextView) itemView.findViewById(ViewIds.tvName);
        nameView.setText(item != null ? item.planName : null);
        AppCompatTextView dateView = (AppCompatTextView) itemView.findViewById(ViewIds.tvDate);
        // Start and end are each formatted with formatDateDefault's default pattern and joined as
        // start - end; a null item passes null calendars to both.
        dateView.setText(FormatUtilsKt.formatDateDefault$default(item != null ? item.getExpectStartDateCalendar() : null, (String) null, 1) + " - " + FormatUtilsKt.formatDateDefault$default(item != null ? item.getExpectEndDateCalendar() : null, (String) null, 1));
        if (this.showOwnerName) {
            AppCompatTextView ownerView = (AppCompatTextView) itemView.findViewById(ViewIds.tvOwnerName);
            ownerView.setText(item != null ? item.performer : null);
        }

        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        AppUtilsKt.setOnClick(itemView, new ItemClickAction(this, item));
    }

    public PlanRouteAdapter(Context ctx, ArrayList<GoOnlineResponse> dataList, boolean showOwnerName, Function1<? super GoOnlineResponse, Unit> onItemClick) {
        super(ctx, (ArrayList) dataList);
        this.showOwnerName = showOwnerName;
        // The cast narrows the accepted ? super type; it holds because the function is only
        // invoked with a GoOnlineResponse.
        this.onItemClick = (Function1<GoOnlineResponse, Unit>) onItemClick;
    }
}
