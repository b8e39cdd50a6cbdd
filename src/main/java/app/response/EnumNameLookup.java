/*
 * Resolves the templateCost text of a TaskDetail to the ReportField constant with exactly that
 * name, or to null.
 */
package app.response;

import app.enums.ReportField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnumNameLookup extends Lambda<ReportField> implements Function0<ReportField> {
    public final TaskDetail owner;

    public EnumNameLookup(TaskDetail taskDetail) {
        super(0);
        this.owner = taskDetail;
    }

    // finds the constant whose name equals the stored text
    @Override
    public ReportField invoke() {
        String str = this.owner.templateCost;
        for (ReportField reportField : ReportField.values()) {
            // areEqual is null-safe and case-sensitive, so both null and "abc" fall through to
            // null for a constant named ABC.
            if (Intrinsics.areEqual(reportField.name(), str)) {
                return reportField;
            }
        }
        return null;
    }
}
