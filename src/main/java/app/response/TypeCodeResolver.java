/*
 * Kotlin Function0 that maps the owner's numeric statusID to a SendStatus constant by a linear
 * search over SendStatus.values() in declaration order.
 */
package app.response;

import app.enums.SendStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Looks up the status whose code equals the owner's status id; null when none matches.
public final class TypeCodeResolver extends Lambda<SendStatus> implements Function0<SendStatus> {
    public final DebtDetailResponse owner;

    public TypeCodeResolver(DebtDetailResponse owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final SendStatus invoke() {
        SendStatus status;
        Integer statusId = this.owner.statusID;
        SendStatus[] values = SendStatus.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                status = null;
                break;
            }
            status = values[i];
            int code = status.getCode();
            // The first constant whose code matches wins, so duplicate codes resolve to the
            // earliest one. A null statusId never matches, so the loop runs to the end and returns
            // null.
            if (statusId != null && code == statusId.intValue()) {
                break;
            }
            i++;
        }
        return status;
    }
}
