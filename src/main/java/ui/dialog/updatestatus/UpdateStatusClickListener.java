/*
 * Click callback for the two buttons of UpdateStatusSupportRequiredDialog, picking its behaviour
 * by the index the dialog passes in. Cancel just dismisses. Update turns the radio group's choice
 * into a status code, passes it to the dialog's onStatusSelected callback if one is set, and then
 * dismisses.
 */
package ui.dialog.updatestatus;

import android.view.View;
import android.widget.RadioGroup;

import app.ViewIds;
import app.enums.SupportRequestStatus;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateStatusClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    // 0: cancel, 1: update
    public final int index;
    /**
     * Always the dialog that created this listener.
     */
    public final Object owner;

    @Override
    public final Unit invoke(View it) {
        int i = this.index;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                ((UpdateStatusSupportRequiredDialog) owner).dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                // With no radio button checked, the default stays PROCESSING.
                int selectedState = SupportRequestStatus.PROCESSING.code;
                Intrinsics.checkNotNullParameter(it, "it");
                RadioGroup radioGroup = (RadioGroup) ((UpdateStatusSupportRequiredDialog) owner).findCachedViewById(ViewIds.rgState);
                Intrinsics.checkNotNullExpressionValue(radioGroup, "rgState");
                int checkedId = radioGroup.getCheckedRadioButtonId();
                if (checkedId != -1) {
                    // Any checked button other than rdProcessing maps to IN_REVIEW, for example
                    // rdWaitingForReview.
                    selectedState = (checkedId == R.id.rdProcessing) ? SupportRequestStatus.PROCESSING.code : SupportRequestStatus.IN_REVIEW.code;
                }

                Function1 function1 = ((UpdateStatusSupportRequiredDialog) owner).onStatusSelected;
                if (function1 != null) {
                    Unit result = (Unit) function1.invoke(selectedState);
                }
                ((UpdateStatusSupportRequiredDialog) owner).dismiss();
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }


    public UpdateStatusClickListener(int index, Object owner) {
        super(1);
        this.index = index;
        this.owner = owner;
    }
}
