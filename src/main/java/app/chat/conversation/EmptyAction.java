/*
 * Shared no-argument Kotlin callback that does nothing and returns Unit. It can be used wherever a
 * Function0 is required but no action is wanted.
 */
package app.chat.conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {

    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

}
