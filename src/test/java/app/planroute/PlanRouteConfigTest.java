/*
 * Signing in makes the main screen fetch the plan-route settings and store them in shared
 * preferences under CACHE_PLAN_ROUTE_CONFIG.
 */
package app.planroute;

import static org.junit.Assert.assertEquals;

import app.cache.AppPreferences;
import host.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;

/** The plan-route settings the main screen fetches when it starts, kept for the visit screens. */
@RunWith(RobolectricTestRunner.class)
public class PlanRouteConfigTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMainScreenFetchesAndKeepsThePlanRouteSettings() {
        AppDriver.signIn("sale01", "Sale@123");
        // The fetch is asynchronous, so the test waits until the key is present; the null default
        // means nothing has been stored yet.
        AppDriver.waitUntil(() -> AppPreferences.prefsShared.getString("CACHE_PLAN_ROUTE_CONFIG", null) != null, 5_000);
        // The stored value is the raw text of an empty JSON object.
        assertEquals("{}", AppPreferences.prefsShared.getString("CACHE_PLAN_ROUTE_CONFIG", null));
    }
}
