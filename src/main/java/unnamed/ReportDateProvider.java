/*
 * Supplies a Calendar parsed from the gift-exchange record in receiver. Id 0 gives the exchange
 * date and id 1 the expiry date. Id 2 gives the payment date recorded by sale, falling back to the
 * plain payment date. Id 3 gives the plain payment date. Any other id throws NullPointerException.
 */
package unnamed;

import java.util.Calendar;

import app.response.ExchangeGiftResponse;
import app.ui.helpers.FormatUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportDateProvider extends Lambda<Calendar> implements Function0<Calendar> {
    // Selects which date this instance provides
    public final int id;
    public final Object receiver;

    public ReportDateProvider(int id, Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Calendar invoke() {
        // Used only by id 2 to hold the first parse attempt.
        Calendar parseDate;
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                return FormatUtilsKt.parseDate(((ExchangeGiftResponse) this.receiver).expiredDate);
            }
            if (i == 2) {
                parseDate = FormatUtilsKt.parseDate(((ExchangeGiftResponse) this.receiver).paymentDateBySale);
                // Example: if paymentDateBySale does not parse to a Calendar, id 2 returns what id
                // 3 would. When both fields fail to parse, id 2 can still return null.
                if (parseDate == null) {
                    return FormatUtilsKt.parseDate(((ExchangeGiftResponse) this.receiver).paymentDate);
                }
                return parseDate;
            } else if (i == 3) {
                return FormatUtilsKt.parseDate(((ExchangeGiftResponse) this.receiver).paymentDate);
            } else {
                throw null;
            }
        }
        return FormatUtilsKt.parseDate(((ExchangeGiftResponse) this.receiver).exchangeDate);
    }
}
