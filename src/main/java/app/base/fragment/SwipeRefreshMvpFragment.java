/*
 * Screen base that puts the screen's layout inside a SwipeRefreshLayout within the shared base
 * frame, in place of BaseFragment's own onCreateView. A pull-to-refresh hides the spinner at once
 * and has the presenter reload debt for the fragment's phone number, treating this fragment as a
 * DebtFragment. Lookups use viewCache58, which is cleared when the view is destroyed.
 */
package app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.Presenter;
import app.debt.term.DebtFragment;
import app.debt.term.DebtPresenter;

import java.util.HashMap;

public abstract class SwipeRefreshMvpFragment extends MvpFragment {

    public HashMap viewCache58;

    public boolean refreshEnabled = true;
    /**
     * Created anew in each onCreateView, so it holds the refresh layout of the latest view.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View findCachedView(int i) {
        if (this.viewCache58 == null) {
            this.viewCache58 = new HashMap();
        }
        View view = (View) this.viewCache58.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this.viewCache58.put(i, view);
        return view;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(vn.com.cyretro.binhdien.staff.R.layout.layout_base_fragment, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(vn.com.cyretro.binhdien.staff.R.id.lnViewBaseFragment);
        // requireBaseActivity() returns the activity set in onAttach, so the fragment must be
        // attached to a BaseActivity before its view is made.
        final SwipeRefreshLayout refreshLayout = new SwipeRefreshLayout(requireBaseActivity(), null);
        this.swipeRefreshLayout = refreshLayout;
        refreshLayout.addView(layoutInflater.inflate(getPosition(), null), new ViewGroup.LayoutParams(-1, -1));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public final void onRefresh() {
                // The spinner is stopped before the load starts, so it does not stay shown while
                // the load runs.
                refreshLayout.setRefreshing(false);
                DebtFragment fragment = (DebtFragment) SwipeRefreshMvpFragment.this;
                ((DebtPresenter) fragment.getPresenter()).loadDebt(fragment.phoneNumber);
            }
        });
        // MATCH_PARENT on both axes makes the refresh area fill the base container.
        linearLayout.addView(refreshLayout, new ViewGroup.LayoutParams(-1, -1));
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache58;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

}
