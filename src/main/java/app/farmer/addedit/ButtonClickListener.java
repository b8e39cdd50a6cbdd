/*
 * Click handler for the form's cancel and save buttons: id 0 goes back through the host's
 * activity, and id 1 runs the host's onRightIconClick. The host must be an AddEditFarmerFragment.
 */
package app.farmer.addedit;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int id;
    public final Object host;

    public ButtonClickListener(int i, Object obj) {
        super(1);
        this.id = i;
        this.host = obj;
    }

    @Override
    public final Unit invoke(View obj) {
        int i = id;
        if (i != 0) {
            // Any id other than 0 or 1 ends in throw null.
            if (i != 1) {
                throw null;
            }
            ((AddEditFarmerFragment) host).onRightIconClick();
            return Unit.INSTANCE;
        }
        ((AddEditFarmerFragment) host).requireBaseActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
