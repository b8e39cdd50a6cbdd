/*
 * A no-argument callback with no effect that returns Unit, shared through its single INSTANCE.
 */
package app.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultCallback extends Lambda<Unit> implements Function0<Unit> {
  public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

  public NoOpResultCallback() {
    super(0);
  }

  public final Unit invoke() {
    return Unit.INSTANCE;
  }
}
