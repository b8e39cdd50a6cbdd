/*
 * View contract that receives the history list to display; the callback sends an empty list when
 * there is no data.
 */
package app.gift.exchange.history;

import app.base.ExtendedMvpView;
import app.response.ExchangeGiftResponse;

import java.util.ArrayList;

public interface GiftExchangeHistoryView extends ExtendedMvpView {
    void showHistory(ArrayList<ExchangeGiftResponse> history);
}
