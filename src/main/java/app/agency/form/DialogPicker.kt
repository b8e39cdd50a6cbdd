package app.agency.form

import app.base.item.SelectItem
import app.select.dialog.SingleSelectBottomSheetDialog

/**
 * Builder of the agency form's pickers over [BaseNameGUIDDTO] entries (agency level, gender). The
 * built dialog is the shared single-choice sheet: each entry shows its name, the entry whose id
 * matches [selectedItem] (an entry or a bare id) is marked, and the picked entry goes to the
 * callback given to [setOnCompleteFilter]. The form always asks for a single choice.
 */
class DialogPicker private constructor(
    private val items: ArrayList<BaseNameGUIDDTO>,
    private val selectedItem: Any?
) {
    private var onComplete: ((BaseNameGUIDDTO?) -> Unit)? = null

    companion object {
        fun newInstance(items: ArrayList<BaseNameGUIDDTO>, selectedItem: Any?, isSingCheck: Boolean): DialogPicker =
            DialogPicker(items, selectedItem)
    }

    fun setOnCompleteFilter(onComplete: (BaseNameGUIDDTO?) -> Unit): DialogPicker = apply {
        this.onComplete = onComplete
    }

    fun build(): SingleSelectBottomSheetDialog = SingleSelectBottomSheetDialog().also { dialog ->
        dialog.setItems(items.map { SelectItem<Int, String>(it.id, it.name, false, null, null, null, 60) })
        val selectedId = if (selectedItem is BaseNameGUIDDTO) selectedItem.id else selectedItem
        dialog.selectedItem = SelectItem<Any?, String>(selectedId, null, false, null, null, null, 62)
        dialog.onSelect = { picked -> onComplete?.invoke(items.firstOrNull { it.id == picked?.key }) }
    }
}
