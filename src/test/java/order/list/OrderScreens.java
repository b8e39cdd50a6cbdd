package order.list;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.base.adapter.FragmentTabAdapter;
import host.AppDriver;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/** Steps the order tests share: the Order tab of the main screen, its pages, rows and search box. */
public final class OrderScreens {
    private OrderScreens() {
    }

    /** Signs in and opens the Order tab; returns the main screen. */
    public static Activity openOrderTab(String user, String password) {
        Activity main = AppDriver.signIn(user, password);
        main.findViewById(R.id.fivOrder).performClick();
        AppDriver.waitUntil(() -> main.findViewById(R.id.tlOrder) != null, 5_000);
        return main;
    }

    /** Selects the status tab at index and returns its order list once the first load has answered. */
    public static ExtRecyclerView<?, ?> showTab(Activity main, int index) {
        ((TabLayout) main.findViewById(R.id.tlOrder)).getTabAt(index).select();
        View page = page(main, index);
        ExtRecyclerView<?, ?> list = page.findViewById(R.id.rvOrder);
        AppDriver.waitUntil(() -> list.getItemCount() > 0 || list.getTextViewNoData().isShown(), 10_000);
        return list;
    }

    /** The view of the status page at index. */
    public static View page(Activity main, int index) {
        ViewPager pager = main.findViewById(R.id.vpOrder);
        FragmentTabAdapter adapter = (FragmentTabAdapter) pager.getAdapter();
        View[] view = new View[1];
        AppDriver.waitUntil(() -> (view[0] = adapter.fragments.get(index).getView()) != null, 5_000);
        return view[0];
    }

    /** Types into the Order tab's search box (the app waits a second after the last key). */
    public static void search(Activity main, String text) {
        ((EditText) main.findViewById(R.id.svSearchOrder).findViewById(R.id.etExtEditText)).setText(text);
    }

    /** The row at position of the list, laid out. */
    public static View row(ExtRecyclerView<?, ?> list, int position) {
        RecyclerView recycler = list.getRecyclerView();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(ExtRecyclerView<?, ?> list, int position, int viewId) {
        return ((TextView) row(list, position).findViewById(viewId)).getText().toString();
    }

    /** Searches the Order tab's pending list for the order number, taps its row and returns the detail screen. */
    public static Activity openOrder(Activity main, int tab, String orderNo) {
        ExtRecyclerView<?, ?> list = showTab(main, tab);
        search(main, orderNo);
        AppDriver.waitUntil(() -> list.getItemCount() == 1 && orderNo.equals(rowText(list, 0, R.id.tvOrderNo)), 10_000);
        row(list, 0).performClick();
        return AppDriver.followNextActivity(5_000);
    }
}
