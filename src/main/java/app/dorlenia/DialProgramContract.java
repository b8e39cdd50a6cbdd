package app.dorlenia;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.DialProgramParam;

/**
 * Loads one dial program's detail for DorleNiaDetailView.
 */
public interface DialProgramContract extends Presenter<DorleNiaDetailView> {
    void requestDialProgram(DialProgramParam params);
}
