package app.season.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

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

import u1.l.c.a0;
import u1.l.c.c;
import u1.l.c.c0.o;
import u1.l.c.j;
import u1.l.c.x;

import vn.com.cyretro.binhdien.staff.R;

import x1.p.c.g;

/**
 * Season detail screen with two tabs, history and report. Both are built from the season passed as
 * JSON under "DATA_SESSION_RESPONSE".
 */
public final class SeasonDetailFragment extends MvpFragment<Object, Object> implements ExtendedMvpView {
    public DataSessionResponse season;
    public HashMap viewCache62;

    @Override
    public void E1(View view, Bundle bundle) {
        g.e(view, "view");
        super.E1(view, bundle);
        Object obj = null;
        Bundle arguments = this.s;
        String string = arguments != null ? arguments.getString("DATA_SESSION_RESPONSE") : null;
        // A missing or empty argument leaves season null, and the tabs are still built.
        if (!(string == null || string.length() == 0)) {
            // Any parse failure is swallowed, which leaves season null, the same as a missing
            // argument.
            try {
                o excluder = o.r;
                x serializationPolicy = x.DEFAULT;
                c namingPolicy = c.IDENTITY;
                HashMap hashMap = new HashMap();
                List<a0> factories = new ArrayList<>();
                List hierarchyFactories = new ArrayList();
                ArrayList allFactories = new ArrayList(factories.size() + 3 + hierarchyFactories.size());
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                obj = new j(excluder, namingPolicy, hashMap, false, true, false, true, false, false, false, serializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories).b(string, DataSessionResponse.class);
            } catch (Exception ignored) {
            }
        }
        DataSessionResponse dataSessionResponse = (DataSessionResponse) obj;
        this.season = dataSessionResponse;
        // The title is set only for a parsed season. Otherwise it is left unchanged.
        if (dataSessionResponse != null) {
            setTitle(dataSessionResponse.getSeasonLabel(requireBaseActivity()));
        }
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.vpSeasonDetailContainer);
        g.d(viewPager, "vpSeasonDetailContainer");
        FragmentManager manager = L0();
        g.d(manager, "childFragmentManager");
        BaseFragment[] fragments = new BaseFragment[2];
        FarmHistoryFragment historyFragment = new FarmHistoryFragment();
        x1.e[] pairs = new x1.e[1];
        // The history tab gets the season serialised again under the same key, even when season is
        // null.
        String json = FormatUtilsKt.toJson(this.season);
        pairs[0] = new x1.e<>("DATA_SESSION_RESPONSE", json);
        historyFragment.O1(r1.a.a.b.b.e(pairs));
        fragments[0] = historyFragment;
        DataSessionResponse currentSeason = this.season;
        // The report tab gets only the session id, under "KEY_DATA". The id is null when there is
        // no season.
        Long sessionId = currentSeason != null ? currentSeason.sessionId : null;
        FarmReportFragment reportFragment = new FarmReportFragment();
        reportFragment.O1(r1.a.a.b.b.e(new x1.e<>("KEY_DATA", sessionId)));
        fragments[1] = reportFragment;
        ArrayList pages = u1.l.a.b.e.q.f.f(fragments);
        // Titles must keep the same order as the fragments: index 0 is history, index 1 is report.
        String[] titles = new String[2];
        String historyTitle = Y0(R.string.farm_history);
        g.d(historyTitle, "getString(R.string.farm_history)");
        titles[0] = historyTitle;
        String reportTitle = Y0(R.string.season_report_title);
        g.d(reportTitle, "getString(R.string.season_report_title)");
        titles[1] = reportTitle;
        // The child manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentTabAdapter(manager, pages, u1.l.a.b.e.q.f.f(titles)));
        ((TabLayout) findCachedView(ViewIds.tlSeasonDetailContainer)).setupWithViewPager((ViewPager) findCachedView(ViewIds.vpSeasonDetailContainer));
    }

    /**
     * Caches view lookups by id. While there is no root view it returns null and caches nothing.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache62 == null) {
            this.viewCache62 = new HashMap();
        }
        View view = (View) this.viewCache62.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = this.T;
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
        requireBaseActivity().onBackPressed();
    }

    @Override
    public void q1() {
        super.q1();
        // Clears cached views so later lookups search the current root view again.
        clearCachedViews();
    }
}
