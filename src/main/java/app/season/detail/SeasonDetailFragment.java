/*
 * Shows one season under a header with a back icon and a pager of two tabs. onViewCreated decodes
 * the season as JSON from the DATA_SESSION_RESPONSE argument and sets the title from it. It then
 * builds a history tab, which gets the season re-encoded as JSON, and a report tab, which gets
 * only its sessionId under KEY_DATA. Views are looked up through findCachedView, which keeps each
 * findViewById result by id in viewCache62 until onDestroyView clears it.
 */
package app.season.detail;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.fragment.BaseFragment;
import app.base.fragment.MvpFragment;
import app.base.adapter.FragmentTabAdapter;
import app.response.DataSessionResponse;
import app.detail.session.FarmHistoryFragment;
import app.farm.report.FarmReportFragment;
import app.ui.helpers.FormatUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SeasonDetailFragment extends MvpFragment implements ExtendedMvpView {
    public DataSessionResponse season;
    /**
     * Maps a view id to the View found for it. findCachedView creates it on first use, and
     * clearCachedViews empties it so views from a destroyed layout are not reused.
     */
    public HashMap viewCache62;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Object obj = null;
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("DATA_SESSION_RESPONSE") : null;
        // A missing or empty argument skips parsing and leaves the season null.
        if (!(string == null || string.length() == 0)) {
            try {
                Excluder excluder = Excluder.DEFAULT;
                LongSerializationPolicy serializationPolicy = LongSerializationPolicy.DEFAULT;
                FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                HashMap hashMap = new HashMap();
                List<TypeAdapterFactory> factories = new ArrayList<>();
                List hierarchyFactories = new ArrayList();
                ArrayList allFactories = new ArrayList(factories.size() + 3 + hierarchyFactories.size());
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                // Any parse failure is swallowed, so malformed JSON also gives a null season
                // instead of a crash, and the tabs below are still built.
                obj = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(string, DataSessionResponse.class);
            } catch (Exception ignored) {
            }
        }
        DataSessionResponse dataSessionResponse = (DataSessionResponse) obj;
        this.season = dataSessionResponse;
        // setTitle is called only when a season was decoded.
        if (dataSessionResponse != null) {
            setTitle(dataSessionResponse.getSeasonLabel(requireBaseActivity()));
        }
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.vpSeasonDetailContainer);
        Intrinsics.checkNotNullExpressionValue(viewPager, "vpSeasonDetailContainer");
        FragmentManager manager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        BaseFragment[] fragments = new BaseFragment[2];
        FarmHistoryFragment historyFragment = new FarmHistoryFragment();
        Pair[] pairs = new Pair[1];
        // The history tab gets the parsed season serialised again through toJson, under the same
        // key it was read from, not the raw argument string.
        String json = FormatUtilsKt.toJson(this.season);
        pairs[0] = new Pair<>("DATA_SESSION_RESPONSE", json);
        historyFragment.setArguments(BundleKt.bundleOf(pairs));
        fragments[0] = historyFragment;
        DataSessionResponse currentSeason = this.season;
        // The report tab needs only the session id, which is null when no season was decoded.
        Long sessionId = currentSeason != null ? currentSeason.sessionId : null;
        FarmReportFragment reportFragment = new FarmReportFragment();
        reportFragment.setArguments(BundleKt.bundleOf(new Pair<>("KEY_DATA", sessionId)));
        fragments[1] = reportFragment;
        // Pages here and titles below both list history first and report second, so index 0 and
        // index 1 match across the two lists.
        ArrayList pages = CollectionsKt.arrayListOf(fragments);
        String[] titles = new String[2];
        String historyTitle = getString(R.string.farm_history);
        Intrinsics.checkNotNullExpressionValue(historyTitle, "getString(R.string.farm_history)");
        titles[0] = historyTitle;
        String reportTitle = getString(R.string.season_report_title);
        Intrinsics.checkNotNullExpressionValue(reportTitle, "getString(R.string.season_report_title)");
        titles[1] = reportTitle;
        // The pager has its adapter before the tab strip is linked to it on the next line.
        viewPager.setAdapter(new FragmentTabAdapter(manager, pages, CollectionsKt.arrayListOf(titles)));
        ((TabLayout) findCachedView(ViewIds.tlSeasonDetailContainer)).setupWithViewPager((ViewPager) findCachedView(ViewIds.vpSeasonDetailContainer));
    }

    @Override
    public View findCachedView(int id) {
        // The map is created on first lookup, so lookups work even if clearCachedViews ran before
        // the map existed.
        if (this.viewCache62 == null) {
            this.viewCache62 = new HashMap();
        }
        View view = (View) this.viewCache62.get(Integer.valueOf(id));
        // On a miss, the lookup goes through getView(). Before the view exists, or after it is
        // gone, this returns null and caches nothing. A result from findViewById is stored even
        // when it is null, and a stored null is looked up again next time because get also returns
        // null for it.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache62.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public Presenter createPresenter() {
        return new SeasonDetailPresenter();
    }

    @Override
    public int getPosition() {
        // Layout resource id of the screen that holds the pager and tab strip looked up in
        // onViewCreated.
        return R.layout.fragment_season_detail_container;
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache62;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.season_detail_container;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public void onLeftIconClick() {
        // The header's back icon behaves like the host activity's back action.
        requireBaseActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // Cached views belong to the layout being torn down, so the cache is emptied after the
        // base teardown, and a new layout fills it again as views are looked up.
        super.onDestroyView();
        clearCachedViews();
    }
}
