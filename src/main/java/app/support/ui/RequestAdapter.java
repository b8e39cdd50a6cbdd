/*
 * Binds each RequestSupportResponse row of the waiting-request list: created date, content,
 * management code in brackets, sender and object joined by " - ", phone number and an optional
 * request type label. Each field read guards against a null row, and missing strings show as empty
 * text. A click anywhere on the row runs a RequestItemClickAction, which passes the row's response
 * to the onItemClick callback given to the constructor.
 */
package app.support.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.RequestSupportResponse;
import app.ui.helpers.FormatUtilsKt;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import vn.com.cyretro.binhdien.staff.R;

public final class RequestAdapter extends BaseRecyclerAdapter {
    /**
     * May be null; RequestItemClickAction checks it before invoking.
     */
    public final Function1<RequestSupportResponse, Unit> onItemClick;

    public RequestAdapter(Context context, ArrayList<RequestSupportResponse> items, Function1<? super RequestSupportResponse, Unit> callback) {
        super(context, items);
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.onItemClick = (Function1<RequestSupportResponse, Unit>) callback;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_request_wating;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int position) {
        String str;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        RequestSupportResponse requestSupportResponse = (RequestSupportResponse) viewState;
        View view = baseViewHolder.itemView;
        TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvCreateDate);
        Intrinsics.checkNotNullExpressionValue(textView, "tvCreateDate");
        // The requestDate string is parsed and then reformatted for display; a null row passes
        // null into parseDate.
        textView.setText(FormatUtilsKt.formatDateDefault(FormatUtilsKt.parseDate(requestSupportResponse != null ? requestSupportResponse.requestDate : null), null, 1));
        TextView textView2 = (AppCompatTextView) view.findViewById(ViewIds.tvContent);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvContent");
        textView2.setText(requestSupportResponse != null ? requestSupportResponse.content : null);
        TextView textView3 = (AppCompatTextView) view.findViewById(ViewIds.tvId);
        Intrinsics.checkNotNullExpressionValue(textView3, "tvId");
        StringBuilder append = new StringBuilder().append('[');
        // Serves as the empty fallback for the code and again for the object text; it is only
        // overwritten after its use for the code.
        String str2 = "";
        // A null row or code gives "[]" rather than "[null]"; a code "SP01" shows as "[SP01]".
        if (requestSupportResponse == null || (str = requestSupportResponse.supportManagementCode) == null) {
            str = str2;
        }
        textView3.setText(append.append(str).append(']').toString());
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvNameUser);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNameUser");
        StringBuilder nameBuilder = new StringBuilder();
        String requestSenderText = requestSupportResponse != null ? requestSupportResponse.requestSenderText : null;
        if (requestSenderText == null) {
            requestSenderText = str2;
        }
        // The separator is always added, e.g. sender "An" with no object shows "An - ".
        StringBuilder append2 = nameBuilder.append(requestSenderText).append(" - ");
        if (requestSupportResponse != null) {
            String requestObjectText = requestSupportResponse.requestObjectText;
            if (requestObjectText != null) {
                str2 = requestObjectText;
            }
        }
        appCompatTextView.setText(append2.append(str2).toString());
        TextView textView4 = (AppCompatTextView) view.findViewById(ViewIds.tvPhoneNumber);
        Intrinsics.checkNotNullExpressionValue(textView4, "tvPhoneNumber");
        textView4.setText(requestSupportResponse != null ? requestSupportResponse.phoneNumber : null);
        String requestType;
        // The trimmed copy only decides visibility, so a whitespace-only type counts as empty; the
        // untrimmed text is what gets displayed.
        CharSequence trimmedType = (requestSupportResponse == null || (requestType = requestSupportResponse.requestType2Text) == null) ? null : StringsKt.trim((CharSequence) requestType).toString();
        if (trimmedType == null || trimmedType.length() == 0) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvTypeRequest);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvTypeRequest");
            // Gone rather than invisible, so the label takes no space; both branches set
            // visibility because rows are recycled.
            AppUtilsKt.setGone(appCompatTextView2);
        } else {
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(ViewIds.tvTypeRequest);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvTypeRequest");
            AppUtilsKt.setVisible(appCompatTextView3);
            TextView textView5 = (AppCompatTextView) view.findViewById(ViewIds.tvTypeRequest);
            Intrinsics.checkNotNullExpressionValue(textView5, "tvTypeRequest");
            textView5.setText(requestSupportResponse != null ? requestSupportResponse.requestType2Text : null);
        }
        // The whole row is clickable, and a new action per bind captures this row's response.
        AppUtilsKt.setOnClick(view, new RequestItemClickAction(this, requestSupportResponse));
    }
}
