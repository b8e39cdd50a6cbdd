/*
 * Base for presenters: it holds the attached view through a WeakReference, so the presenter does
 * not keep the view alive, and it gathers Rx subscriptions in one CompositeDisposable. withView
 * does nothing until attachView has run, and detachView disposes the subscriptions and drops the
 * reference. The four getters each return ApiClient.getAppApi().
 */
package app.base;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.CompositeDisposable;

import app.log.ApiClient;
import app.log.ApiService;
import app.log.AppApiService;

public abstract class BasePresenter<V> implements Presenter<V> {

    public WeakReference<V> viewRef;

    public CompositeDisposable disposables = new CompositeDisposable();

    public ApiService scheduler = ApiClient.getApi(null);

    public final AppApiService getScheduler() {
        return ApiClient.getAppApi();
    }

    public final AppApiService getApi() {
        return ApiClient.getAppApi();
    }

    public final AppApiService getApiService() {
        return ApiClient.getAppApi();
    }

    public final AppApiService getRepository() {
        return ApiClient.getAppApi();
    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // A disposed CompositeDisposable disposes anything added to it at once, so
        // resetDisposables must run before subscribing again after a detach.
        disposables.dispose();
        if (viewRef != null) {
            viewRef.clear();
        }
        viewRef = null;

    }

    public void withView(Function1<? super V, Unit> consumer) {
        // The consumer runs only while a view is attached and not yet garbage collected; otherwise
        // the call is silently skipped.
        if ((viewRef != null && viewRef.get() != null)) {
            consumer.invoke(viewRef.get());
        }
    }

    @Override
    public void resetDisposables() {
        disposables.dispose();
        disposables = new CompositeDisposable();
    }


}
