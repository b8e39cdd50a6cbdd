package app.agency.form

import app.agency.AgencyPickerFragment
import app.response.AgencyResponse

/**
 * Builder of the agency form's parent-agency picker on the shared agency picker sheet. The agency
 * being edited ([agencyId]) cannot be its own parent, so picking it reports nothing.
 */
class DialogChooseParentAgency private constructor(private val agencyId: Long?) {
    private var onComplete: ((AgencyResponse?) -> Unit)? = null

    companion object {
        fun newInstance(agencyId: Long?): DialogChooseParentAgency = DialogChooseParentAgency(agencyId)
    }

    fun setOnCompleteFilter(onComplete: (AgencyResponse?) -> Unit): DialogChooseParentAgency = apply {
        this.onComplete = onComplete
    }

    fun build(): AgencyPickerFragment = AgencyPickerFragment().also { picker ->
        picker.onItemSelected = { agency ->
            if (agencyId == null || agency.agencyId != agencyId) onComplete?.invoke(agency)
        }
    }
}
