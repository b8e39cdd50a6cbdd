package app.property;

import x1.k;
import x1.p.b.l;
import x1.s.f;

/**
 * Property delegate that creates its value on first read and reports every
 * assignment to {@link #onChanged}.
 */
public final class LazyDelegate<T> {

    public T _value;
    public final l<T, k> onChanged;
    public final x1.p.b.a<T> initializer;

    public LazyDelegate(l<? super T, k> onChanged, x1.p.b.a<? extends T> initFunction) {
        this.onChanged = (l<T, k>) onChanged;
        initializer = (x1.p.b.a<T>) initFunction;
    }

    /**
     * This overload always passes null for onChanged, so assignments through it are never
     * reported.
     */
    public LazyDelegate(l onChanged, x1.p.b.a initFunction, int defaults) {
        this(null, initFunction);
    }

    public final Object getValue(f property) {
        // A null from the initializer or a null assignment makes the next read run the initializer
        // again.
        if (_value == null) {
            _value = (T) initializer.a();
        }
        return _value;
    }

    public final void setValue(f property, Object value) {
        // The value is stored before notifying, so the callback reads the new value.
        _value = (T) value;
        l<T, k> onChanged = this.onChanged;
        if (onChanged != null) {
            onChanged.e(value);
        }
    }
}
