/*
 * Shows the sale-order list screen: a tab strip over a ViewPager with one page per order status,
 * or only a no-permission layout when the cached user lacks view rights on sale orders.
 * onViewCreated builds the status list once and derives both the page fragments and the tab titles
 * from it in the same order, so tab i always labels page i. Views are looked up through
 * findCachedView, whose map is emptied in onDestroyView. Typing in the search view posts the
 * current query on the default EventBus and logs an event.
 */
package order.list;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.adapter.FragmentTabAdapter;
import app.cache.CacheReader;
import app.base.fragment.MvpFragment;
import app.enums.MenuModule;
import app.enums.OrderStatus;
import app.enums.Permission;
import app.request.model.TextHolder;
import app.response.LoginAppResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderListFragment extends MvpFragment
    implements ExtendedMvpView {

  /**
   * Maps a view id to the View found for it; created lazily by findCachedView and emptied when the
   * view is destroyed.
   */
  public HashMap viewCache;

  @Override
  public void clearCachedViews() {
    HashMap hashMap = viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onDestroyView() {
    // The cache is emptied after the base teardown so that, once the view is recreated, lookups
    // reach the new hierarchy instead of views from the destroyed one.
    super.onDestroyView();
    clearCachedViews();
  }

  @Override
  public int getPosition() {
    // Resource id of the container layout for this screen.
    return R.layout.fragment_order_list_container;
  }

  @Override
  public Presenter createPresenter() {
    return new OrderListPresenter();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // When no user info is cached, the permission check is skipped and the tabs are built as for a
    // permitted user.
    LoginAppResponse loadAppUserInfo = CacheReader.loadAppUserInfo();
    // Users without the view right on sale orders only get the no-permission layout
    if (loadAppUserInfo != null
        && !loadAppUserInfo.hasPermission(MenuModule.SaleOrder, Permission.View)) {
      // Inflated with attachToRoot true, so the layout goes straight into the container; returning
      // here leaves the pager, tabs and search listener unset.
      getLayoutInflater().inflate(R.layout.layout_no_permission,
          (RelativeLayout) findCachedView(ViewIds.flOrderContainer), true);
      return;
    }
    // The order of these seven statuses fixes the tab order; both the pages and the titles below
    // iterate this same list.
    ArrayList args = CollectionsKt.arrayListOf(
        new OrderStatus[]{OrderStatus.PENDING, OrderStatus.PENDING_CONFIRM,
            OrderStatus.PENDING_DELIVERY, OrderStatus.DELIVERED,
            OrderStatus.REJECT, OrderStatus.REQUEST_CANCEL, OrderStatus.CANCEL});
    ViewPager vpOrder = (ViewPager) findCachedView(ViewIds.vpOrder);
    Intrinsics.checkNotNullExpressionValue(vpOrder, "vpOrder");
    FragmentManager childFragmentManager = getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    // One page per order status, the status name is passed as argument
    ArrayList pages = new ArrayList(CollectionsKt.collectionSizeOrDefault(args, 10));
    for (OrderStatus status : (ArrayList<OrderStatus>) args) {
      Intrinsics.checkNotNullParameter(status, "status");
      // Each page is a new app.order.list.OrderListFragment, a different class from this one, told
      // its status only through the KEY_STATUS argument.
      Fragment page = new app.order.list.OrderListFragment();
      Pair[] pairs = new Pair[1];
      String statusName = status.name();
      pairs[0] = new Pair<>("KEY_STATUS", statusName);
      page.setArguments(BundleKt.bundleOf(pairs));
      pages.add(page);
    }
    ArrayList pageList = (ArrayList) CollectionsKt.toMutableList(pages);
    ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(args, 10));
    Iterator iterator = args.iterator();
    while (iterator.hasNext()) {
      // The title text comes from the status's titleRes string resource.
      titles.add(getString(((OrderStatus) iterator.next()).titleRes));
    }
    ArrayList titleList = (ArrayList) CollectionsKt.toMutableList(titles);
    // The adapter receives pages and titles as parallel lists, so index i of one matches index i
    // of the other.
    vpOrder.setAdapter(new FragmentTabAdapter(childFragmentManager, pageList, titleList));
    ((TabLayout) findCachedView(ViewIds.tlOrder)).setupWithViewPager(
        (ViewPager) findCachedView(ViewIds.vpOrder));
    ViewPager vpOrder2 = (ViewPager) findCachedView(ViewIds.vpOrder);
    Intrinsics.checkNotNullExpressionValue(vpOrder2, "vpOrder");
    // With 7 pages, a limit of 7 exceeds the largest distance between any two pages (6), so every
    // status page stays alive while switching tabs instead of being rebuilt.
    vpOrder2.setOffscreenPageLimit(args.size());
    // Kotlin function object of arity 1, installed below as the search view's query listener.
    final class SearchQueryListener extends Lambda<Unit> implements Function1<String, Unit> {
      @Override
      public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // The query is read from the search view itself rather than taken from the argument str,
        // then wrapped in a TextHolder and posted on the default bus.
        EventBus.getDefault()
            .post(new TextHolder(((SearchView) findCachedView(ViewIds.svSearchOrder))
                .getQuery()));
        logFirebaseEvent("EVENT_ORDER_SEARCH_LIST");
        return Unit.INSTANCE;
      }

      SearchQueryListener() {
        super(1);
      }
    }
    ((SearchView) findCachedView(ViewIds.svSearchOrder)).queryListener =
        new SearchQueryListener();
  }

  @Override
  public View findCachedView(int i) {
    // The map is created on first use, so lookups work before any earlier call.
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(i);
    if (view != null) {
      return view;
    }
    View view2 = getView();
    // Before the view exists, or after it is gone, null is returned and nothing is cached.
    if (view2 == null) {
      return null;
    }
    View findViewById = view2.findViewById(i);
    // A failed lookup stores null, which the get above cannot tell apart from a miss, so that id
    // is searched again on the next call.
    viewCache.put(i, findViewById);
    return findViewById;
  }
}
