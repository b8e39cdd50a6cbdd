package app.farmer.addedit;

import android.view.View;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * One listener for both form buttons: id 0 goes back and id 1 runs onRightIconClick. Any other id
 * throws a NullPointerException.
 */
public final class ButtonClickListener extends h implements l<View, k> {
    public final int id;
    public final Object host;

    public ButtonClickListener(int i, Object obj) {
        super(1);
        this.id = i;
        this.host = obj;
    }

    @Override
    public final k e(Object obj) {
        int i = id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((AddEditFarmerFragment) host).onRightIconClick();
            return k.a;
        }
        ((AddEditFarmerFragment) host).requireBaseActivity().onBackPressed();
        return k.a;
    }
}
