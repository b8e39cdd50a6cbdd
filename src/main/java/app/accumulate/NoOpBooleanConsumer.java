/*
 * A shared Kotlin function of one Boolean argument that ignores its input and returns Unit; the
 * static block builds the single instance.
 */
package app.accumulate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanConsumer extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public static final NoOpBooleanConsumer instance;

    public NoOpBooleanConsumer() {
        // Arity 1 tells the Kotlin lambda base class that this function takes one argument.
        super(1);
    }
    @Override
    public Unit invoke(Boolean aBoolean) {
        return Unit.INSTANCE;
    }

    static {
        instance = new NoOpBooleanConsumer();
    }
}
