/*
 * Stores a SendStatus into a DebtDetailResponse by writing the constant's code to statusID, so
 * only the number is kept; a null status sets statusID to null.
 */
package app.response;

import app.enums.SendStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TypeEnumIdSetter extends Lambda<Unit> implements Function1<SendStatus, Unit> {
    public final DebtDetailResponse source;

    @Override
    public Unit invoke(SendStatus status) {
        this.source.statusID = status != null ? Integer.valueOf(status.code) : null;
        return Unit.INSTANCE;
    }

    public TypeEnumIdSetter(DebtDetailResponse source) {
        super(1);
        this.source = source;
    }
}
