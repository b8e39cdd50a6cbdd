/*
 * Tests a farmer's detail screen reached from the farmer list, using helpers statically imported
 * from FarmerScreens, against a StubServer started and stopped around each test. openFirstFarmer
 * signs in, taps list row 0, starts the activity that tap sends and waits until the basic info
 * shows the expected name. One test checks the detail fields, then opens each tool row on the
 * Tools tab and backs out. The other checks that viewer01 gets a permission message and no edit
 * form.
 */
package farmer.detail;

import static app.farmer.FarmerScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.MessageDialogFragment;
import app.farm.diary.FarmDiaryFragment;
import app.farmer.addedit.AddEditFarmerFragment;
import app.farmer.detail.info.FarmerDetailBasicInfoFragment;
import app.farmer.tools.FarmerDetailToolsFragment;
import app.gift.exchange.history.GiftExchangeHistoryFragment;
import app.mobile.sales.core.ui.record.RecordListFragment;
import app.request.support.SupportRequestFragment;

import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.staff.R;

/** A farmer's detail from the list: its Detail and Tools tabs, and the edit permission. */
@RunWith(RobolectricTestRunner.class)
public class FarmerDetailTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the list as that user and taps the first row (the newest farmer, Lương Văn Khải). */
    private static Activity openFirstFarmer(String user, String password) {
        Activity list = openFarmerList(user, password);
        tapRow(farmerRows(list, 20).getRecyclerView(), 0);
        // The row tap only sends an intent; followNextActivity builds and resumes the activity it
        // names.
        Activity screen = AppDriver.followNextActivity(5000);
        FarmerDetailBasicInfoFragment detail = shown(screen, FarmerDetailBasicInfoFragment.class);
        // The detail loads from the server asynchronously. Waiting on the name means the fields
        // asserted afterwards come from the same finished load.
        AppDriver.waitUntil(() -> text(detail, R.id.ttFullName).equals("Lương Văn Khải"), 5000);
        return screen;
    }

    @Test
    public void detailShowsTheFarmerAndEachToolOpensItsScreen() {
        Activity screen = openFirstFarmer("sale01", "Sale@123");
        FarmerDetailBasicInfoFragment detail = shown(screen, FarmerDetailBasicInfoFragment.class);
        assertEquals("0912348014", text(detail, R.id.ttPhoneNumber));
        assertEquals("Kinh", text(detail, R.id.ttEthnic));
        assertEquals("Thành phố Cao Lãnh", text(detail, R.id.ttDistrict));
        assertEquals("Dưa hấu", text(detail, R.id.ttMainPlanting));
        assertEquals("1,2 ha", text(detail, R.id.ttAreaSquare));

        FarmerDetailToolsFragment tools = shown(screen, FarmerDetailToolsFragment.class);
        // The Tools tab fills in its own copy of the name, so the test waits for it before tapping
        // any rows.
        AppDriver.waitUntil(() -> "Lương Văn Khải".contentEquals(((TextView) tools.requireView().findViewById(R.id.tvName)).getText()), 5000);
        // rows and opened are parallel arrays: tapping rows[i] must show opened[i], for example
        // lnFarmDiary shows FarmDiaryFragment.
        int[] rows = {R.id.lnPointHistory, R.id.lnGiftExchangeHistory, R.id.lnSupportHistory, R.id.lnFarmDiary};
        Class<?>[] opened = {RecordListFragment.class, GiftExchangeHistoryFragment.class, SupportRequestFragment.class, FarmDiaryFragment.class};
        for (int i = 0; i < rows.length; i++) {
            tools.requireView().findViewById(rows[i]).performClick();
            // asSubclass gives the Class<?> entry the Fragment-bounded type that shown takes, and
            // throws ClassCastException for a non-Fragment entry.
            shown(screen, opened[i].asSubclass(Fragment.class));
            // Going back removes the tool screen, so the next row is tapped on the Tools tab
            // again.
            screen.onBackPressed();
            // The condition is always true, so this just idles the main looper once, letting the
            // back navigation finish before the next click.
            AppDriver.waitUntil(() -> true, 100);
        }
        // shownFragments lists the outermost fragment first. After four back presses,
        // FarmerDetailFragment must be first again.
        assertEquals(FarmerDetailFragment.class.getName(), AppDriver.shownFragments(screen).split(", ")[0]);
    }

    @Test
    public void userWithoutTheEditPermissionGetsAMessageInsteadOfTheForm() {
        Activity screen = openFirstFarmer("viewer01", "Viewer@123");
        // viewer01 is the account this test expects to lack the edit permission.
        screen.findViewById(R.id.ivIconRight).performClick();
        MessageDialogFragment message = shown(screen, MessageDialogFragment.class);
        assertEquals(screen.getString(R.string.error_user_no_permission), message.message.toString());
        // The message replaces the form rather than showing alongside it, so AddEditFarmerFragment
        // must never be added.
        assertFalse(AppDriver.shownFragments(screen).contains(AddEditFarmerFragment.class.getName()));
    }
}
