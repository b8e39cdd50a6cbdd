/*
 * Receives the promotion history list, which is empty when a message or a null result comes back.
 */
package app.discount.history;

import app.base.ExtendedMvpView;

import app.response.AgentPromotionHistoryResponse;

import java.util.ArrayList;

public interface HistoryView extends ExtendedMvpView {

    void showHistory(ArrayList<AgentPromotionHistoryResponse> history);
}
