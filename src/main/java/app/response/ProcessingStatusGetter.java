/*
 * Turns a DataSessionResponse's numeric stateId into a SeasonState by a linear search over the
 * enum's values. It returns PROCESSING when no constant matches.
 */
package app.response;

import app.enums.SeasonState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProcessingStatusGetter extends Lambda<SeasonState> implements Function0<SeasonState> {
    public final DataSessionResponse owner;

    public ProcessingStatusGetter(DataSessionResponse owner) {
        super(0);
        this.owner = owner;
    }

    /** get value from field 'stateId', falling back to PROCESSING */
    @Override
    public SeasonState invoke() {
        // The field is read once, so the whole search uses one value.
        Integer stateId = owner.stateId;
        SeasonState fallback = SeasonState.PROCESSING;
        SeasonState found = null;
        for (SeasonState candidate : SeasonState.values()) {
            // A null stateId matches nothing, so it yields PROCESSING. If two constants shared a
            // value, the first one declared would win because of the break.
            if (stateId != null && candidate.value == stateId.intValue()) {
                found = candidate;
                break;
            }
        }
        return found != null ? found : fallback;
    }
}
