package unnamed;

import android.view.View;

import app.ui.base.BaseActivity;
import app.response.GoOnlineResponse;
import app.plan.goonline.DetailGoOnlineFragment;
import app.ui.goonline.GoOnlineFragment;
import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * $id 0 opens GoOnlineFragment for the current plan. 1 only goes back. Other ids throw.
 */
public final class BackNavigation extends h implements l<View, k> {
    public final int $id;
    public final Object $this;

    public BackNavigation(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object e(Object view) {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            g.e((View) view, "it");
            ((DetailGoOnlineFragment) this.$this).requireBaseActivity().onBackPressed();
            return k.a;
        }
        g.e((View) view, "it");
        BaseActivity activity = ((DetailGoOnlineFragment) this.$this).requireBaseActivity();
        GoOnlineResponse plan = ((DetailGoOnlineFragment) this.$this).plan;
        // Without a plan, KEY_ID is passed as null rather than skipped.
        Long planId = plan != null ? plan.id : null;
        s1.l.d.n fragment = new GoOnlineFragment();
        fragment.O1(r1.a.a.b.b.e(new x1.e<>("KEY_ID", planId)));
        BaseActivity.addFragment$default(activity, fragment, false, 0, null, 14, null);
        return k.a;
    }
}
