/*
 * Click handler for DetailGoOnlineFragment views, where $id picks the action. Id 1 goes back
 * through the base activity, and id 0 opens a GoOnlineFragment for the fragment's plan. Any other
 * id reaches throw null and fails with a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.base.BaseActivity;
import app.response.GoOnlineResponse;
import app.plan.goonline.DetailGoOnlineFragment;
import app.ui.goonline.GoOnlineFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import kotlin.Pair;

public final class BackNavigation extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $this;

    public BackNavigation(int i, Object obj) {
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
            ((DetailGoOnlineFragment) this.$this).requireBaseActivity().onBackPressed();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) view, "it");
        BaseActivity activity = ((DetailGoOnlineFragment) this.$this).requireBaseActivity();
        GoOnlineResponse plan = ((DetailGoOnlineFragment) this.$this).plan;
        // A missing plan still opens the fragment, just with a null KEY_ID argument.
        Long planId = plan != null ? plan.id : null;
        Fragment fragment = new GoOnlineFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("KEY_ID", planId)));
        // Mask 14 (binary 1110) makes the three arguments after the fragment take their declared
        // defaults, so the false, 0 and null passed here are placeholders.
        BaseActivity.addFragment$default(activity, fragment, false, 0, null, 14, null);
        return Unit.INSTANCE;
    }
}
