/*
 * Extends ResultCallback with notifications for updates, partial results and completion.
 */
package app.callback;

public interface ProgressCallback<V> extends ResultCallback<V> {
    void onUpdate(V v);

    void onComplete();

    void onPartial(V v);
}
