/*
 * Loads the debt summary and one month's term debt from the API service, each as a subscription
 * through SessionManager. Each load runs through withView and first disposes the previous
 * subscription of its own kind, so a newer request replaces an older one of the same kind while
 * the two kinds stay independent. Results go to DebtSummaryCallback or DebtStatusCallback, which
 * call back into the view.
 */
package app.debt.term;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DebtPresenterImpl extends BasePresenter<DebtView> implements DebtPresenter {
    /**
     * Kept only so the next loadDebt can dispose it; termDisposable plays the same role for
     * loadTermDebt.
     */
    public Disposable debtDisposable;
    public Disposable termDisposable;

    @Override
    public void loadTermDebt(String str, Calendar calendar) {
        // Cancels the previous term request and loads the chosen month
        final class TermDebtAction extends Lambda<Unit> implements Function1<DebtView, Unit> {
            @Override
            public Unit invoke(DebtView view) {
                Disposable termDisposable = DebtPresenterImpl.this.termDisposable;
                if (termDisposable != null) {
                    // Disposing stops an earlier month's response from reaching the view after the
                    // user has moved to another month.
                    termDisposable.dispose();
                }
                DebtPresenterImpl presenter = DebtPresenterImpl.this;
                // A null phone number is sent as an empty string. Calendar.MONTH is zero-based, so
                // one is added: a calendar in January sends Month 1 together with its year.
                presenter.termDisposable = SessionManager.subscribe$default(SessionManager.INSTANCE, view,
                        presenter.getApiService()
                        .getTermDebt(MapsKt.mapOf(new Pair<>("AgentPhoneNumber", str == null ? "" : str),
                        new Pair<>("Month", calendar.get(2) + 1), new Pair<>("Year", calendar.get(1)))), new DebtStatusCallback(view), false, 8);
                return Unit.INSTANCE;
            }

            public TermDebtAction() {
                super(1);
            }
        }
        withView(new TermDebtAction());
    }

    @Override
    public void loadDebt(String str) {
        // Cancels the previous summary request and loads the debt totals
        final class DebtAction extends Lambda<Unit> implements Function1<DebtView, Unit> {
            @Override
            public Unit invoke(DebtView view) {
                Disposable debtDisposable = DebtPresenterImpl.this.debtDisposable;
                if (debtDisposable != null) {
                    debtDisposable.dispose();
                }
                DebtPresenterImpl presenter = DebtPresenterImpl.this;
                // Unlike the term request, the phone number goes into the map as it is, including
                // null.
                presenter.debtDisposable = SessionManager.subscribe$default(SessionManager.INSTANCE, view,
                        presenter.getApiService().getDebtTotal(MapsKt.mapOf(new Pair<>("AgentPhoneNumber", str))), new DebtSummaryCallback(view), false, 8);
                return Unit.INSTANCE;
            }

            public DebtAction() {
                super(1);
            }
        }
        withView(new DebtAction());
    }
}
