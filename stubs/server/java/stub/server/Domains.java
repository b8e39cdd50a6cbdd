// Part of the server stand-in (stubs/server): the list of every domain of routes the server serves.
package stub.server;

import java.util.List;

/**
 * The one place where the domains of routes are registered: a new domain file adds its line here.
 */
final class Domains {

    private Domains() {
    }

    static List<Domain> all() {
        return List.of(
                new AuthRoutes(),
                new FarmerRoutes(),
                new DictionaryRoutes(),
                new OrderRoutes(),
                new LocationRoutes(),
                new AgencyRoutes(),
                new PlanRoutes(),
                new AgentRoutes(),
                new NotificationRoutes(),
                new SupportRoutes(),
                new FileRoutes(),
                new DebtRoutes(),
                new LoyaltyRoutes(),
                new FarmDiaryRoutes(),
                new AppRoutes());
    }
}
