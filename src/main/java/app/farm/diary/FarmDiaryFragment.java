package app.farm.diary;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.response.DataSessionResponse;
import app.season.detail.SeasonDetailFragment;
import app.season.diary.SeasonItemAdapter;
import app.ui.base.BaseActivity;
import app.ui.helpers.FormatUtilsKt;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.SyncPresenterAction;

import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.data.params.GetDataSessionPaging;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Farm diary of an agency or a farmer: the paged list of its crop seasons (state and crop per
 * row). Pull to refresh reloads, scrolling to the end loads the next page, and a tap opens the
 * season's detail (farm history and season report).
 */
public final class FarmDiaryFragment extends MvpFragment implements FarmDiaryView {
    public static final Companion companion = new Companion();

    public Long customerId;
    public boolean isAgency;
    public SeasonItemAdapter adapter;

    /**
     * Factory the tool rows call: the agency or farmer id, and whether it is an agency.
     */
    public static final class Companion {
        public final FarmDiaryFragment newInstance(Long customerId, boolean isAgency) {
            FarmDiaryFragment fragment = new FarmDiaryFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("KEY_DATA", customerId), new Pair<>("KEY_IS_AGENT", isAgency)));
            return fragment;
        }
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_farm_diary;
    }

    @Override
    public Presenter createPresenter() {
        return new FarmDiaryPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        customerId = (Long) arguments.get("KEY_DATA");
        isAgency = arguments.getBoolean("KEY_IS_AGENT");
        adapter = new SeasonItemAdapter(requireBaseActivity(), new ArrayList<DataSessionResponse>(), new Function1<DataSessionResponse, Unit>() {
            @Override
            public Unit invoke(DataSessionResponse season) {
                openSeason(season);
                return Unit.INSTANCE;
            }
        });
        ExtRecyclerView list = getDiaryList();
        list.setAdapter(adapter);
        list.setOnRefresh(new SyncPresenterAction(0, this));
        list.setOnLoadMore(new SyncPresenterAction(1, this));
        list.setupRecyclerView();
        refreshDiaries(this);
    }

    /**
     * Starts again from the first page.
     */
    public static final void refreshDiaries(FarmDiaryFragment fragment) {
        fragment.getDiaryList().reset(true);
        fragment.fetchDiaries();
    }

    /**
     * Loads the page after the rows already shown. TypeCustom is 1 for an agency and 2 for a
     * farmer, as in the points requests.
     */
    public final void fetchDiaries() {
        GetDataSessionPaging param = new GetDataSessionPaging(customerId, isAgency ? 1L : 2L);
        param.setSkip(getDiaryList().getItemCount());
        ((FarmDiaryPresenter) getPresenter()).loadDiaries(param);
    }

    @Override
    public void showDiaries(ArrayList<DataSessionResponse> diaries) {
        getDiaryList().updateItems(diaries, true);
    }

    /**
     * Opens the season's detail, which reads the season as JSON under DATA_SESSION_RESPONSE.
     */
    public final void openSeason(DataSessionResponse season) {
        Fragment detail = new SeasonDetailFragment();
        detail.setArguments(BundleKt.bundleOf(new Pair<>("DATA_SESSION_RESPONSE", FormatUtilsKt.toJson(season))));
        BaseActivity.addFragment$default(requireBaseActivity(), detail, false, 0, null, 14, null);
    }

    private ExtRecyclerView getDiaryList() {
        return (ExtRecyclerView) findCachedView(R.id.rvFarmDiary);
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_farm_diary;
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
