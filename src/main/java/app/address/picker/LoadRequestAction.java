/*
 * When invoked, passes a ContactLoadAction built on the fragment's RequestPresenter to that
 * presenter's withView. super(0) makes it a Kotlin lambda that takes no arguments.
 */
package app.address.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadRequestAction extends Lambda implements Function0 {
    public final AddRequestSupportFragment owner;

    @Override
    public Object invoke() {
        // The cast expects the fragment's presenter to be a RequestPresenter.
        RequestPresenter requestPresenter = (RequestPresenter) this.owner.getPresenter();
        requestPresenter.withView(new ContactLoadAction(requestPresenter));
        return Unit.INSTANCE;
    }

    public LoadRequestAction(AddRequestSupportFragment addRequestSupportFragment) {
        super(0);
        this.owner = addRequestSupportFragment;
    }
}
