/*
 * A shared callback that takes nothing, does nothing and returns Unit; INSTANCE avoids new
 * objects.
 */
package app.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
  public static final NoOpCallback INSTANCE = new NoOpCallback();

  public NoOpCallback() {
    super(0);
  }

  public final Unit invoke() {
    return Unit.INSTANCE;
  }
}
