package app.invoice.list

import app.response.LocationResponse

/**
 * Row click of the location picker: runs [onSelect] with the tapped location (the picker reports
 * it and closes).
 */
class ItemSelectListener(private val onSelect: (LocationResponse) -> Unit) : (LocationResponse) -> Unit {
    override fun invoke(location: LocationResponse) = onSelect(location)
}
