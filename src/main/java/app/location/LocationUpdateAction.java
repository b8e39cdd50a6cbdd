package app.location;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import u1.l.a.b.e.m.k.c1;
import u1.l.a.b.e.m.k.j;
import u1.l.a.b.e.m.k.m;
import u1.l.a.b.e.m.k.n;
import u1.l.a.b.e.m.k.o0;
import u1.l.a.b.e.m.k.p0;
import u1.l.a.b.e.m.k.r;
import u1.l.a.b.e.m.k.r0;
import u1.l.a.b.e.m.k.s0;
import u1.l.a.b.i.g.t;
import u1.l.a.b.j.i;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Replaces the location callback of a {@link GpsUtils} and registers the new
 * one for location updates on the main looper.
 */
public final class LocationUpdateAction extends h implements x1.p.b.a<k> {
    public final GpsUtils session;
    public final l callback;

    public LocationUpdateAction(GpsUtils session, l callback) {
        super(0);
        this.session = session;
        this.callback = callback;
    }

    @Override
    public Object a() {
        // This must run before the field is overwritten, since the previous callback is
        // unreachable afterwards.
        u1.l.a.b.j.b oldCallback = session.locationCallback;
        if (oldCallback != null) {
            session.client.c(oldCallback);
        }
        session.locationCallback = new LocationCallbackAdapter(this);

        u1.l.a.b.j.a client = session.client;
        LocationRequest locationRequest = session.locationRequest;
        u1.l.a.b.j.b locationCallback = session.locationCallback;
        // The main looper is used so updates are delivered on the UI thread.
        Looper looper = Looper.getMainLooper();
        if (client == null) {
            throw null;
        }
        t request = new t(locationRequest, t.x, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        // The fallback is the calling thread's looper. Without one, the check fails with the
        // message below.
        if (looper == null) {
            s1.v.t.A(Looper.myLooper() != null,
                    "Can't create handler inside thread that has not called Looper.prepare()");
            looper = Looper.myLooper();
        }
        String simpleName = u1.l.a.b.j.b.class.getSimpleName();
        s1.v.t.u(locationCallback, "Listener must not be null");
        s1.v.t.u(looper, "Looper must not be null");
        s1.v.t.u(simpleName, "Listener type must not be null");
        j holder = new j<>(looper, locationCallback, simpleName);
        u1.l.a.b.j.j unregister = new u1.l.a.b.j.j(client, holder);
        i register = new i(client, unregister, locationCallback, null, request, holder);
        n registration = new n<>();
        registration.a = register;
        registration.b = unregister;
        registration.d = holder;
        registration.f = 2436;
        // This check always passes because register was set just above.
        s1.v.t.k(true, "Must set register function");
        s1.v.t.k(registration.b != null, "Must set unregister function");
        s1.v.t.k(registration.d != null, "Must set holder");
        j.a key = registration.d.c;
        s1.v.t.u(key, "Key must not be null");
        m registerMethod = new r0(registration, registration.d, null, registration.e, registration.f);
        r unregisterMethod = new s0(registration, key);
        Runnable onSuspended = registration.c;
        // Both checks fail if the listener held by the holder has already been released.
        s1.v.t.u(registerMethod.a.c, "Listener has already been released.");
        s1.v.t.u(unregisterMethod.a, "Listener has already been released.");
        u1.l.a.b.e.m.k.g manager = client.j;
        if (manager == null) {
            throw null;
        }
        // Registration completes later on the manager's handler. This task is not returned, so the
        // outcome of the registration is not observed here and the method returns at once.
        u1.l.a.b.o.j<Void> task = new u1.l.a.b.o.j<>();
        manager.g(task, registerMethod.d, client);
        c1 message = new c1(new p0(registerMethod, unregisterMethod, onSuspended), task);
        Handler handler = manager.p_2;
        handler.sendMessage(handler.obtainMessage(8, new o0(message, manager.k.get(), client)));
        return k.a;
    }
}
