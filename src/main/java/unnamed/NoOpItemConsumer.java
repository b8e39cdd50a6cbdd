/*
 * A one-argument callback for order promotion items that ignores its item. Two shared instances
 * exist, with ids 0 and 1.
 */
package unnamed;

import app.response.OrderPromotionResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemConsumer extends Lambda<Unit> implements Function1<OrderPromotionResponse, Unit> {
    public static final NoOpItemConsumer noOpFirst = new NoOpItemConsumer(0);
    public static final NoOpItemConsumer noOpSecond = new NoOpItemConsumer(1);
    // Selects which variant this instance is; both ignore the item
    public final int id;

    public NoOpItemConsumer(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Unit invoke(OrderPromotionResponse item) {
        // These checks only validate the id: 0 and 1 return Unit and any other id throws
        // NullPointerException. The item is never read, so null is accepted.
        if (this.id != 0) {
            if (this.id != 1) {
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
