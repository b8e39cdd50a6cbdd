package unnamed;

import android.view.View;

import app.response.FilterGoOnline;
import app.ui.goonline.GoOnlineFilterDialog;
import x1.k;
import x1.p.c.g;

/**
 * $id picks the action. 0 hands the dialog's current filter to filterCallback. 1 hands over a
 * FilterGoOnline built with 16383, which sets the low 14 bits, one for each of the 14 arguments.
 * Both clear cached views afterward, even without a callback.
 */
public final class ViewClickAction extends x1.p.c.h implements x1.p.b.l<View, x1.k> {
    public final int $id;
    public final Object $this;

    public ViewClickAction(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object e(Object view) {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                // Any other id throws NullPointerException when clicked.
                throw null;
            }
            g.e((View) view, "it");
            x1.p.b.l callback = ((GoOnlineFilterDialog) this.$this).filterCallback;
            if (callback != null) {
                k result = (k) callback.e(new FilterGoOnline(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383));
            }
            ((GoOnlineFilterDialog) this.$this).clearCachedViews();
            return k.a;
        }
        g.e((View) view, "it");
        GoOnlineFilterDialog dialog = (GoOnlineFilterDialog) this.$this;
        x1.p.b.l callback = dialog.filterCallback;
        if (callback != null) {
            k result = (k) callback.e(dialog.filter);
        }
        ((GoOnlineFilterDialog) this.$this).clearCachedViews();
        return k.a;
    }
}
