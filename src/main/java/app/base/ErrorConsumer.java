/*
 * An Rx Consumer that ignores the value it receives and calls the callback with null, when a
 * callback is set.
 */
package app.base;

import kotlin.jvm.functions.Function1;

public final class ErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final Function1 callback;

    public ErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object t) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(null);
        }
    }

}
