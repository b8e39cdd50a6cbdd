/*
 * Binds support requests into list rows. Each row shows a bracketed management code, the content,
 * the request type text, the request date formatted through FormatUtilsKt, and a status badge. The
 * badge's label, text colour and background all come from the SupportRequestStatus whose code
 * matches the item's state, and PENDING is the fallback. Each row's click is wired to a
 * RequestClickListener built with this adapter and the bound item. Every bind tolerates a null
 * item by showing blank fields and the fallback status.
 */
package app.request.support.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.enums.SupportRequestStatus;
import app.response.RequestSupportResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RequestAdapter extends BaseRecyclerAdapter {
    /**
     * Stored for click handling; it may be null.
     */
    public final Function1<RequestSupportResponse, Unit> onItemClick;

    public RequestAdapter(Context ctx, ArrayList<RequestSupportResponse> items, Function1<? super RequestSupportResponse, Unit> onItemClick2) {
        super(ctx, null);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.onItemClick = (Function1<RequestSupportResponse, Unit>) onItemClick2;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public int getContentLayoutId() {
        return R.layout.item_support_request_adapter;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public BaseViewHolder createContentViewHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseViewHolder(view);
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int index) {
        RequestSupportResponse item2 = (RequestSupportResponse) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        TextView textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvRequestId);
        Intrinsics.checkNotNullExpressionValue(textView, "tvRequestId");
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        String str;
        if (item2 == null || (str = item2.supportManagementCode) == null) {
            // A missing item or code still yields brackets, so the row shows "[]" instead of
            // staying blank.
            str = "";
        }
        sb.append(str);
        sb.append(']');
        textView.setText(sb.toString());
        TextView textView2 = (AppCompatTextView) itemView.findViewById(ViewIds.tvContent);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvContent");
        SupportRequestStatus status = null;
        textView2.setText(item2 != null ? item2.content : null);
        TextView textView3 = (AppCompatTextView) itemView.findViewById(ViewIds.tvRequestType);
        Intrinsics.checkNotNullExpressionValue(textView3, "tvRequestType");
        textView3.setText(item2 != null ? item2.requestType2Text : null);
        TextView textView4 = (AppCompatTextView) itemView.findViewById(ViewIds.tvStartDate);
        Intrinsics.checkNotNullExpressionValue(textView4, "tvStartDate");
        // The raw request date is parsed first and then formatted with the default pattern; a null
        // item passes null into parseDate.
        textView4.setText(FormatUtilsKt.formatDateDefault$default(FormatUtilsKt.parseDate(item2 != null ? item2.requestDate : null), null, 1));
        Integer state = item2 != null ? item2.state : null;
        // This is a linear scan over every status, stopping at the first whose code equals state.
        // For example, a state of 2 selects the status with code 2, if one exists.
        for (SupportRequestStatus candidate : SupportRequestStatus.values()) {
            if (state != null && candidate.code == state.intValue()) {
                status = candidate;
                break;
            }
        }
        // A null state, or a code no status matches, falls back to PENDING, so the badge always
        // has valid resources to read.
        if (status == null) {
            status = SupportRequestStatus.PENDING;
        }
        TextView textView5 = (AppCompatTextView) itemView.findViewById(ViewIds.tvStatus);
        Intrinsics.checkNotNullExpressionValue(textView5, "tvStatus");
        // Text, colour and background are all set on every bind from the same status, so a
        // recycled row never mixes values from an earlier item.
        textView5.setText(itemView.getContext().getString(status.textRes));
        TextView textView6 = (AppCompatTextView) itemView.findViewById(ViewIds.tvStatus);
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView6.setTextColor(AppUtilsKt.getColorAt(context, status.colorRes));
        ((AppCompatTextView) itemView.findViewById(ViewIds.tvStatus)).setBackgroundResource(status.bgRes);
        // A new listener is made per bind so a recycled row reports its current item.
        AppUtilsKt.setOnClick(itemView, new RequestClickListener(this, item2));
    }
}
