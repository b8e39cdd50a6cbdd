/*
 * Maps the numeric dialProgramStatus of an ExchangeGiftResponse to the PaymentStatus constant with
 * the same code, scanning constants in declaration order.
 */
package app.response;

import app.enums.PaymentStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialProgramStatusLookup extends Lambda<PaymentStatus> implements Function0<PaymentStatus> {
    public final ExchangeGiftResponse owner;

    public DialProgramStatusLookup(ExchangeGiftResponse exchangeGiftResponse) {
        super(0);
        this.owner = exchangeGiftResponse;
    }

    // finds the constant whose code equals the stored status
    @Override
    public PaymentStatus invoke() {
        ExchangeGiftResponse exchangeGiftResponse = this.owner;
        Integer num = exchangeGiftResponse.dialProgramStatus;
        PaymentStatus[] values = PaymentStatus.values();
        for (PaymentStatus paymentStatus : values) {
            int i = paymentStatus.code;
            // A null status matches nothing, so the loop runs out and null is returned; with
            // duplicate codes the first declared constant wins.
            if (num != null && i == num.intValue()) {
                return paymentStatus;
            }
        }
        return null;
    }
}
