/*
 * Bottom-sheet base that ties a presenter of type P to the view's lifetime. createPresenter()
 * makes the presenter once in onCreate. It is attached in each onViewCreated after the parent's
 * setup and detached in onDestroyView before the parent tears down, so it outlives view
 * recreation. viewCache10 takes the place of the parent's view cache.
 */
package app.base.fragment;

import android.os.Bundle;
import android.view.View;

import app.base.Presenter;

import java.util.HashMap;

public abstract class MvpBottomSheetFragment<P extends Presenter> extends BaseBottomSheetFragment {

    public P mPresenter;

    public HashMap viewCache10;

    public abstract P createPresenter();

    public final P getPresenter() {
        return this.mPresenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mPresenter = this.createPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        P p = this.mPresenter;
        p.attachView(this);
    }

    /**
     * Same lookup as the parent but with its own map, which clearViewCache below empties.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache10 == null) {
            this.viewCache10 = new HashMap();
        }
        View view = (View) this.viewCache10.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this.viewCache10.put(i, view);
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache10;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        P p = this.mPresenter;
        // Detached first, while the view still exists.
        p.detachView();
        super.onDestroyView();
        clearViewCache();
    }

}
