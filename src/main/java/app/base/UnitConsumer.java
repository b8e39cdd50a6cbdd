/*
 * Stateless consumer, shared through INSTANCE, that accepts any value and discards it.
 */
package app.base;

import io.reactivex.functions.Consumer;

public final class UnitConsumer<T> implements Consumer {
    
    public static final UnitConsumer INSTANCE = new UnitConsumer();
    
    @Override
    public void accept(Object unit) {
        // The emitted value is ignored.
    }
}
