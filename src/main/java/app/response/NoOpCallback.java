/*
 * One-argument function that ignores its AgentStatus and returns Unit; callers share the single
 * INSTANCE instead of creating new ones.
 */
package app.response;

import app.enums.AgentStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function1<AgentStatus, Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override
    public Unit invoke(AgentStatus agentStatus) {
        return Unit.INSTANCE;
    }
}
