package app.utils;

import v1.a.m.d_2;

import x1.k;
import x1.p.b.a;

public final class CallbackConsumer<T> implements d_2 {
  public final a<k> callback;

  public CallbackConsumer(a<k> callback) {
    this.callback = callback;
  }

  @Override
  public final void a(Object t) {
    a<k> callback = this.callback;
    if (callback != null) {
      k result = callback.a();
    }
  }
}
