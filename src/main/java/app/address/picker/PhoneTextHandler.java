/*
 * Reacts to each change of the phone text. It first disposes any pending lookup held in the shared
 * phoneRef. A text of 10 or 11 characters then schedules a PhonePromptAction with a delay of 800
 * and stores its handle in phoneRef. Any other length instead clears the province, district, ward
 * and address, then refreshes the fields.
 */
package app.address.picker;

import app.base.fragment.BaseFragment;
import app.response.LocationResponse;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PhoneTextHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddRequestSupportFragment owner;
    public final Ref.ObjectRef phoneRef;

    public PhoneTextHandler(AddRequestSupportFragment owner, Ref.ObjectRef phoneRef) {
        super(1);
        this.owner = owner;
        this.phoneRef = phoneRef;
    }

    @Override
    public Unit invoke(String it) {
        // phoneRef survives between calls, so each keystroke cancels the lookup scheduled by the
        // previous one, and only the last complete number is looked up.
        Disposable pending = (Disposable) phoneRef.element;
        if (pending != null) {
            pending.dispose();
        }
        // A complete phone number triggers a delayed lookup; anything else clears the address
        if (it.length() == 10 || it.length() == 11) {
            // For example, text of length 10 schedules a lookup. Typing one more digit disposes it
            // and schedules a new one for length 11. Length 9 or 12 clears the address.
            phoneRef.element = BaseFragment.delayedAction$default(owner, 800L, null, new PhonePromptAction(this, it), 2, null);
        } else {
            AddRequestSupportFragment.selectProvince(owner, (LocationResponse) null);
            owner.setDistrict((LocationResponse) null);
            owner.setWard((LocationResponse) null);
            AddRequestSupportFragment fragment = owner;
            // The address is cleared before the refresh, so the fields redraw with everything
            // empty.
            fragment.address = null;
            fragment.refreshAddressFields();
        }
        return Unit.INSTANCE;
    }
}
