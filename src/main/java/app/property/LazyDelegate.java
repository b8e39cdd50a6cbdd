package app.property;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Property delegate that creates its value on first read and reports every
 * assignment to {@link #onChanged}.
 */
public final class LazyDelegate<T> {

    public T _value;
    public final Function1<T, Unit> onChanged;
    public final kotlin.jvm.functions.Function0<T> initializer;

    public LazyDelegate(Function1<? super T, Unit> onChanged, kotlin.jvm.functions.Function0<? extends T> initFunction) {
        this.onChanged = (Function1<T, Unit>) onChanged;
        initializer = (kotlin.jvm.functions.Function0<T>) initFunction;
    }

    /**
     * This overload always passes null for onChanged, so assignments through it are never
     * reported.
     */
    public LazyDelegate(Function1 onChanged, kotlin.jvm.functions.Function0 initFunction, int defaults) {
        this(null, initFunction);
    }

    public final Object getValue(KProperty property) {
        // A null from the initializer or a null assignment makes the next read run the initializer
        // again.
        if (_value == null) {
            _value = (T) initializer.invoke();
        }
        return _value;
    }

    public final void setValue(KProperty property, Object value) {
        // The value is stored before notifying, so the callback reads the new value.
        _value = (T) value;
        Function1<T, Unit> onChanged = this.onChanged;
        if (onChanged != null) {
            onChanged.invoke((T) value);
        }
    }

    /**
     * The form Kotlin's "by" delegation calls; thisRef is not used.
     */
    public final T getValue(Object thisRef, KProperty<?> property) {
        return (T) getValue(property);
    }

    /**
     * The form Kotlin's "by" delegation calls for a var; thisRef is not used.
     */
    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        setValue(property, value);
    }
}
