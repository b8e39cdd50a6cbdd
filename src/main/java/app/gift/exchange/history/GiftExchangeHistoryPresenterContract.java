/*
 * Presenter contract for the gift exchange history screen: a single call loads history for a
 * parameter object.
 */
package app.gift.exchange.history;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.ExchangeGiftHistoryParam;

public interface GiftExchangeHistoryPresenterContract extends Presenter<GiftExchangeHistoryView> {
    void loadHistory(ExchangeGiftHistoryParam param);
}
