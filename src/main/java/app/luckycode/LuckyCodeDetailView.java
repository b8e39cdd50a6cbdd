/*
 * View contract that receives a loaded program detail response for display.
 */
package app.luckycode;

import app.base.ExtendedMvpView;
import app.response.DialProgramDetailResponse;

public interface LuckyCodeDetailView extends ExtendedMvpView {
    void showDetail(DialProgramDetailResponse detail);
}
