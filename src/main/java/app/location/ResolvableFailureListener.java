package app.location;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

import s1.v.t;

import x1.p.b.l;

/**
 * Starts the resolution of a failed location settings check when one is
 * available, then reports the failure to {@link #failureCallback}.
 */
public final class ResolvableFailureListener implements u1.l.a.b.o.e {
    public final GpsUtils host;
    public final l failureCallback;

    public ResolvableFailureListener(GpsUtils host, l failureCallback) {
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void b(Exception e) {
        try {
            // Only a b with status code 6 that is also a g can start a resolution. Every other
            // exception goes straight to the failure report.
            if (e instanceof u1.l.a.b.e.m.b && ((u1.l.a.b.e.m.b) e).m.n == 6) {
                u1.l.a.b.e.m.g resolvable = e instanceof u1.l.a.b.e.m.g ? (u1.l.a.b.e.m.g) e : null;
                if (resolvable != null) {
                    Activity activity = host.activity;
                    Status status = resolvable.m;
                    if (status.j()) {
                        PendingIntent resolution = status.p;
                        t.w(resolution);
                        // The outcome arrives in the activity's onActivityResult with request code
                        // 1010.
                        activity.startIntentSenderForResult(resolution.getIntentSender(), 1010, null, 0, 0, 0);
                    }
                }
            }

            // FALSE is reported even after a resolution was started, so callers must also handle
            // the later activity result.
            l failureCallback = this.failureCallback;
            if (failureCallback != null) {
                failureCallback.e(Boolean.FALSE);
            }
        } catch (Throwable thrown) {
            // A checked exception from starting the intent passes through undeclared, and the
            // failure callback is then skipped.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
