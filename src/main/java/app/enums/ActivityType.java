package app.enums;

/**
 * Module a notification points at. {@link #eventName} is the "Module" string the server sends;
 * the lookups take the first constant whose eventName equals it. MainActivity opens a push
 * notification by ordinal (6 sale order, 7 agency, 8 support request, 9 referred agent, 12 sales
 * debt detail), so the declaration order must stay as it is.
 */
public enum ActivityType {
    farmer("Farmer"),
    planroutingv2("PlanRoutingV2"),
    promotion("Promotion"),
    accumulatepoint("AccumulatePoint"),
    giftexchange("GiftExchange"),
    dialprogram("DialProgram"),
    saleorder("SaleOrder"),
    agency("Agency"),
    supportmanagement("SupportManagement"),
    referralagent("ReferralAgent"),
    salesdebt("SalesDebt"),
    news("News"),
    sales("Sales");

    public final String eventName;

    ActivityType(String eventName) {
        this.eventName = eventName;
    }
}
