/*
 * Opens an order's detail from the Order tab and taps its promotion row. It then polls the
 * detail's fragment manager until a promotion fragment with a view is present. The test checks
 * that the discount and gift lists each hold one entry with the expected names. It also checks
 * that the discount heading toggles the discount list.
 */
package order.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppDriver;
import order.list.OrderScreens;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.staff.R;

/** An order's promotions, opened from its detail: the discount and gift sections. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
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
    public void theOrdersPromotionsShowInDiscountAndGiftSections() {
        Activity main = OrderScreens.openOrderTab("sale01", "Sale@123");
        Activity detail = OrderScreens.openOrder(main, 0, "DH000101");
        // The click waits until the promotion row is shown, since the detail fills in after it
        // opens.
        AppDriver.waitUntil(() -> detail.findViewById(R.id.rlPromotion).isShown(), 10_000);
        detail.findViewById(R.id.rlPromotion).performClick();
        // A one-element array lets the lambda below store the fragment it finds, because a lambda
        // can only capture effectively final locals.
        PromotionFragment[] shown = new PromotionFragment[1];
        AppDriver.waitUntil(() -> {
            for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
                // Requiring getView() lets the views be read below. If several promotion fragments
                // match, the last one listed is kept.
                if (f instanceof PromotionFragment && f.getView() != null) {
                    shown[0] = (PromotionFragment) f;
                }
            }
            return shown[0] != null;
        }, 5_000);
        View screen = shown[0].getView();
        RecyclerView discounts = screen.findViewById(R.id.rvDiscount);
        RecyclerView gifts = screen.findViewById(R.id.rvGift);
        assertEquals(1, discounts.getAdapter().getItemCount());
        assertEquals(1, gifts.getAdapter().getItemCount());
        // These checks read the fragment's discountList and giftList fields directly, so they test
        // the data behind the rows rather than the rows' text.
        assertEquals("Chiết khấu mùa vụ Đông Xuân", shown[0].discountList.get(0).name);
        assertEquals("Áo mưa Bình Điền", shown[0].giftList.get(0).promotionItems.get(0).productName);

        // The first click on the heading must hide the discount list and the second must show it
        // again.
        screen.findViewById(R.id.lnTitleDiscount).performClick();
        assertFalse(discounts.isShown());
        screen.findViewById(R.id.lnTitleDiscount).performClick();
        assertTrue(discounts.isShown());
    }
}
