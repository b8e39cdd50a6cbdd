package app.base;

import v1.a.m.d_2;

/**
 * Discards every emitted value, and one shared instance is enough.
 */
public final class UnitConsumer<T> implements d_2 {
    
    public static final UnitConsumer INSTANCE = new UnitConsumer();
    
    @Override
    public void a(Object unit) {
        // The emitted value is ignored.
    }
}
