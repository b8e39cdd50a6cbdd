/*
 * Returns Unit and does nothing else, a stand-by no-argument callback reached through the shared
 * INSTANCE.
 */
package app.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpVoidCallback extends Lambda<Unit> implements Function0<Unit> {
  public static final NoOpVoidCallback INSTANCE = new NoOpVoidCallback();

  public NoOpVoidCallback() {
    super(0);
  }

  public final Unit invoke() {
    return Unit.INSTANCE;
  }
}
