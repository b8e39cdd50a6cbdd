/*
 * Bottom sheet that lets the user pick a date on a wheel, with an optional latest allowed date.
 * Callers set title, maxDate and the start date through setSelectedDate before the view is
 * created, because onViewCreated reads them once. onViewCreated clamps the start date, styles the
 * wheel and wires the listeners. Each wheel change replaces selectedDate with a fresh Calendar,
 * and the Done button passes the latest one to onDateSelected and closes the sheet. Views are
 * looked up through a per-instance cache that is emptied when the view is destroyed.
 */
package app.select.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

import app.ViewIds;

import app.base.fragment.BaseBottomSheetFragment;

import app.util.AppUtilsKt;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class WheelDateDialog extends BaseBottomSheetFragment {
    //Calendar được chọn
    public Calendar selectedDate;
    //Ngày tối đa được chọn
    public Calendar maxDate;
    //Tên tiêu đề
    public String title;
    //Call back khi chọn thời gian
    public Function1<? super Calendar, Unit> onDateSelected;
    /**
     * Views found by id, kept until onDestroyView clears them so that no view of an old hierarchy
     * is reused.
     */
    public HashMap<Integer, View> viewCache74;
    public final int layoutDialog;

    // Bit 0 of mask set: use the default wheel picker layout instead of the given one
    public WheelDateDialog(int layoutDialog, int mask) {
        // Example: mask 1 gives the wheel picker layout whatever layoutDialog is, and mask 0 keeps
        // layoutDialog.
        int layout = (mask & 1) != 0 ? R.layout.dialog_bottom_choose_date_wheel_picker : layoutDialog;
        this.layoutDialog = layout;
    }

    @Override
    public View findCachedView(int id) {
        if (viewCache74 == null) {
            viewCache74 = new HashMap<>();
        }
        View result = viewCache74.get(id);
        // Before the view exists nothing is cached and null is returned; a null lookup is stored
        // but is looked up again on the next call.
        if (result == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            result = root.findViewById(id);
            viewCache74.put(id, result);
        }
        return result;
    }

    public WheelDateDialog() {
        // Mask 1 selects the default wheel layout, so the 0 is never used as a layout.
        this(0, 1);
    }

    @Override
    public int getPosition() {
        // Returns the layout resource chosen in the constructor.
        return layoutDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar current = selectedDate;
        // Without a start date the wheel opens on the current moment.
        if (current == null) {
            current = Calendar.getInstance();
        }
        selectedDate = current;
        // A start date after the cap is replaced by a copy of maxDate, e.g. a cap of 10 Jan and a
        // start of 15 Jan opens on 10 Jan; the copy keeps the dialog from holding the caller's
        // maxDate object.
        if (maxDate != null && current != null && current.after(maxDate)) {
            Object copy = maxDate != null ? maxDate.clone() : null;
            selectedDate = copy instanceof Calendar ? (Calendar) copy : null;
        }

        WheelDatePicker wheelDate = (WheelDatePicker) findCachedView(ViewIds.wheelDate);
        wheelDate.setVisibleItemCount(3);
        wheelDate.setItemTextColor(AppUtilsKt.getColorAt(getSafeContext(), R.color.textGray));
        wheelDate.setSelectedItemTextColor(AppUtilsKt.getColorAt(getSafeContext(), R.color.textBlack));
        wheelDate.setItemSpace(wheelDate.getResources().getDimensionPixelSize(R.dimen.padding_xxxlayout));
        wheelDate.setItemTextSize(wheelDate.getResources().getDimensionPixelSize(R.dimen.text_large));
        wheelDate.setIndicator(true);
        wheelDate.setIndicatorColor(AppUtilsKt.getColorAt(getSafeContext(), R.color.colorLine));
        wheelDate.setMaxDate(maxDate);
        wheelDate.setCurrentDate(selectedDate);

        ((WheelDatePicker) findCachedView(ViewIds.wheelDate)).setOnDateSelectedListener((picker, date) -> {
            // Each change builds a new Calendar from the picked Date, so a Calendar handed in by a
            // caller is never changed.
            selectedDate = Calendar.getInstance();
            Calendar picked = selectedDate;
            if (picked != null) {
                picked.setTimeInMillis(date.getTime());
            }
        });

        String titleText = title;
        // With no title the title view keeps the visibility set in the layout.
        if (titleText != null) {
            ((AppCompatTextView) findCachedView(ViewIds.tvTitleWheel)).setText(titleText);
            AppUtilsKt.setVisible((AppCompatTextView) findCachedView(ViewIds.tvTitleWheel));
        }

        AppUtilsKt.setOnClick((AppCompatTextView) findCachedView(ViewIds.tvDone), it -> {
            Function1<? super Calendar, Unit> callback = onDateSelected;
            if (callback != null) {
                // requireNonNull throws if selectedDate is null; the sheet is dismissed whether or
                // not a callback is set.
                callback.invoke(Objects.requireNonNull(selectedDate));
            }
            dismiss();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearViewCache() {
        if (viewCache74 != null) {
            viewCache74.clear();
        }
    }

    public final WheelDateDialog setSelectedDate(Calendar selectDate) {
        // A null argument keeps the current value; otherwise only the instant is copied into a new
        // default-zone Calendar, so later changes to the argument do not reach the dialog.
        if (selectDate != null) {
            long timeInMillis = selectDate.getTimeInMillis();
            Calendar instance = Calendar.getInstance();
            selectedDate = instance;
            if (instance != null) {
                instance.setTimeInMillis(timeInMillis);
            }
        }
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
