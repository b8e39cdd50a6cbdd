package host;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.server.StubServer;

/**
 * The start command (README): the server stand-in, then the app from its launcher activity under
 * Robolectric, until the next screen is up; prints the activity and fragments showing and writes a
 * picture of the screen to target/start.png. Run with: mvn -q test -Dtest=AppStart -Dtest.redirect=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        server.start();
        try {
            android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
            Activity splash = AppDriver.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            System.out.println("started " + splash.getClass().getName());
            Activity next = AppDriver.followNextActivity(10_000);
            System.out.println("activity: " + next.getClass().getName());
            System.out.println("fragments: " + AppDriver.shownFragments(next));
            File png = AppDriver.screenshot(next, new File("target/start.png"));
            System.out.println("picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
