/*
 * Writes a SeasonState back to a DataSessionResponse as its integer value, the inverse of
 * ProcessingStatusGetter.
 */
package app.response;

import app.enums.SeasonState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProcessingStatusSetter extends Lambda<Unit> implements Function1<SeasonState, Unit> {
    public final DataSessionResponse owner;

    public ProcessingStatusSetter(DataSessionResponse owner) {
        super(1);
        this.owner = owner;
    }

    /** set value to field 'stateId' */
    @Override
    public Unit invoke(SeasonState state) {
        // A null state stores null, which ProcessingStatusGetter then reads back as PROCESSING.
        owner.stateId = state != null ? Integer.valueOf(state.value) : null;
        return Unit.INSTANCE;
    }
}
