/*
 * The presenter lifecycle: attach a view, detach it, and renew the subscriptions.
 */
package app.base;

public interface Presenter<V> {
    void attachView(V view);

    void detachView();

    void resetDisposables();

}
