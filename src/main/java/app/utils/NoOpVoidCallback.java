package app.utils;

import x1.k;
import x1.p.b.a;
import x1.p.c.h;

public final class NoOpVoidCallback extends h implements a<k> {
  /**
   * Shared instance that does nothing and returns k.a.
   */
  public static final NoOpVoidCallback INSTANCE = new NoOpVoidCallback();

  public NoOpVoidCallback() {
    super(0);
  }

  public final Object a() {
    return k.a;
  }
}
