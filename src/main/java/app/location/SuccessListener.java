/*
 * Adapts a Play services task success to a Kotlin callback: whatever the response, a non-null
 * callback receives true, never the response itself.
 */
package app.location;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessListener<TResult> implements OnSuccessListener {
    public final Function1 callback;

    public SuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
