/*
 * Function that parses the TaskDetail's valueStr into a Double using FormatUtilsKt.parseNumber.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PointGetter extends Lambda<Double> implements Function0<Double> {
    public final TaskDetail response;

    public PointGetter(TaskDetail taskDetail) {
        super(0);
        this.response = taskDetail;
    }

    @Override // kotlin.jvm.functions.Function0
    public Double invoke() {
        return FormatUtilsKt.parseNumber(this.response.valueStr);
    }
}
