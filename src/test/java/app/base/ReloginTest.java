package app.base;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.auth.twofactor.TwoFactorFragment;
import app.cache.AppPreferences;
import app.more.MoreFragment;

import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.screen.login.LoginActivity;
import vn.com.cyretro.binhdien.screen.login.twofactors.TwoFactorOnRefreshTokenActivity;
import vn.com.cyretro.binhdien.screen.main.MainActivity;
import vn.com.cyretro.binhdien.staff.R;

/**
 * A call answered 401 (the sign-in expired): the app signs in again by itself with the saved
 * user and password and replays the call; when that fails, it goes back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReloginTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // SessionManager forgets each re-login 3 s after it began (more than 3 at once send the user
        // to the login screen); the test's main looper is reset before then, so the count is
        // cleared here for the tests that follow.
        java.lang.reflect.Field retryCount = SessionManager.class.getDeclaredField("retryCount");
        retryCount.setAccessible(true);
        retryCount.setInt(null, 0);
    }

    /** Opens the More tab, whose unread count is the first call after the sign-in expired. */
    private static TextView openMoreTab(Activity main) {
        main.findViewById(R.id.fivMore).performClick();
        AppDriver.waitUntil(() -> AppDriver.shownFragments(main).contains(MoreFragment.class.getName()), 5_000);
        return main.findViewById(R.id.tvNotifyCount);
    }

    @Test
    public void anExpiredSignInIsRenewedAndTheCallReplayed() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        String firstToken = MisaApplication.accessToken;
        server.expireAllTokens();
        TextView count = openMoreTab(main);
        AppDriver.waitUntil(() -> "2".equals(count.getText().toString()), 10_000);
        assertNotEquals(firstToken, MisaApplication.accessToken);
        assertTrue(main instanceof MainActivity && !main.isFinishing());
    }

    @Test
    public void whenSigningInAgainFailsTheLoginScreenOpens() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        // The password was changed elsewhere since it was saved.
        AppPreferences.INSTANCE.putSecureString("CACHE_PASSWORD", "Old@123");
        server.expireAllTokens();
        openMoreTab(main);
        assertTrue(AppDriver.followNextActivity(10_000) instanceof LoginActivity);
    }

    @Test
    public void aTwoFactorAccountIsAskedForANewCodeOnAScreenOfItsOwn() {
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextInputView) login.findViewById(R.id.tivEmail)).setContent("otp01");
        ((TextInputView) login.findViewById(R.id.tivPassword)).setContent("Otp@123");
        login.findViewById(R.id.btnLogin).performClick();
        enterCode(codeScreen(login));
        Activity main = AppDriver.followNextActivity(10_000);
        server.expireAllTokens();
        openMoreTab(main);
        Activity host = AppDriver.followNextActivity(10_000);
        assertTrue(host instanceof TwoFactorOnRefreshTokenActivity);
        enterCode(codeScreen(host));
        assertTrue(AppDriver.followNextActivity(10_000) instanceof MainActivity);
    }

    /** Waits for the code screen and its first code. */
    private static TwoFactorFragment codeScreen(Activity activity) {
        TwoFactorFragment[] shown = new TwoFactorFragment[1];
        AppDriver.waitUntil(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof TwoFactorFragment && f.isResumed()) {
                    shown[0] = (TwoFactorFragment) f;
                }
            }
            return shown[0] != null && shown[0].contactInfo != null;
        }, 10_000);
        return shown[0];
    }

    private void enterCode(TwoFactorFragment screen) {
        ((EditText) screen.requireView().findViewById(R.id.edtVerificationCode)).setText(server.lastTwoFactorCode());
        screen.requireView().findViewById(R.id.tvVerifyTwoFactor).performClick();
    }
}
