/*
 * Click handler that opens GoOnlineFilterDialog preloaded with the fragment's current filterParam
 * and wired to FilterTargetAction, which applies the choice.
 */
package app.routing.target;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.goonline.GoOnlineFilterDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenFilterAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final GoOnlinePlanFragment fragment;

    public Unit invoke(View view) {
        GoOnlineFilterDialog dialog = new GoOnlineFilterDialog();
        dialog.filter = this.fragment.filterParam;
        dialog.filterCallback = new FilterTargetAction(this);
        // The child fragment manager ties the dialog to this fragment rather than to its activity.
        FragmentManager fm = this.fragment.getChildFragmentManager();
        dialog.showDialog(fm);
        return Unit.INSTANCE;
    }

    public OpenFilterAction(GoOnlinePlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
