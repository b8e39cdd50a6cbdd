/*
 * Handles the item picked from the plan-detail dropdown menu, reaching the detail fragment through
 * the MenuClickHandler that created it (owner.owner). Key 1 opens an AddPlanFragment seeded with
 * the current plan as JSON under "KEY_DATA". Key 2 asks the fragment to confirm deletion. Any
 * other key, or no item, does nothing.
 */
package app.plan.goonline;

import app.base.item.SelectItem;
import androidx.core.os.BundleKt;
import app.ui.base.BaseActivity;
import addplan.AddPlanFragment;
import app.response.GoOnlineResponse;
import app.ui.helpers.FormatUtilsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
    public final MenuClickHandler owner;

    @Override
    public Unit invoke(SelectItem<?, String> selectItem) {
        // A null item gives a null key, which matches neither branch; only a key equal to the
        // boxed Integer 1 or 2 takes a branch.
        if (Intrinsics.areEqual(selectItem != null ? selectItem.key : null, (Object) Integer.valueOf(1))) {
            BaseActivity requireBaseActivity = this.owner.owner.requireBaseActivity();
            GoOnlineResponse plan = this.owner.owner.plan;
            AddPlanFragment addPlanFragment = new AddPlanFragment();
            addPlanFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("KEY_DATA", FormatUtilsKt.toJson(plan))}));
            // mask 14: every argument after the fragment takes its default value
            BaseActivity.addFragment$default(requireBaseActivity, addPlanFragment, false, 0, null, 14, null);
        } else if (Intrinsics.areEqual(selectItem != null ? selectItem.key : null, (Object) Integer.valueOf(2))) {
            // Deletion itself is left to the fragment's confirm flow.
            DetailGoOnlineFragment.showDeleteConfirm(this.owner.owner);
        }
        return Unit.INSTANCE;
    }

    public ActionHandler(MenuClickHandler menuClickHandler) {
        super(1);
        this.owner = menuClickHandler;
    }
}
