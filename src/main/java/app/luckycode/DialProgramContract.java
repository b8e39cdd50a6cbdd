/*
 * Presenter contract for a LuckyCodeDetailView, with one call that loads program detail.
 */
package app.luckycode;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.DialProgramParam;

public interface DialProgramContract extends Presenter<LuckyCodeDetailView> {
    void requestDialProgram(DialProgramParam params);
}
