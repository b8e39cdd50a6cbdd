package app.location;

import x1.p.b.l;

public final class SuccessListener<TResult> implements u1.l.a.b.o.f {
    public final l callback;

    public SuccessListener(l callback) {
        this.callback = callback;
    }

    /**
     * The response is ignored and TRUE is always reported. With a null callback nothing happens.
     */
    @Override
    public void a(Object response) {
        l callback = this.callback;
        if (callback != null) {
            callback.e(Boolean.TRUE);
        }
    }
}
