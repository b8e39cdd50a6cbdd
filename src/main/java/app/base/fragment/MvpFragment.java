package app.base.fragment;

import android.os.Bundle;
import android.view.View;

import app.base.Presenter;

import java.util.HashMap;

public abstract class MvpFragment<V, P extends Presenter<V>> extends BaseFragment {

    public P mPresenter;

    public abstract P createPresenter();

    public final P getPresenter() {
        return this.mPresenter;
    }

    /**
     * The presenter is created here, before the view exists. It is attached in E1 only after
     * BaseFragment has filled the header and navigator.
     */
    @Override
    public void l1(Bundle bundle) {
        super.l1(bundle);
        this.mPresenter = this.createPresenter();
    }

    @Override
    public void E1(View view, Bundle bundle) {
        super.E1(view, bundle);
        P p = this.mPresenter;
        // The cast is unchecked, so a subclass must itself implement V.
        p.attachView((V) this);
    }

    public HashMap viewCache2;

    @Override
    public View findCachedView(int i) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }
        Object view = (View) this.viewCache2.get(i);
        if (view != null) {
            return (View) view;
        }
        View view2 = this.T;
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

    /**
     * The presenter is detached before BaseFragment tears down, so it never reaches a cleared
     * navigator or cache. This relies on l1 having set mPresenter.
     */
    @Override
    public void q1() {
        P p = this.mPresenter;
        p.detachView();
        super.q1();
        clearCachedViews();
    }
}
