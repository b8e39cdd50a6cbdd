/*
 * Binds debt-invoice rows in a recycler list. Each row fills its text fields from one
 * InvoiceResponse, formatting the date and the three money amounts, and then decides whether the
 * invoice number acts as a link. With a non-empty invoiceLink, the number turns blue and gets a
 * click listener built from this adapter and the row's invoice. Otherwise it is black and has no
 * listener.
 */
package app.invoice.detail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.InvoiceResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class InvoiceAdapter extends BaseRecyclerAdapter {

    public final Function1<InvoiceResponse, Unit> onInvoiceNoClick;

    public InvoiceAdapter(Context ctx, ArrayList<InvoiceResponse> items, Function1<? super InvoiceResponse, Unit> onInvoiceNoClick) {
        // The list goes to the base class as ViewState items, and bindContentViewHolder casts each
        // one back to InvoiceResponse. Only invoices may be put in it.
        super(ctx, (ArrayList<? extends ViewState>) items);
        // The unchecked cast only narrows the wildcard type and changes nothing at run time.
        this.onInvoiceNoClick = (Function1<InvoiceResponse, Unit>) onInvoiceNoClick;
    }

    @Override
    public int getContentLayoutId() {
        // Every ViewIds lookup in bindContentViewHolder must find its view in this row layout.
        return R.layout.item_debt_invoice;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View itemView, int viewType) {
        return new BaseViewHolder(itemView);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int position) {
        // Items must be InvoiceResponse. A null item leaves the plain text fields empty
        // instead of failing.
        InvoiceResponse invoice = (InvoiceResponse) item;
        View v = holder.itemView;
        TextView tvInvoiceNo = v.findViewById(ViewIds.tvInvoiceNo);
        tvInvoiceNo.setText(invoice != null ? invoice.refNo : null);
        TextView tvInvoiceDate = v.findViewById(ViewIds.tvInvoiceDate);
        // The date and the amounts go through the shared formatting helpers, which receive null
        // when the invoice is missing.
        tvInvoiceDate.setText(FormatUtilsKt.formatDateDefault$default(invoice != null ? invoice.getRefDateCalendar() : null, null, 1));
        TextView tvOrdertNo = v.findViewById(ViewIds.tvOrderNo);
        tvOrdertNo.setText(invoice != null ? invoice.orderNo : null);
        TextView tvAmount = v.findViewById(ViewIds.tvAmount);
        tvAmount.setText(FormatUtilsKt.formatCurrency$default(invoice != null ? invoice.amount : null, null, null, null, false, false, 31));
        TextView tvTax = v.findViewById(ViewIds.tvTax);
        tvTax.setText(FormatUtilsKt.formatCurrency$default(invoice != null ? invoice.taxAmount : null, null, null, null, false, false, 31));
        TextView tvTotal = v.findViewById(ViewIds.tvTotalAmount);
        tvTotal.setText(FormatUtilsKt.formatCurrency$default(invoice != null ? invoice.totalAmount : null, null, null, null, false, false, 31));
        TextView tvDescription = v.findViewById(ViewIds.tvDescription);
        tvDescription.setText(invoice != null ? invoice.description : null);
        // A null invoice is treated the same as one with no link.
        CharSequence invoiceLink = null;
        if (invoice != null) {
            invoiceLink = invoice.invoiceLink;
        }
        // The invoice number is clickable only when the invoice has a link
        if (invoiceLink == null || invoiceLink.length() == 0) {
            ((AppCompatTextView) v.findViewById(ViewIds.tvInvoiceNo)).setOnClickListener(null);
            // Black text and no listener fully reset the row. A recycled row may still carry the
            // blue color and listener from an invoice bound earlier.
            TextView tvInvoiceNo1 = v.findViewById(ViewIds.tvInvoiceNo);
            Context ctx = v.getContext();
            tvInvoiceNo1.setTextColor(AppUtilsKt.getColorAt(ctx, R.color.textBlack));
        } else {
            // A new listener is made on each bind and replaces whatever listener the recycled row
            // had.
            AppCompatTextView tvInvoiceNo1 = v.findViewById(ViewIds.tvInvoiceNo);
            // The listener holds this row's invoice, so the callback gets the invoice that was
            // clicked, not one from an earlier binding.
            AppUtilsKt.setOnClick(tvInvoiceNo1, new InvoiceNoClickListener(this, invoice));

            TextView tvInvoiceNo2 = v.findViewById(ViewIds.tvInvoiceNo);
            Context ctx = v.getContext();
            // Blue marks the number as a link. The color is set in both branches because a
            // recycled row keeps whatever color it last had.
            tvInvoiceNo2.setTextColor(AppUtilsKt.getColorAt(ctx, R.color.textBlue));
        }
    }
}
