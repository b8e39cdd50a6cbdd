package app.debt.detail;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.PrilaTorParam;

public interface PrilaTorContract extends Presenter<PrilaTorView> {

    /**
     * Each call replaces any list request still tracked by the presenter.
     */
    void loadInvoices(PrilaTorParam param);

    void loadInvoiceDetail(Long id);
}
