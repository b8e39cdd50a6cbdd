package app.base;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import v1.a.k.a;

import app.log.DictionaryRepository;
import app.log.Scheduler;
import app.log.SchedulerProvider;

public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {

    /**
     * Held weakly so the presenter never keeps a gone view alive; null after detachView.
     */
    public WeakReference<V> viewRef;

    public a disposables = new a();

    public Scheduler scheduler = DictionaryRepository.INSTANCE.newScheduler(null);

    public final SchedulerProvider getScheduler() {
        return DictionaryRepository.INSTANCE.getSchedulerProvider();
    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        disposables.f();
        if (viewRef != null) {
            viewRef.clear();
        }
        viewRef = null;

    }

    /**
     * The consumer runs only while a view is attached and not yet collected; otherwise the call is
     * dropped.
     */
    public void withView(Function1<? super V, Unit> consumer) {
        if ((viewRef != null && viewRef.get() != null)) {
            consumer.invoke(viewRef.get());
        }
    }

    @Override
    public void resetDisposables() {
        disposables.f();
        disposables = new a();
    }


}
