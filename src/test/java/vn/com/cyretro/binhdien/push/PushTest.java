/*
 * Tests push handling by calling the app's FCMMessageService with built RemoteMessages, then
 * reading what Robolectric's NotificationManager shadow recorded. A tap is simulated by starting
 * the intent saved in a notification's content PendingIntent, which must target MainActivity. The
 * test then takes the next activity that MainActivity starts. The checks cover which fragment
 * class and arguments each message's Module and Type lead to. The last test reads the instance
 * token and polls the stub server's token map after sign-in and after a token change.
 */
package vn.com.cyretro.binhdien.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import agency.detail.AgencyDetailFragment;
import app.agent.info.AgentInfoFragment;
import app.debt.detail.DebtDetailFragment;
import app.order.detail.OrderDetailFragment;
import app.support.detail.SupportDetailFragment;
import host.AppDriver;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import vn.com.cyretro.binhdien.screen.OtherActivity;
import vn.com.cyretro.binhdien.screen.SupportChatActivity;
import vn.com.cyretro.binhdien.screen.main.MainActivity;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Push messages: a delivered message becomes a notification whose tap opens the main screen,
 * which opens the message's record; the device's token is registered with the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Delivers a message with this data to the app's messaging service, as Firebase would. */
    private static void deliver(Map<String, String> data) {
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering a message.
        FCMMessageService service = Robolectric.setupService(FCMMessageService.class);
        // Only a data payload is set, with no notification payload, so any notification seen
        // afterwards comes from the service's own handling.
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
    }

    private static List<Notification> shown() {
        // Returns every notification posted so far, as Robolectric's shadow recorded them.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The notification shown with this text. */
    private static Notification shown(String text) {
        for (Notification notification : shown()) {
            // Returns the first notification whose content text matches, so two notifications with
            // the same text are not told apart.
            if (text.contentEquals(shadowOf(notification).getContentText())) {
                return notification;
            }
        }
        throw new AssertionError("no notification " + text);
    }

    /** Taps the notification and returns the screen the main screen then opens. */
    private static Intent tap(Notification notification) {
        // getSavedIntent reads the Intent the PendingIntent was built with. The assertion requires
        // every tap to go through MainActivity first.
        Intent main = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        AppDriver.start(main);
        // getNextStartedActivity returns the intent MainActivity launched after routing the
        // message, or null if it launched none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Map<String, String> message(String body, String id, String type, String module) {
        // Map.of builds an immutable map and rejects null values. The title is fixed, so the
        // messages differ only in body, id, type and module.
        return Map.of("title", "Bình Điền", "body", body, "Id", id, "Type", type, "Module", module);
    }

    @Test
    public void aDeliveredMessageShowsANotificationWhoseTapOpensItsRecord() {
        AppDriver.signIn("sale01", "Sale@123");
        // Module ReferralAgent with Type 9 is expected to open the agent information fragment and
        // load the referred agency's name.
        deliver(message("Đại lý Minh Phát giới thiệu đại lý Hai Thuận", "5001", "9", "ReferralAgent"));
        Notification notification = shown("Đại lý Minh Phát giới thiệu đại lý Hai Thuận");
        assertEquals("Bình Điền", shadowOf(notification).getContentTitle().toString());
        assertEquals("Đại lý Minh Phát giới thiệu đại lý Hai Thuận", shadowOf(notification).getContentText().toString());

        // tap returns only the intent MainActivity launched, and starting it here brings up the
        // target screen itself.
        Activity target = AppDriver.start(tap(notification));
        assertTrue(AppDriver.shownFragments(target).contains(AgentInfoFragment.class.getName()));
        TextInputViewV3 name = target.findViewById(R.id.tivAgentName);
        // The name field fills after an asynchronous load, so it is polled rather than read once.
        AppDriver.waitUntil(() -> "Đại lý Hai Thuận".equals(name.getContent()), 5_000);
    }

    @Test
    public void eachKindOfRecordOpensInItsScreenAndOnlyAMessageWithABodyShows() {
        // Nobody signed in: the message shows, but its tap opens nothing.
        deliver(message("Đơn hàng DH000100 đã giao", "1000", "6", "SaleOrder"));
        // Only contentIntent is asserted, so the notification itself must still be posted;
        // otherwise shown would throw.
        assertNull(shown("Đơn hàng DH000100 đã giao").contentIntent);

        AppDriver.signIn("sale01", "Sale@123");
        deliver(message("Đơn hàng DH000101 đã giao", "1001", "6", "SaleOrder"));
        Intent order = tap(shown("Đơn hàng DH000101 đã giao"));
        // SaleOrder opens OrderDetailFragment with the message's Id parsed to a long, so "1001"
        // becomes 1001L under KEY_DATA.
        assertEquals(OrderDetailFragment.class.getName(), order.getStringExtra(OtherActivity.KEY_FRAGMENT_CLASS));
        assertEquals(1001L, args(order).getLong("KEY_DATA"));

        deliver(message("Đại lý Minh Phát đã cập nhật thông tin", "1001", "7", "Agency"));
        Intent agency = tap(shown("Đại lý Minh Phát đã cập nhật thông tin"));
        assertEquals(AgencyDetailFragment.class.getName(), agency.getStringExtra(OtherActivity.KEY_FRAGMENT_CLASS));
        // Agency passes its record as a string argument, so the check only requires the Id 1001 to
        // appear within it.
        assertTrue(args(agency).getString("KEY_AGENCY").contains("1001"));

        deliver(message("Phản hồi mới cho yêu cầu hỗ trợ", "3001", "7", "SupportManagement"));
        Intent support = tap(shown("Phản hồi mới cho yêu cầu hỗ trợ"));
        // SupportManagement is the one module here checked for its target activity:
        // SupportChatActivity, carrying the support detail fragment and KEY_CHAT set to true.
        assertEquals(SupportChatActivity.class.getName(), support.getComponent().getClassName());
        assertEquals(SupportDetailFragment.class.getName(), support.getStringExtra(OtherActivity.KEY_FRAGMENT_CLASS));
        assertTrue(args(support).getBoolean("KEY_CHAT"));

        deliver(message("Công nợ đến hạn thanh toán", "1001", "12", "Sales"));
        Intent debt = tap(shown("Công nợ đến hạn thanh toán"));
        assertEquals(DebtDetailFragment.class.getName(), debt.getStringExtra(OtherActivity.KEY_FRAGMENT_CLASS));
        // Module Sales with Type 12 opens DebtDetailFragment, whose id travels under KEY_ID rather
        // than KEY_DATA.
        assertEquals(1001L, args(debt).getLong("KEY_ID"));

        deliver(Map.of("title", "Bình Điền", "Id", "1001", "Module", "SaleOrder"));
        // This last message has no body. Exactly five notifications, one for each earlier message,
        // shows it posted none.
        assertEquals(5, shown().size());
    }

    private static Bundle args(Intent intent) {
        // The fragment's arguments travel as a nested Bundle under OtherActivity's arguments key.
        // getBundleExtra returns null if the intent lacks it.
        return intent.getBundleExtra(OtherActivity.KEY_FRAGMENT_ARGUMENTS);
    }

    @Test
    public void theDeviceTokenIsRegisteredAtSignInAndANewTokenReplacesIt() {
        AppDriver.signIn("sale01", "Sale@123");
        // getResult is read without waiting, so the instance-id task must already be complete at
        // this point.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The token is registered in the background after sign-in, so the test polls the stub
        // server's token map until this token maps to 101.
        AppDriver.waitUntil(() -> Long.valueOf(101).equals(server.deviceTokens().get(token)), 5_000);
        // onNewToken is called directly, as Firebase would call it when the token changes. The new
        // token must then be registered under the same value.
        Robolectric.setupService(FCMMessageService.class).onNewToken("token-2");
        AppDriver.waitUntil(() -> Long.valueOf(101).equals(server.deviceTokens().get("token-2")), 5_000);
        // (Logout unregistering it is app.more.LogoutTest's.)
    }
}
