/*
 * A shared callback with no arguments that does nothing. Invoking INSTANCE only returns Unit, so
 * callers can pass it where nothing should happen.
 */
package app.request.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedAction extends Lambda<Unit> implements Function0<Unit> {
    public static final PermissionDeniedAction INSTANCE = new PermissionDeniedAction();

    public PermissionDeniedAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
