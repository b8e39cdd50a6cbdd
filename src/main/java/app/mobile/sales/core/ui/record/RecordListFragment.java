package app.mobile.sales.core.ui.record;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.accumulate.AccumulateHistoryFragment;
import app.base.Presenter;
import app.base.adapter.FragmentTabAdapter;
import app.base.fragment.BaseFragment;
import app.base.fragment.MvpFragment;
import app.point.accumulate.AccumulatePointRecordsFragment;
import app.ui.base.BaseActivity;
import app.util.AppUtilsKt;
import pointsummary.accumulate.AccumulatePointSummaryFragment;

import java.util.ArrayList;

import kotlin.Pair;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Points of one customer, opened from the agency and farmer tool rows: a summary tab (chart of
 * usable, used and removed points) and, for an agency, the orders that earned points. The header's
 * right icon opens the customer's point history. The customer is an agency unless its sale type is
 * 0, which the farmer tools pass.
 */
public final class RecordListFragment extends MvpFragment {
    public Long customerId;
    public boolean isAgent;

    /**
     * typeSaleId is the agency level, or 0 for a farmer.
     */
    public static final RecordListFragment newInstance(Long customerId, Integer typeSaleId) {
        RecordListFragment fragment = new RecordListFragment();
        fragment.setArguments(BundleKt.bundleOf(
                new Pair<>("KEY_DATA", customerId),
                new Pair<>("KEY_IS_AGENT", typeSaleId == null || typeSaleId.intValue() != 0)));
        return fragment;
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_record_list;
    }

    @Override
    public Presenter createPresenter() {
        return new RecordListPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        customerId = (Long) arguments.get("KEY_DATA");
        isAgent = arguments.getBoolean("KEY_IS_AGENT");

        ArrayList<BaseFragment> pages = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        AccumulatePointSummaryFragment summary = new AccumulatePointSummaryFragment();
        summary.setArguments(BundleKt.bundleOf(new Pair<>("KEY_DATA", customerId), new Pair<>("KEY_IS_AGENT", isAgent)));
        pages.add(summary);
        titles.add(getString(R.string.tab_point_summary));
        // Only agencies place orders, so a farmer has the summary alone and no tab strip.
        if (isAgent) {
            AccumulatePointRecordsFragment records = new AccumulatePointRecordsFragment();
            records.setArguments(BundleKt.bundleOf(new Pair<>("KEY_DATA", customerId)));
            pages.add(records);
            titles.add(getString(R.string.tab_order_points));
        } else {
            AppUtilsKt.setGone(findCachedView(R.id.tlRecordList));
        }
        ViewPager pager = (ViewPager) findCachedView(R.id.vpRecordList);
        pager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), pages, titles));
        ((TabLayout) findCachedView(R.id.tlRecordList)).setupWithViewPager(pager);
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_record_list;
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.ic_header_history;
    }

    /**
     * Opens the point history of the same customer (AccumulateHistoryFragment reads the id under
     * KEY_DATA and whether it is an agency under KEY_IS_AGENT, as the summary does).
     */
    @Override
    public void onRightIconClick() {
        AccumulateHistoryFragment history = new AccumulateHistoryFragment();
        history.setArguments(BundleKt.bundleOf(new Pair<>("KEY_DATA", customerId), new Pair<>("KEY_IS_AGENT", isAgent)));
        BaseActivity.addFragment$default(requireBaseActivity(), history, false, 0, null, 14, null);
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void onLeftIconClick() {
        requireBaseActivity().onBackPressed();
    }
}
