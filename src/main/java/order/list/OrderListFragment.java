package order.list;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.main.mobile.core.ViewIds;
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
import app.main.mobile.core.ui.order.status.OrderStatusFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import s1.l.d.n;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Sale order tabs, one page per order status, plus a search box. Users without the view right on
 * sale orders get only the no-permission layout.
 */
public final class OrderListFragment extends MvpFragment<Object, Object>
    implements ExtendedMvpView {

  /**
   * Created on first lookup and emptied in onDestroyView, so views from a destroyed layout are
   * never handed out again.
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
    super.onDestroyView();
    clearCachedViews();
  }

  @Override
  public int getPosition() {
    return R.layout.fragment_order_list_container;
  }

  @Override
  public Presenter createPresenter() {
    return new OrderListPresenter();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    g.e(view, "view");
    super.onViewCreated(view, bundle);
    // With no cached user info the permission check is skipped and all tabs are built.
    LoginAppResponse loadAppUserInfo = CacheReader.loadAppUserInfo();
    // Users without the view right on sale orders only get the no-permission layout
    if (loadAppUserInfo != null
        && !loadAppUserInfo.hasPermission(MenuModule.SaleOrder, Permission.View)) {
      R0().inflate(R.layout.layout_no_permission,
          (RelativeLayout) findCachedView(ViewIds.flOrderContainer), true);
      // Returning here leaves the pager, tabs and search listener unset.
      return;
    }
    // Tab order follows this array. Pages and titles are both built from it, so index i of each
    // belongs to the same status.
    ArrayList args = u1.l.a.b.e.q.f.f(
        new OrderStatus[]{OrderStatus.PENDING, OrderStatus.PENDING_CONFIRM,
            OrderStatus.PENDING_DELIVERY, OrderStatus.DELIVERED,
            OrderStatus.REJECT, OrderStatus.REQUEST_CANCEL, OrderStatus.CANCEL});
    ViewPager vpOrder = (ViewPager) findCachedView(ViewIds.vpOrder);
    g.d(vpOrder, "vpOrder");
    FragmentManager childFragmentManager = L0();
    g.d(childFragmentManager, "childFragmentManager");
    // One page per order status, the status name is passed as argument
    ArrayList pages = new ArrayList(u1.l.a.b.e.q.f.s(args, 10));
    for (OrderStatus status : (ArrayList<OrderStatus>) args) {
      g.e(status, "status");
      n page = new OrderStatusFragment();
      x1.e[] pairs = new x1.e[1];
      String statusName = status.name();
      pairs[0] = new x1.e<>("KEY_STATUS", statusName);
      page.O1(r1.a.a.b.b.e(pairs));
      pages.add(page);
    }
    ArrayList pageList = (ArrayList) x1.l.e.t(pages);
    ArrayList titles = new ArrayList(u1.l.a.b.e.q.f.s(args, 10));
    Iterator iterator = args.iterator();
    while (iterator.hasNext()) {
      titles.add(Y0(((OrderStatus) iterator.next()).titleRes));
    }
    ArrayList titleList = (ArrayList) x1.l.e.t(titles);
    vpOrder.setAdapter(new FragmentTabAdapter(childFragmentManager, pageList, titleList));
    ((TabLayout) findCachedView(ViewIds.tlOrder)).setupWithViewPager(
        (ViewPager) findCachedView(ViewIds.vpOrder));
    ViewPager vpOrder2 = (ViewPager) findCachedView(ViewIds.vpOrder);
    g.d(vpOrder2, "vpOrder");
    // The limit equals the status count, 7, so each of the seven pages is kept alive once created.
    vpOrder2.setOffscreenPageLimit(args.size());
    final class SearchQueryListener extends h implements l<String, k> {
      @Override
      public k invoke(String str) {
        g.e(str, "it");
        // The query is read from the SearchView, not taken from the listener argument, and is sent
        // on as a TextHolder on every change.
        b2.a.a.c.b()
            .g(new TextHolder(((SearchView) findCachedView(ViewIds.svSearchOrder))
                .getQuery()));
        logFirebaseEvent("EVENT_ORDER_SEARCH_LIST");
        return k.a;
      }

      SearchQueryListener() {
        super(1);
      }
    }
    ((SearchView) findCachedView(ViewIds.svSearchOrder)).onQueryChanged =
        new SearchQueryListener();
  }

  /**
   * Returns null while the fragment has no view. A null found by findViewById is stored, but get
   * yields null for it, so it is looked up again next time.
   */
  @Override
  public View findCachedView(int i) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(i);
    if (view != null) {
      return view;
    }
    View view2 = T;
    if (view2 == null) {
      return null;
    }
    View findViewById = view2.findViewById(i);
    viewCache.put(i, findViewById);
    return findViewById;
  }
}
