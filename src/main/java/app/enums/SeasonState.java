package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * State of a farming season (DataSessionResponse.stateId holds {@link #value}); an unknown value
 * reads as PROCESSING. The season list colours ordinal 1 blue and the rest green, so the order
 * must stay.
 */
public enum SeasonState {
    FINISHED(2, R.string.season_state_finished),
    PROCESSING(1, R.string.season_state_processing);

    public final int value;
    public final int titleRes;

    SeasonState(int value, int titleRes) {
        this.value = value;
        this.titleRes = titleRes;
    }
}
