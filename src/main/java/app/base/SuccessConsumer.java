/*
 * An Rx Consumer that casts each received value to List and passes it to the callback when one is
 * set; a value that is not a List throws ClassCastException.
 */
package app.base;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final Function1 callback;


    public SuccessConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object t) {
        List list = (List) t;
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(list);
        }
    }


}
