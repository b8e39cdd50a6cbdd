/*
 * Loads gift exchange history for the attached view. Each loadHistory call disposes the previous
 * request, then subscribes the repository's exchangeGiftHistory stream through SessionManager with
 * a GiftExchangeHistoryCallback that passes results or messages to the view.
 */
package app.gift.exchange.history;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import vn.com.cyretro.binhdien.data.params.ExchangeGiftHistoryParam;

public final class GiftExchangeHistoryPresenter extends BasePresenter<GiftExchangeHistoryView> implements GiftExchangeHistoryPresenterContract {
    /**
     * Holds only the latest subscription.
     */
    public Disposable disposable;

    @Override
    public void loadHistory(ExchangeGiftHistoryParam param) {
        withView(view -> {
            Disposable current = this.disposable;
            if (current != null) {
                // Disposing first stops an older request from delivering results after a newer one
                // has started.
                current.dispose();
            }
            this.disposable = SessionManager.subscribe$default(SessionManager.instance, view,
                    getRepository().exchangeGiftHistory(param), new GiftExchangeHistoryCallback(view), false, 8);
            return Unit.INSTANCE;
        });
    }
}
