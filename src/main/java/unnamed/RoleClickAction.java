package unnamed;

import android.view.View;

import app.enums.LoginMethod;
import app.auth.twofactor.TryAnotherWayFragment;
import x1.k;
import x1.p.b.l;
import x1.p.b.p;
import x1.p.c.g;
import x1.p.c.h;

/**
 * $id 0, 1 and 2 report PHONE, EMAIL and APP with FALSE, then clear cached views. 3 clears views
 * first, then reports null with TRUE. 4 only clears views. A missing onMethodSelected skips the
 * report but still clears views. Any other id throws.
 */
public final class RoleClickAction extends h implements l<View, k> {
    public final int $id;
    public final Object $this;

    public RoleClickAction(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object e(Object view) {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw null;
                        }
                        g.e((View) view, "it");
                        ((TryAnotherWayFragment) this.$this).clearCachedViews();
                        return k.a;
                    }
                    g.e((View) view, "it");
                    ((TryAnotherWayFragment) this.$this).clearCachedViews();
                    p p = ((TryAnotherWayFragment) this.$this).onMethodSelected;
                    if (p != null) {
                        k result = (k) p.c(null, Boolean.TRUE);
                    }
                    return k.a;
                }
                g.e((View) view, "it");
                p p = ((TryAnotherWayFragment) this.$this).onMethodSelected;
                if (p != null) {
                    k result = (k) p.c(LoginMethod.APP, Boolean.FALSE);
                }
                ((TryAnotherWayFragment) this.$this).clearCachedViews();
                return k.a;
            }
            g.e((View) view, "it");
            p p = ((TryAnotherWayFragment) this.$this).onMethodSelected;
            if (p != null) {
                k result = (k) p.c(LoginMethod.EMAIL, Boolean.FALSE);
            }
            ((TryAnotherWayFragment) this.$this).clearCachedViews();
            return k.a;
        }
        g.e((View) view, "it");
        p p = ((TryAnotherWayFragment) this.$this).onMethodSelected;
        if (p != null) {
            k result = (k) p.c(LoginMethod.PHONE, Boolean.FALSE);
        }
        ((TryAnotherWayFragment) this.$this).clearCachedViews();
        return k.a;
    }
}
