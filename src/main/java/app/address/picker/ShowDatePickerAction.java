/*
 * Opens the wheel date dialog for the request's create date. It starts at the fragment's current
 * createDate and is capped at the current moment. The chosen date goes to DateSelectedAction,
 * which checks it against today again.
 */
package app.address.picker;

import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

import app.select.dialog.WheelDateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDatePickerAction extends Lambda implements Function0 {
    public final AddRequestSupportFragment owner;

    @Override
    public Object invoke() {
        WheelDateDialog wheelDateDialog = new WheelDateDialog(0, 1);
        wheelDateDialog.setSelectedDate(this.owner.createDate);
        Calendar instance = Calendar.getInstance();
        // The cap is a second Calendar set to the first one's time, so maxDate is its own Calendar
        // object and is not shared.
        if (instance != null) {
            long timeInMillis = instance.getTimeInMillis();
            Calendar instance2 = Calendar.getInstance();
            wheelDateDialog.maxDate = instance2;
            if (instance2 != null) {
                instance2.setTimeInMillis(timeInMillis);
            }
        }
        // Dates after today are also rejected later in DateSelectedAction.
        wheelDateDialog.onDateSelected = new DateSelectedAction(this);
        FragmentManager manager = this.owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        wheelDateDialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public ShowDatePickerAction(AddRequestSupportFragment addRequestSupportFragment) {
        super(0);
        this.owner = addRequestSupportFragment;
    }
}
