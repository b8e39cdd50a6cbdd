package app.enums;

/**
 * Module a permission check is made for; {@link #moduleName} is matched against the LayoutCode of
 * the user's permission entries.
 */
public enum MenuModule {
    Farmer("Farmer"),
    PlanRoutingV2("PlanRoutingV2"),
    ReferralAgent("ReferralAgent"),
    SaleOrder("SaleOrder"),
    Sales("Sales"),
    SupportManagement("SupportManagement");

    public final String moduleName;

    MenuModule(String moduleName) {
        this.moduleName = moduleName;
    }
}
