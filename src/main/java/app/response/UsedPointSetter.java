/*
 * Stores a number into the owning task's valueStr as text.
 */
package app.response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UsedPointSetter extends Lambda<Unit> implements Function1<Double, Unit> {
    public final TaskDetail this$0;

    public UsedPointSetter(TaskDetail saleOrderProductForm) {
        super(1);
        this.this$0 = saleOrderProductForm;
    }

    @Override
    public final Unit invoke(Double d) {
        // A null input counts as 0.0, which leaves valueStr null; 2.5 gives the text "2.5" and 3.0
        // gives "3.0", since String.valueOf prints the Double as is.
        double doubleValue = d != null ? d.doubleValue() : 0.0d;
        TaskDetail saleOrderProductForm = this.this$0;
        // only positive values are kept as text
        saleOrderProductForm.valueStr = doubleValue > 0.0d ? String.valueOf(d) : null;
        return Unit.INSTANCE;
    }
}
