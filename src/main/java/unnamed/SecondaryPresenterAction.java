/*
 * Wraps a no-argument action on the agency picker fragment in receiver: id 0 calls refreshAgencies
 * and id 1 calls loadAgencies. Any other id throws NullPointerException.
 */
package unnamed;

import app.agency.AgencyPickerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryPresenterAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which action this instance performs
    public final int id;
    public final Object receiver;

    public SecondaryPresenterAction(int id, Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke() {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((AgencyPickerFragment) this.receiver).loadAgencies();
            return Unit.INSTANCE;
        }
        ((AgencyPickerFragment) this.receiver).refreshAgencies();
        return Unit.INSTANCE;
    }
}
