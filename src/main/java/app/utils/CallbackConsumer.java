/*
 * Adapts a Kotlin no-argument callback to an RxJava Consumer: each emitted value is ignored, and
 * the callback runs once per value when it isn't null.
 */
package app.utils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackConsumer<T> implements Consumer {
  public final Function0<Unit> callback;

  public CallbackConsumer(Function0<Unit> callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object t) {
    Function0<Unit> callback = this.callback;
    if (callback != null) {
      Unit result = callback.invoke();
    }
  }
}
