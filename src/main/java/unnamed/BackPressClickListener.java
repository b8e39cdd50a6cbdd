/*
 * Handles clicks for the add-request-support fragment in receiver: id 0 runs the fragment's
 * validate-and-submit step, and id 1 forwards a back press to the hosting base activity. Any other
 * id throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.address.picker.AddRequestSupportFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackPressClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which click action this instance performs
    public final int id;
    public final Object receiver;

    public BackPressClickListener(int id, Object receiver) {
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(View it) {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((AddRequestSupportFragment) this.receiver).requireBaseActivity().onBackPressed();
            return Unit.INSTANCE;
        }
        AddRequestSupportFragment.validateAndSubmit((AddRequestSupportFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
