package app.more.item;

import android.view.View;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * One shared handler that does nothing, set where a row must ignore taps.
 */
public final class EmptyClick extends h implements l<View, k> {
    public static final EmptyClick INSTANCE = new EmptyClick();

    public EmptyClick() {
        super(1);
    }

    @Override
    public k e(View view) {
        g.e(view, "it");
        return k.a;
    }
}
