/*
 * PhoneTextHandler schedules this after a complete number is typed. It asks the fragment's
 * presenter to look up that phone number by passing a PhoneInfoLoadAction to withView.
 */
package app.address.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhonePromptAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhoneTextHandler owner;
    public final String phone;

    public PhonePromptAction(PhoneTextHandler owner, String phone) {
        super(0);
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    public Unit invoke() {
        // The cast requires the fragment's presenter to be a RequestPresenter; any other type
        // throws ClassCastException.
        RequestPresenter presenter = (RequestPresenter) owner.owner.getPresenter();
        String phone = this.phone;
        presenter.withView(new PhoneInfoLoadAction(presenter, phone));
        return Unit.INSTANCE;
    }
}
