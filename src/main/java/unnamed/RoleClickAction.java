/*
 * Click handler for TryAnotherWayFragment that reports the chosen login method through its
 * onMethodSelected callback and dismisses the dialog. $id 0, 1 and 2 pass PHONE, EMAIL and APP
 * with FALSE; id 3 passes null with TRUE; id 4 only dismisses. Other ids throw a
 * NullPointerException via throw null.
 */
package unnamed;

import android.view.View;

import app.enums.LoginMethod;
import app.auth.twofactor.TryAnotherWayFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoleClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $this;

    public RoleClickAction(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(View view) {
        // A null onMethodSelected skips the report, but the dialog is still dismissed. The Unit
        // the callback returns is cast and then ignored.
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter((View) view, "it");
                        ((TryAnotherWayFragment) this.$this).dismiss();
                        return Unit.INSTANCE;
                    }
                    // Here dismiss is called before the callback, the reverse of ids 0 to 2, so
                    // the callback runs after the dismiss request has been made.
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    ((TryAnotherWayFragment) this.$this).dismiss();
                    Function2 p = ((TryAnotherWayFragment) this.$this).onMethodSelected;
                    if (p != null) {
                        Unit result = (Unit) p.invoke(null, Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                // APP choice. As with ids 0 and 1, the callback runs before dismiss is called.
                Intrinsics.checkNotNullParameter((View) view, "it");
                Function2 p = ((TryAnotherWayFragment) this.$this).onMethodSelected;
                if (p != null) {
                    Unit result = (Unit) p.invoke(LoginMethod.APP, Boolean.FALSE);
                }
                ((TryAnotherWayFragment) this.$this).dismiss();
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter((View) view, "it");
            Function2 p = ((TryAnotherWayFragment) this.$this).onMethodSelected;
            if (p != null) {
                Unit result = (Unit) p.invoke(LoginMethod.EMAIL, Boolean.FALSE);
            }
            ((TryAnotherWayFragment) this.$this).dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) view, "it");
        Function2 p = ((TryAnotherWayFragment) this.$this).onMethodSelected;
        if (p != null) {
            Unit result = (Unit) p.invoke(LoginMethod.PHONE, Boolean.FALSE);
        }
        ((TryAnotherWayFragment) this.$this).dismiss();
        return Unit.INSTANCE;
    }
}
