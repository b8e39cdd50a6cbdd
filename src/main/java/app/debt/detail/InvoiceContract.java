/*
 * Presenter contract: load invoices by filter parameters, or one invoice's detail by id.
 */
package app.debt.detail;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.InvoiceParam;

public interface InvoiceContract extends Presenter<InvoiceView> {

    void loadInvoices(InvoiceParam param);

    void loadInvoiceDetail(Long id);
}
