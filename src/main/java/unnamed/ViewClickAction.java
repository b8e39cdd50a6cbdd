/*
 * Click handler for GoOnlineFilterDialog buttons. $id 0 hands the dialog's current filter to
 * filterCallback, and 1 hands over a fresh FilterGoOnline; both then dismiss, and other ids throw
 * a NullPointerException via throw null.
 */
package unnamed;

import android.view.View;

import app.response.FilterGoOnline;
import app.ui.goonline.GoOnlineFilterDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $this;

    public ViewClickAction(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(View view) {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter((View) view, "it");
            // With no callback set, nothing is reported, but the dialog is still dismissed.
            Function1 callback = ((GoOnlineFilterDialog) this.$this).filterCallback;
            if (callback != null) {
                // Mask 16383 is 2^14 - 1, with all fourteen bits set, so each of the fourteen
                // arguments takes its declared default and the nulls are placeholders.
                Unit result = (Unit) callback.invoke(new FilterGoOnline(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383));
            }
            ((GoOnlineFilterDialog) this.$this).dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) view, "it");
        GoOnlineFilterDialog dialog = (GoOnlineFilterDialog) this.$this;
        Function1 callback = dialog.filterCallback;
        if (callback != null) {
            Unit result = (Unit) callback.invoke(dialog.filter);
        }
        ((GoOnlineFilterDialog) this.$this).dismiss();
        return Unit.INSTANCE;
    }
}
