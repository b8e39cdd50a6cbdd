/*
 * Signs two-factor accounts in through the real login screen, against a stub server started for
 * each test, and checks the code screen that follows. signInUntilCode fills the account and the
 * shared password, taps login, and waits until the code fragment is resumed and holds its
 * contactInfo. Each test then reads the code the stub issued last and types it with enterCode. The
 * cases cover a code by phone, a wrong code that marks the field, another way by email that issues
 * a new code, and a remembered device that skips the code at the next sign-in.
 */
package app.auth.twofactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.screen.login.LoginActivity;
import vn.com.cyretro.binhdien.screen.main.MainActivity;
import vn.com.cyretro.binhdien.staff.R;

/** Sign-in of the two-factor accounts: the code screen the login opens, and its choices. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Types the account into the login screen and waits for the code screen and its first code. */
    private TwoFactorFragment signInUntilCode(String user) {
        // The login screen is started directly so that the test can stop at the code screen.
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextInputView) login.findViewById(R.id.tivEmail)).setContent(user);
        ((TextInputView) login.findViewById(R.id.tivPassword)).setContent("Otp@123");
        login.findViewById(R.id.btnLogin).performClick();
        TwoFactorFragment[] shown = new TwoFactorFragment[1];
        // The fragment alone is not enough: the wait also requires contactInfo, so the tests read
        // and type a code only once the screen has it.
        AppDriver.waitUntil(() -> (shown[0] = find((FragmentActivity) login, TwoFactorFragment.class)) != null
                && shown[0].contactInfo != null, 10_000);
        return shown[0];
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a resumed fragment counts, so one that is attached but not yet resumed is
            // passed over.
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Needs the fragment's view; the text is set before the verify tap so that the tap submits it.
     */
    private static void enterCode(TwoFactorFragment screen, String code) {
        ((EditText) screen.requireView().findViewById(R.id.edtVerificationCode)).setText(code);
        screen.requireView().findViewById(R.id.tvVerifyTwoFactor).performClick();
    }

    @Test
    public void theCodeSentByPhoneOpensTheMainScreen() {
        TwoFactorFragment screen = signInUntilCode("otpsingle01");
        TextView description = screen.requireView().findViewById(R.id.tvDescription);
        // The description must hold the masked phone number; the full text is the assertion
        // message, so a failure shows it.
        assertTrue(description.getText().toString(), description.getText().toString().contains("*******106"));
        enterCode(screen, server.lastTwoFactorCode());
        assertTrue(AppDriver.followNextActivity(10_000) instanceof MainActivity);
    }

    @Test
    public void aWrongCodeMarksTheFieldAndStays() {
        TwoFactorFragment screen = signInUntilCode("otp01");
        String code = server.lastTwoFactorCode();
        // Picks a six-digit code sure to be wrong: if the real code is 000000 it types 111111,
        // otherwise 000000.
        enterCode(screen, code.equals("000000") ? "111111" : "000000");
        View field = screen.requireView().findViewById(R.id.lnVerificationCode);
        // The shadow reports which drawable resource the field's background came from, here the
        // error border.
        AppDriver.waitUntil(() -> shadowOf(field.getBackground()).getCreatedFromResId() == R.drawable.bg_edittext_border_error, 10_000);
        // The right code still succeeds after a wrong one, so one miss does not end the attempt.
        enterCode(screen, code);
        assertTrue(AppDriver.followNextActivity(10_000) instanceof MainActivity);
    }

    @Test
    public void anotherWayByEmailSendsANewCode() {
        TwoFactorFragment screen = signInUntilCode("otp01");
        // The phone code is kept so that a new code from the email route can be told apart from
        // it.
        String phoneCode = server.lastTwoFactorCode();
        screen.requireView().findViewById(R.id.tvTryAnotherWay).performClick();
        TryAnotherWayFragment[] dialog = new TryAnotherWayFragment[1];
        AppDriver.waitUntil(() -> (dialog[0] = findChild(screen)) != null, 5_000);
        View root = dialog[0].requireView();
        // For otp01 the option to verify with an app is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.lnWithApp).getVisibility());
        root.findViewById(R.id.lnWithEmail).performClick();
        // The email choice counts as done once the stub's last code differs from the phone code.
        AppDriver.waitUntil(() -> !phoneCode.equals(server.lastTwoFactorCode()), 10_000);
        enterCode(screen, server.lastTwoFactorCode());
        assertTrue(AppDriver.followNextActivity(10_000) instanceof MainActivity);
    }

    private static TryAnotherWayFragment findChild(TwoFactorFragment screen) {
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            // A view is required so that callers can use requireView on the result.
            if (f instanceof TryAnotherWayFragment && f.getView() != null) {
                return (TryAnotherWayFragment) f;
            }
        }
        return null;
    }

    @Test
    public void aRememberedDeviceSkipsTheCodeNextTime() {
        TwoFactorFragment screen = signInUntilCode("otpapp01");
        // Remembering the device is switched on before the code is verified.
        screen.requireView().findViewById(R.id.ivRemember).performClick();
        enterCode(screen, server.lastTwoFactorCode());
        assertTrue(AppDriver.followNextActivity(10_000) instanceof MainActivity);
        // The second sign-in of the same account lands on MainActivity without passing the code
        // screen.
        assertTrue(AppDriver.signIn("otpapp01", "Otp@123") instanceof MainActivity);
    }
}
