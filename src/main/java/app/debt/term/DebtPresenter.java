/*
 * Presenter contract for loading the debt summary and one term's debt.
 */
package app.debt.term;

import app.base.Presenter;

import java.util.Calendar;

public interface DebtPresenter extends Presenter<DebtView> {
    void loadDebt(String str);

    void loadTermDebt(String str, Calendar calendar);
}
