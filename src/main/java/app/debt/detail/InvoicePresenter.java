/*
 * Starts invoice-list and invoice-detail requests for the attached InvoiceView. Each load method
 * wraps its work in an action that withView runs with the view. The action disposes the previous
 * subscription of the same kind and then subscribes anew, so a newer load replaces the earlier
 * one. The two Disposable fields are the shared state, and only these actions write them.
 */
package app.debt.detail;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.InvoiceParam;

public final class InvoicePresenter extends BasePresenter<InvoiceView> implements InvoiceContract {

    /**
     * Handle of the latest detail request. It stays null until the first detail load.
     */
    public Disposable detailJob;
    /**
     * Handle of the latest list request. It stays null until the first list load.
     */
    public Disposable listJob;

    @Override
    public void loadInvoices(InvoiceParam param) {
        withView(new LoadInvoicesAction(param));
    }

    @Override
    public void loadInvoiceDetail(Long id) {
        withView(new LoadInvoiceDetailAction(id));
    }

    private final class LoadInvoicesAction extends Lambda<Unit> implements Function1<InvoiceView, Unit> {

        private final InvoiceParam param;

        public LoadInvoicesAction(InvoiceParam param) {
            super(1);
            this.param = param;
        }

        @Override
        public Unit invoke(InvoiceView view) {
            // Disposing the earlier list request keeps a slower response to an old filter from
            // reaching the view after the new one.
            Disposable job = listJob;
            if (job != null) {
                job.dispose();
            }
            // The new handle is stored so that the next list load can dispose it. Each request
            // gets a fresh callback bound to the view it was started for.
            listJob = SessionManager.subscribe$default(SessionManager.INSTANCE, view, getScheduler().getDebtInvoices(param), new InvoiceListCallback(view), false, 8);
            return Unit.INSTANCE;
        }
    }

    private final class LoadInvoiceDetailAction extends Lambda<Unit> implements Function1<InvoiceView, Unit> {

        private final Long id;

        public LoadInvoiceDetailAction(Long id) {
            super(1);
            this.id = id;
        }

        @Override
        public Unit invoke(InvoiceView view) {
            // Dispose the earlier detail request so that a response for a previously chosen
            // invoice does not reach the view.
            Disposable job = detailJob;
            if (job != null) {
                job.dispose();
            }
            InvoicePresenter invoicePresenter = InvoicePresenter.this;
            // The request takes a single-entry map holding the invoice id
            invoicePresenter.detailJob = SessionManager.subscribe$default(SessionManager.INSTANCE, view,
                    invoicePresenter.getScheduler().getInvoiceDetail(MapsKt.mapOf(new Pair<>("Id", id))),
                    new InvoiceDetailCallback(view), false, 8);
            return Unit.INSTANCE;
        }
    }
}
