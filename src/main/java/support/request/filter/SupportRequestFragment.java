/*
 * Screen that lists support requests by status, with search and type filtering. After a permission
 * check in onViewCreated, SetupListAction builds four status pages in a ViewPager with tabs and
 * wires the add, filter and search controls. Search text and selected types live in the single
 * filterParam object, and each change posts a SupportRequest event built from it to the default
 * EventBus. Loaded request types arrive in showList, which opens the type filter sheet. That
 * sheet's onFilterChanged, a FilterSelectionListener, stores the chosen types and updates the
 * filter icon.
 */
package support.request.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ViewIds;
import app.base.Presenter;
import app.base.adapter.FragmentTabAdapter;
import app.cache.CacheReader;
import app.base.fragment.BaseFragment;
import app.base.fragment.MvpFragment;
import app.enums.MenuModule;
import app.enums.Permission;
import app.enums.SupportRequestStatus;
import app.request.model.SupportRequest;
import app.response.LoginAppResponse;
import app.response.RequestTypeDataResponse;
import app.support.ui.WaitingRequestFragment;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import unnamed.PermissionClickHandler;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.data.params.RequestSupportParam;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class SupportRequestFragment extends MvpFragment implements SupportListView {

    /**
     * Mutated in place by the search and filter listeners, and every SupportRequest event is built
     * from this same object.
     */
    public final RequestSupportParam filterParam = new RequestSupportParam(null, null,
            null, 7, null);

    public HashMap viewCache51;

    @Override
    public int getPosition() {
        return R.layout.fragment_request_support;
    }

    @Override
    public void onViewCreated(View view, Bundle bdl) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bdl);

        LoginAppResponse appUser = CacheReader.loadAppUserInfo();
        // A missing user record skips the check, and the screen is set up as usual. Only a user
        // known to lack View on SupportManagement gets the no-permission layout.
        if (appUser != null && !appUser.hasPermission(MenuModule.SupportManagement,
                Permission.View)) {

            // Inflating with attachToRoot true adds the layout to vSupportContainer. Returning
            // here leaves the tabs, search and filter unwired.
            getLayoutInflater().inflate(R.layout.layout_no_permission,
                    (RelativeLayout) this.findCachedView(ViewIds.vSupportContainer), true);
            return;
        }

        // the status tabs are set up shortly after the view is created
        BaseFragment.delayedAction(this, 50L, null, new SetupListAction(), 2, null);
    }

    /**
     * Opens a new filter sheet for the loaded types. It passes the types currently in filterParam
     * so they start checked, and a FilterSelectionListener to receive the new selection.
     */
    @Override
    public void showList(final ArrayList<RequestTypeDataResponse> types) {
        ProductFilterDialogFragment dialog = new ProductFilterDialogFragment();
        dialog.requestTypes = types;
        dialog.selectedTypes = filterParam.getTypes();
        dialog.onFilterChanged = new FilterSelectionListener();
        FragmentManager manager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        // The child fragment manager ties the sheet to this fragment's lifecycle.
        dialog.showDialog(manager);
    }

    @Override
    public Presenter createPresenter() {
        return new SupportListPresenter();
    }

    /**
     * Applies a new type selection from the filter sheet: stores the list, switches the filter
     * icon, posts the event and logs the Firebase filter event.
     */
    public final class FilterSelectionListener extends Lambda<Unit> implements Function1<ArrayList<Integer>, Unit> {

        @Override
        public Unit invoke(ArrayList<Integer> o) {
            ArrayList list = (ArrayList) o;
            SupportRequestFragment.this.filterParam.setTypes(list);
            SupportRequestFragment fragment = SupportRequestFragment.this;
            // The types are read back from filterParam rather than taken from the argument. For
            // example, [5] gives the filtered icon, and null or [] gives the plain one.
            Collection types = fragment.filterParam.getTypes();
            AppCompatImageView ivFilter;
            int icon;
            // the filter icon shows whether any type is selected
            if (types == null || types.isEmpty()) {
                ivFilter = (AppCompatImageView) fragment.findCachedView(ViewIds.ivFilter);
                icon = R.drawable.ic_product_filter;
            } else {
                ivFilter = (AppCompatImageView) fragment.findCachedView(ViewIds.ivFilter);
                icon = R.drawable.ic_product_filtered;
            }
            ivFilter.setImageResource(icon);
            // Posted after the icon update, built from the same filterParam that the search
            // listener uses.
            EventBus.getDefault().post(new SupportRequest(SupportRequestFragment.this.filterParam));
            SupportRequestFragment.this.logFirebaseEvent("EVENT_SUPPORT_FILTER_LIST");
            return Unit.INSTANCE;
        }

        public FilterSelectionListener() {
            super(1);
        }
    }

    /**
     * Builds the status tabs and the control listeners; it is run through delayedAction from
     * onViewCreated.
     */
    public final class SetupListAction extends Lambda<Unit> implements Function0<Unit> {

        @Override
        public Unit invoke() {
            SupportRequestFragment fragment = SupportRequestFragment.this;

            // Pages and titles are built in the same status order: pending, processing, in review,
            // done. The nth title therefore belongs to the nth page, so both lists must change
            // together.
            ArrayList<BaseFragment> fragments = CollectionsKt.arrayListOf(new BaseFragment[]{
                    WaitingRequestFragment.newInstance(SupportRequestStatus.PENDING),
                    WaitingRequestFragment.newInstance(SupportRequestStatus.PROCESSING),
                    WaitingRequestFragment.newInstance(SupportRequestStatus.IN_REVIEW),
                    WaitingRequestFragment.newInstance(SupportRequestStatus.DONE)});

            ViewPager vpData = (ViewPager) fragment.findCachedView(ViewIds.vpData);
            Intrinsics.checkNotNullExpressionValue(vpData, "vpData");
            FragmentManager manager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");

            String pathWaitingAccept = fragment.getString(R.string.support_request_status_pending);
            Intrinsics.checkNotNullExpressionValue(pathWaitingAccept, "getString(R.string.support_request_status_pending)");
            String processing = fragment.getString(R.string.support_request_status_processing);
            Intrinsics.checkNotNullExpressionValue(processing, "getString(R.string.suppo\u2026equest_status_processing)");
            String pathInReview = fragment.getString(R.string.support_request_status_in_review);
            Intrinsics.checkNotNullExpressionValue(pathInReview, "getString(R.string.suppo\u2026request_status_in_review)");
            String fixAndSettle = fragment.getString(R.string.support_request_status_done);
            Intrinsics.checkNotNullExpressionValue(fixAndSettle, "getString(R.string.support_request_status_done)");

            ArrayList<String> titles = CollectionsKt.arrayListOf(new String[]{pathWaitingAccept,
                    processing, pathInReview, fixAndSettle});
            vpData.setAdapter(new FragmentTabAdapter(manager, fragments, titles));

            ViewPager vpDataInner = (ViewPager) fragment.findCachedView(ViewIds.vpData);
            Intrinsics.checkNotNullExpressionValue(vpDataInner, "vpData");
            // With four pages and a limit of four, every page stays within the offscreen limit, so
            // swiping between tabs does not destroy a page's view.
            vpDataInner.setOffscreenPageLimit(fragments.size());

            ((TabLayout) fragment.findCachedView(ViewIds.tlStatusRequestSupport))
                    .setupWithViewPager((ViewPager) fragment.findCachedView(ViewIds.vpData));

            AppCompatImageView ivAdd = (AppCompatImageView)
                    fragment.findCachedView(ViewIds.ivAddRequest);

            AppCompatImageView ivFilter = (AppCompatImageView)
                    fragment.findCachedView(ViewIds.ivFilter);

            Intrinsics.checkNotNullExpressionValue(ivAdd, "ivAddRequest");
            // The add and filter icons share PermissionClickHandler and are told apart by the
            // codes 1 and 0.
            AppUtilsKt.setOnClick(ivAdd, new PermissionClickHandler(1, fragment));

            Intrinsics.checkNotNullExpressionValue(ivFilter, "ivFilter");
            AppUtilsKt.setOnClick(ivFilter, new PermissionClickHandler(0, fragment));

            ((SearchView) fragment.findCachedView(ViewIds.svSearchAgent)).queryListener =
                    new SearchTextListener(fragment);

            return Unit.INSTANCE;
        }

        public SetupListAction() {
            super(0);
        }
    }

    /**
     * Returns the cached view for this id, or looks it up under getView() and caches it. With no
     * view it returns null without caching, so the callers' checkNotNullExpressionValue fails if
     * they run before the view exists or after onDestroyView.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache51 == null) {
            this.viewCache51 = new HashMap();
        }

        View v = (View) this.viewCache51.get(id);
        if (v == null) {
            View v2 = this.getView();
            if (v2 == null) {
                return null;
            } else {
                v = v2.findViewById(id);
                this.viewCache51.put(id, v);
                return v;
            }
        } else {
            return v;
        }
    }

    @Override
    public void clearCachedViews() {
        if (this.viewCache51 != null) {
            this.viewCache51.clear();
        }
    }

    /**
     * Clearing after teardown stops a recreated view from receiving views of the destroyed
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }


}
