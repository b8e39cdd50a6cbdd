/*
 * Stores the given ReportField's name() string into the owner's templateCost field, so the field
 * holds text rather than the enum constant. Passing null clears templateCost to null; the function
 * always returns Unit.
 */
package app.response;

import app.enums.ReportField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialCodeStatusSetter extends Lambda<Unit> implements Function1<ReportField, Unit> {
    public final TaskDetail owner;

    public DialCodeStatusSetter(TaskDetail taskDetail) {
        super(1);
        this.owner = taskDetail;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ReportField reportField) {
        ReportField reportField2 = reportField;
        this.owner.templateCost = reportField2 != null ? reportField2.name() : null;
        return Unit.INSTANCE;
    }
}
