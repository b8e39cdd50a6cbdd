/*
 * Screen with Cancel and Build buttons, both wired in onViewCreated to a SubmitClick and told
 * apart by its first argument. Views are found through findCachedView, which memoises findViewById
 * results per resource id. The cache is created lazily and is emptied in onDestroyView, so lookups
 * after the view is recreated search the new view tree. Its presenter is an UpdateResultPresenter
 * that adds nothing to BasePresenter.
 */
package app.update.result;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.util.AppUtilsKt;

import java.util.HashMap;

import unnamed.SubmitClick;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateResultFragment extends MvpFragment implements ExtendedMvpView {
    /**
     * Maps a resource id to its view for the current view tree; it is null until the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getPosition() {
        return R.layout.fragment_update_result_request;
    }

    @Override // app.base.fragment.MvpFragment
    public Presenter createPresenter() {
        return new UpdateResultPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs first; buttons are wired only after that.
        super.onViewCreated(view, savedInstanceState);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvCancel);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvCancel");
        AppUtilsKt.setOnClick(appCompatTextView, new SubmitClick(0, this));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ViewIds.tvBuild);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvBuild");
        AppUtilsKt.setOnClick(appCompatTextView2, new SubmitClick(1, this));
    }

    @Override // app.base.fragment.MvpFragment
    public View findCachedView(int resId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(resId);
        if (view != null) {
            return view;
        }
        View view2 = this.getView();
        // Before a view exists nothing is cached, so a later call after creation still performs
        // the real lookup.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(resId);
        // A null result is stored too, but it reads back as a miss, so that id is looked up again
        // next time.
        this._$_findViewCache.put(resId, findViewById);
        return findViewById;
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops stale views from a discarded tree being
        // returned once the view is created again.
        clearCachedViews();
    }
}
