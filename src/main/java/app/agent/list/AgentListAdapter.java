/*
 * Binds agent rows for the list screen: each row shows the agency's sales name, phone number and a
 * type line. A tap on the whole row goes through AgentItemClickLambda to the optional onItemClick
 * function. These overrides supply the layout, holder and binding that the base adapter asks for,
 * using item_staff and a plain BaseViewHolder.
 */
package app.agent.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.AgencyResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.internal.Intrinsics;

public final class AgentListAdapter extends BaseRecyclerAdapter {
    /**
     * May be null; AgentItemClickLambda checks it before calling.
     */
    public final Function1<AgencyResponse, Unit> onItemClick;

    public AgentListAdapter(Context context, ArrayList<AgencyResponse> list, Function1<? super AgencyResponse, Unit> onItemClick) {
        super(context, list);
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.onItemClick = (Function1<AgencyResponse, Unit>) onItemClick;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, final ViewState viewState, int i) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // Each content item must be an AgencyResponse or this cast throws; a null item leaves all
        // three texts null.
        final AgencyResponse agencyResponse = (AgencyResponse) viewState;

        View itemView = baseViewHolder.containerView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) itemView.findViewById(ViewIds.tvAgentName);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvAgentName");
        appCompatTextView.setText(agencyResponse != null ? agencyResponse.salesName : null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) itemView.findViewById(ViewIds.tvAgentPhone);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvAgentPhone");
        appCompatTextView2.setText(agencyResponse != null ? agencyResponse.phoneNumber : null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) itemView.findViewById(ViewIds.tvAgentLevel);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvAgentLevel");
        Context context = itemView.getContext();
        Object[] formatArgs = new Object[1];
        // typeSaleId goes through the shared number formatter before filling the list type
        // template; a null id is handed to the formatter as is.
        formatArgs[0] = FormatUtilsKt.formatCurrency$default(agencyResponse != null ? agencyResponse.typeSaleId : null, null, null, null, false, false, 31);
        appCompatTextView3.setText(context.getString(R.string.template_agenty_type_list, formatArgs));
        // The click listener is reset on every bind, so a recycled row always reports the agency
        // it currently shows.
        AppUtilsKt.setOnClick(itemView, new AgentItemClickLambda(this, agencyResponse));
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public BaseViewHolder createContentViewHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseViewHolder(view);
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public int getContentLayoutId() {
        return R.layout.item_staff;
    }
}
