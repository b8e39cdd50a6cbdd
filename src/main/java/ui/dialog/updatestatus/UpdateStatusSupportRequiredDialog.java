/*
 * Dialog for moving a support request to a new status. onViewCreated shows the radio options that
 * fit the request's current state and attaches UpdateStatusClickListener to the cancel and update
 * views. The listener reads the checked option and reports a status code through onStatusSelected.
 * View lookups go through a lazily created map from id to view, which is emptied when the view is
 * destroyed.
 */
package ui.dialog.updatestatus;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.fragment.BaseDialogFragment;
import app.enums.SupportRequestStatus;
import app.response.RequestSupportResponse;
import app.util.AppUtilsKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.staff.R;

public final class UpdateStatusSupportRequiredDialog extends BaseDialogFragment {

    @Nullable
    public Function1<? super Integer, Unit> onStatusSelected;

    @Nullable
    public RequestSupportResponse item;

    @Nullable
    public HashMap cachedViews;

    public UpdateStatusSupportRequiredDialog() {
        this(null);
    }

    public UpdateStatusSupportRequiredDialog(@Nullable RequestSupportResponse item) {
        this.item = item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_update_status_support_required;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Integer state = null;
        if (item != null) state = item.state;

        // A pending request offers both target states, a processing one only the review state
        if (state == null || state != SupportRequestStatus.PENDING.code) {
            Integer currentState = null;
            if (item != null) currentState = item.state;

            // States other than PENDING and PROCESSING, including a null item or state, leave both
            // buttons as the layout defines them.
            if (currentState != null && currentState == SupportRequestStatus.PROCESSING.code) {
                RadioButton rdProcessing2 = (RadioButton) findCachedViewById(ViewIds.rdProcessing);
                Intrinsics.checkNotNullExpressionValue(rdProcessing2, "rdProcessing");
                // Once the processing option is hidden, an update with nothing checked still
                // reports PROCESSING, which is the listener's default.
                AppUtilsKt.setGone(rdProcessing2);

                RadioButton rdWaitingForReview2 = (RadioButton) findCachedViewById(ViewIds.rdWaitingForReview);
                Intrinsics.checkNotNullExpressionValue(rdWaitingForReview2, "rdWaitingForReview");
                AppUtilsKt.setVisible(rdWaitingForReview2);
            }
        } else {

            RadioButton rdProcessing = (RadioButton) findCachedViewById(ViewIds.rdProcessing);
            Intrinsics.checkNotNullExpressionValue(rdProcessing, "rdProcessing");
            AppUtilsKt.setVisible(rdProcessing);

            RadioButton rdWaitingForReview = (RadioButton) findCachedViewById(ViewIds.rdWaitingForReview);
            Intrinsics.checkNotNullExpressionValue(rdWaitingForReview, "rdWaitingForReview");
            AppUtilsKt.setVisible(rdWaitingForReview);

        }

        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(ViewIds.tvCancel);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvCancel");
        AppUtilsKt.setOnClick(appCompatTextView, new UpdateStatusClickListener(0, this));

        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedViewById(ViewIds.tvUpdate);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvUpdate");
        AppUtilsKt.setOnClick(appCompatTextView2, new UpdateStatusClickListener(1, this));

    }

    @Override
    public void releaseResources() {
        HashMap map = cachedViews;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is cleared after super, so later lookups on a recreated view never return views
        // from the old hierarchy.
        releaseResources();
    }

    public View findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }

        View it = (View) cachedViews.get(id);
        // A miss, including an id stored as null, triggers a fresh findViewById.
        if (it == null) {
            View v = getView();
            if (v == null) {
                // Without a view, before creation or after destruction, null is returned and
                // nothing is cached.
                return null;
            }

            View it2 = v.findViewById(id);
            cachedViews.put(id, it2);
            return it2;

        }
        return it;
    }

}
