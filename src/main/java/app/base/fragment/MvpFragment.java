/*
 * Fragment base that pairs a presenter with each view of a BaseFragment screen. createPresenter()
 * runs once in onCreate. attachView runs in every onViewCreated after the header and navigator are
 * set up, and detachView runs in onDestroyView before the base teardown, so one presenter serves
 * each recreated view.
 */
package app.base.fragment;

import android.os.Bundle;
import android.view.View;

import app.base.Presenter;

import java.util.HashMap;

public abstract class MvpFragment extends BaseFragment {

    public Presenter mPresenter;

    public abstract Presenter createPresenter();

    public final Presenter getPresenter() {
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
        Presenter p = this.mPresenter;
        p.attachView(this);
    }

    public HashMap viewCache2;

    /**
     * Overrides the base cache with viewCache2; the base's clear and alias methods reach this map
     * through dispatch.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }
        Object view = (View) this.viewCache2.get(i);
        if (view != null) {
            return (View) view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this.viewCache2.put(i, view);
        return (View) view;
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache2;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Called before super, while the view and its subscriptions are still live.
        Presenter p = this.mPresenter;
        p.detachView();
        super.onDestroyView();
        clearCachedViews();
    }
}
