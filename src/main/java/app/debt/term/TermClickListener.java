/*
 * Click handler for the term arrows. It moves the fragment's currentTerm by one month, requests
 * that month's debt, and then refreshes the arrow states and the label.
 */
package app.debt.term;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TermClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    @Override
    public final Unit invoke(View view) {
        // direction 0 steps back one month, 1 steps forward one month
        switch (this.direction) {
            case 0:
                ((DebtFragment) this.fragment).currentTerm.add(2, -1);
                DebtPresenter presenter = (DebtPresenter) ((DebtFragment) this.fragment).getPresenter();
                DebtFragment debtFragment = (DebtFragment) this.fragment;
                presenter.loadTermDebt(debtFragment.phoneNumber, debtFragment.currentTerm);
                ((DebtFragment) this.fragment).updateTermButtons();
                ((DebtFragment) this.fragment).updateTermLabel();
                return Unit.INSTANCE;
            case 1:
                ((DebtFragment) this.fragment).currentTerm.add(2, 1);
                DebtPresenter presenter2 = (DebtPresenter) ((DebtFragment) this.fragment).getPresenter();
                DebtFragment debtFragment2 = (DebtFragment) this.fragment;
                presenter2.loadTermDebt(debtFragment2.phoneNumber, debtFragment2.currentTerm);
                ((DebtFragment) this.fragment).updateTermButtons();
                ((DebtFragment) this.fragment).updateTermLabel();
                return Unit.INSTANCE;
            default:
                // Any direction other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }

    public final int direction;
    /**
     * Held as an Object and cast to DebtFragment on each use.
     */
    public final Object fragment;

    public TermClickListener(int i, Object obj) {
        super(1);
        direction = i;
        fragment = obj;
    }
}
