/*
 * Opens a wheel date picker for the farmer's birth date, starting from the farmer's stored
 * calendar. The picked date goes to BirthDateCallback, which holds a reference back to this action
 * so it can reach the fragment. Each call builds a new dialog.
 */
package app.farmer.addedit;

import androidx.fragment.app.FragmentManager;

import app.response.FarmerResponse;
import app.select.dialog.WheelDateDialog;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BirthDateAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        WheelDateDialog dialog = new WheelDateDialog(0, 1);
        // Passes null when no farmer is loaded. The value is read through the delegate at
        // descriptor index 0, the same slot BirthDateCallback writes to.
        dialog.setSelectedDate(
                this.host.farmer != null
                        ? (Calendar) this.host.farmer.birthDayCalendarDelegate.getValue(FarmerResponse.properties4[0])
                        : null
        );
        dialog.onDateSelected = new BirthDateCallback(this);
        FragmentManager manager = this.host.getChildFragmentManager();
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        dialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public BirthDateAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
