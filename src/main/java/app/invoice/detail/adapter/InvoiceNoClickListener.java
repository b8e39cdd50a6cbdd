/*
 * Click handler for an invoice-number view in InvoiceAdapter: it forwards the bound invoice to the
 * adapter's onInvoiceNoClick listener. The listener is read at click time, so one set or replaced
 * after binding still takes effect. While it is null, the click does nothing.
 */
package app.invoice.detail.adapter;

import android.view.View;

import app.response.InvoiceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvoiceNoClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final InvoiceAdapter adapter;
    public final InvoiceResponse invoice;

    public InvoiceNoClickListener(InvoiceAdapter adapter, InvoiceResponse invoice) {
        super(1);
        this.adapter = adapter;
        this.invoice = invoice;
    }

    @Override
    public Unit invoke(View view) {
        Function1<InvoiceResponse, Unit> listener = adapter.onInvoiceNoClick;
        if (listener != null) {
            listener.invoke(invoice);
        }
        return Unit.INSTANCE;
    }
}
