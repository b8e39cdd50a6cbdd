/*
 * Click handler for the tabs fragment's cancel text: a click sends a back press to the fragment's
 * base activity.
 */
package app.addplan.view;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final AddPlanTabsFragment $receiver;

    public CancelClickListener(AddPlanTabsFragment addPlanTabsFragment) {
        this.$receiver = addPlanTabsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.$receiver.requireBaseActivity().onBackPressed();
    }
}
