/*
 * Handles a permission result from RxPermissions: a granted Permission runs the owner's
 * positiveAction, any other its negativeAction.
 */
package app.ui.base;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

public final class VisibilityListener<T> implements Consumer {

    public final ListenerOwner owner;

    /**
     * Each item is cast to Permission, so any other item type throws.
     */
    @Override
    public void accept(Object t) {
        (((Permission) t).granted ? this.owner.positiveAction : this.owner.negativeAction).invoke();
    }

    public VisibilityListener(ListenerOwner owner) {
        this.owner = owner;
    }
}
