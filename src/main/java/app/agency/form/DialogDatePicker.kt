package app.agency.form

import android.content.Context
import app.select.dialog.WheelDateDialog
import java.util.Calendar

/**
 * Builder of the agency form's date pickers (founding date, owner's birth date) on the shared
 * wheel date dialog. It opens on the input date, or today without one; with future dates disabled
 * the wheel stops at today, so a future date cannot be picked.
 */
class DialogDatePicker private constructor(private val context: Context) {
    private var inputDate: Calendar? = null
    private var noFutureDate = false
    private var onComplete: ((Calendar) -> Unit)? = null

    companion object {
        fun with(context: Context): DialogDatePicker = DialogDatePicker(context)
    }

    fun disableFutureDate(disable: Boolean): DialogDatePicker = apply { noFutureDate = disable }

    /** Same as [disableFutureDate]: the wheel never offers a future date, so there is nothing to warn about. */
    fun disableFutureDateShowToast(disable: Boolean): DialogDatePicker = apply { noFutureDate = disable }

    fun setInputDate(date: Calendar?): DialogDatePicker = apply { inputDate = date }

    fun setOnCompleteFilter(onComplete: (Calendar) -> Unit): DialogDatePicker = apply { this.onComplete = onComplete }

    fun build(): WheelDateDialog = WheelDateDialog().also { dialog ->
        dialog.setSelectedDate(inputDate)
        if (noFutureDate) dialog.maxDate = Calendar.getInstance()
        dialog.onDateSelected = { date -> onComplete?.invoke(date) }
    }
}
