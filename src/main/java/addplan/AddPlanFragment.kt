/*
 * Creates or edits a plan, filling the name and date fields from an optional JSON plan in the
 * arguments. It asks the presenter for the areas or provinces the user may pick, and sends an
 * AddPlanParam to the presenter when Next passes validation. The presenter answers through
 * showPlan, showAddResult and showUpdateResult. The dates, the area-or-province mode and the
 * picked items live in fields that the dialogs, the validation and the save step all share. Views
 * are looked up through an id-to-view cache that fills on demand and is emptied in onDestroyView.
 */
package addplan

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.ViewIds
import app.base.Presenter
import app.base.fragment.MvpFragment
import app.base.item.SelectItem
import app.plan.goonline.DetailGoOnlineFragment
import app.request.model.OptionalIdHolder
import app.request.model.PlanChangedEvent
import app.response.AreaByRoleResponse
import app.response.GoOnlineResponse
import app.select.dialog.MultiSelectDialog
import app.select.dialog.WheelDateDialog
import app.util.setGone
import app.util.setOnClick
import app.util.setVisible
import app.util.showMessage
import app.util.showSuccessMessage
import app.utils.ShowKeyboardNow
import app.ui.helpers.formatDate
import app.ui.helpers.formatDateDefault
import app.ui.helpers.isNotZero
import app.ui.helpers.toJson
import com.google.gson.GsonBuilder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.binhdien.customview.texts.TextInputView
import vn.com.cyretro.binhdien.data.params.AddPlanParam
import vn.com.cyretro.binhdien.staff.R

class AddPlanFragment : MvpFragment(), AddPlanView {
    /**
     * Stays null for a new plan, so AddPlanParam.id is sent as null; when set, it also seeds the
     * area selection in showPlan.
     */
    private var plan: GoOnlineResponse? = null
    /**
     * Null until showPlan sees data. True means the list holds areas and false means provinces,
     * which decides the ids and names read and the param fields filled on save.
     */
    private var isAreaMode: Boolean? = null
    @JvmField var fromDate: Calendar? = null
    @JvmField var toDate: Calendar? = null
    /**
     * Items confirmed in the dialog or rebuilt from the plan; their keys and values are joined
     * with commas when saving.
     */
    private var selectedAreas: ArrayList<SelectItem<*, String>>? = null
    /**
     * Created on the first lookup and emptied together with the view hierarchy.
     */
    private var viewCache: HashMap<Int, View?>? =
        null

    override fun createPresenter(): Presenter<*> {
        return AddPlanPresenter()
    }

    override fun getPosition(): Int {
        return R.layout.fragment_add_plan_business
    }

    override fun getTitleRes(): Int {
        return R.string.title_add_plan_business
    }

    override fun getLeftIconRes(): Int {
        return R.drawable.ic_nav_back
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json = arguments?.getString("KEY_DATA")
        // Unparsable data is treated as a new plan
        val planData = if (!json.isNullOrEmpty()) {
            try {
                GsonBuilder().enableComplexMapKeySerialization().create()
                    .fromJson(json, GoOnlineResponse::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // If the JSON is unparsable, the fields stay blank and the save is treated as a new plan.
        plan = planData
        if (planData != null) {
            fromDate = planData.expectStartDateCalendar
            toDate = planData.expectEndDateCalendar
            formatDateToText()
            (findCachedView(ViewIds.tivPlanName) as TextInputView).setContent(planData.planName)
        }
        (getPresenter() as AddPlanContract).loadPlan(false)

        (findCachedView(ViewIds.tivFromDate) as TextInputView).setClickAction {
            val dialog =
                WheelDateDialog()
            dialog.setSelectedDate(fromDate)
            dialog.title = getString(R.string.from_date)
            // A rejected pick leaves fromDate unchanged and shows a warning; the fields are
            // redrawn in both cases, so the old date stays on screen.
            dialog.onDateSelected = { date: Calendar? ->
                if (isValidDateRange(date, toDate)) fromDate = date else showWarning(getString(R.string.error_from_date_to_date_add_plan), 0)
                formatDateToText()
            }
            dialog.showDialog(childFragmentManager)
        }
        (findCachedView(ViewIds.tivToDate) as TextInputView).setClickAction {
            val dialog =
                WheelDateDialog()
            dialog.setSelectedDate(toDate)
            dialog.title = getString(R.string.to_date)
            // The same check as above, with the picked date on the right-hand side.
            dialog.onDateSelected = { date: Calendar? ->
                if (isValidDateRange(fromDate, date)) toDate = date else showWarning(getString(R.string.error_from_date_to_date_add_plan), 0)
                formatDateToText()
            }
            dialog.showDialog(childFragmentManager)
        }


        (findCachedView(ViewIds.tivArea) as TextInputView).setClickAction {
            (getPresenter() as AddPlanContract).loadPlan(true)
        }
        (findCachedView(ViewIds.tvNext) as AppCompatTextView).setOnClick {
            onNextClicked()
        }
    }

    /**
     * Returns true when the trimmed content is empty, meaning invalid, so callers stop. It shows a
     * message with the hint, then runs onDisabledClick if the vVTIView overlay is visible and an
     * action is set; otherwise it opens the keyboard when the input is enabled.
     */
    fun validateRequired(view: TextInputView): Boolean {
        val value = view.content.trim()
        if (value.isEmpty()) {
            val message = getString(R.string.require_info_is_not_empty, view.hint)
            showMessage(message)

            // When the overlay action runs, it replaces the keyboard step.
            if (view.findViewCached(ViewIds.vVTIView).isVisible) {
                view.onDisabledClick?.let {
                    it()
                    return true
                }
            }
            if (view.editText.isEnabled) {
                // Queued on the edit text's message queue instead of run inline.
                view.editText.post(
                    ShowKeyboardNow(
                        view.editText,
                        view.context
                    )
                )
            }
            return true
        }
        return false
    }

    /**
     * Compares whole days as yyyyMMdd integers, so the time of day is ignored: two times on the
     * same day count as valid. A null on either side counts as valid, and an unformattable date
     * becomes 0.
     */
    private fun isValidDateRange(fromDate: Calendar?, toDate: Calendar?): Boolean {
        if (fromDate != null && toDate != null) {
            val fromDateInt = formatDate(fromDate, "yyyyMMdd")?.toIntOrNull() ?: 0
            val toDateInt = formatDate(toDate, "yyyyMMdd")?.toIntOrNull() ?: 0
            return fromDateInt <= toDateInt
        }
        return true
    }

    /**
     * Fields are checked in screen order, and only the first empty one is reported. The area field
     * is required only while showPlan has left it visible.
     */
    private fun onNextClicked() {
        if (validateRequired(findCachedView(ViewIds.tivPlanName) as TextInputView)) return
        if (validateRequired(findCachedView(ViewIds.tivFromDate) as TextInputView)) return
        if (validateRequired(findCachedView(ViewIds.tivToDate) as TextInputView)) return
        if ((findCachedView(ViewIds.tivArea) as TextInputView).isVisible) {
            if (validateRequired(findCachedView(ViewIds.tivArea) as TextInputView)) return
        }
        (getPresenter() as AddPlanContract).savePlan(AddPlanParam().apply {
            id = plan?.id
            planName = (findCachedView(ViewIds.tivPlanName) as TextInputView).content
            // The same pattern is used for both ends, with a numeric zone offset.
            expectStartDate = formatDate(fromDate, "yyyy-MM-dd\'T\'HH:mm:ssZ")
            expectEndDate = formatDate(toDate, "yyyy-MM-dd\'T\'HH:mm:ssZ")

            // Exactly one of the area or province pairs is filled, and only while the field is
            // shown. A null selection leaves both pairs null.
            if ((findCachedView(ViewIds.tivArea) as TextInputView).isVisible) {
                if (isAreaMode == true) {
                    areaID = selectedAreas?.joinToString(",") { it.key.toString() }
                    areaIDText = selectedAreas?.joinToString(",") { it.value ?: "" }
                } else {
                    provinceID = selectedAreas?.joinToString(",") { it.key.toString() }
                    provinceIDText = selectedAreas?.joinToString(",") { it.value ?: "" }
                }
            }
        })
    }

    /** Shows the two dates in their fields ([formatDateToText]), as the Java helpers name it. */
    fun updateDateText() = formatDateToText()

    fun formatDateToText() {
        (findCachedView(ViewIds.tivFromDate) as TextInputView).content = fromDate.formatDateDefault()
        (findCachedView(ViewIds.tivToDate) as TextInputView).content = toDate.formatDateDefault()
    }

    /**
     * Hides the area field when both lists are empty. Otherwise it chooses the mode, then either
     * opens the picker (isOpenDialog) or restores the selection stored in plan.
     */
    override fun showPlan(data: AreaByRoleResponse?, isOpenDialog: Boolean) {
        if (data?.listArea.isNullOrEmpty() && data?.listProvince.isNullOrEmpty()) {
            (findCachedView(ViewIds.tivArea) as TextInputView).setGone()
            return
        }
        // Provinces win whenever both lists are present.
        val list =
            if (!data?.listProvince.isNullOrEmpty()) {
                isAreaMode = false
                (findCachedView(ViewIds.tivArea) as TextInputView).setHintText(
                    getString(
                        R.string.province
                    )
                )
                data?.listProvince
            } else {
                (findCachedView(ViewIds.tivArea) as TextInputView).setHintText(getString(R.string.area))
                isAreaMode = true
                data?.listArea
            }
        (findCachedView(ViewIds.tivArea) as TextInputView).setVisible()
        if (isOpenDialog) {
            // The entry with id 9999 is passed to the dialog as its special item
            val defaultAreaId = list?.firstOrNull { (if (isAreaMode == true) it?.areaId else it?.provinceId) == 9999L }

            // The full option list goes into the dialog's selectedItems, and the current choice
            // goes into its items.
            MultiSelectDialog().apply {
                title = (this@AddPlanFragment.findCachedView(ViewIds.tivArea) as TextInputView).hint
                val options = if (isAreaMode == true) list?.map {
                    SelectItem(it?.areaId, it?.areaName)
                } else
                    list?.map {
                        SelectItem(it?.provinceId, it?.provinceName)
                    }
                if (options != null) {
                    selectedItems.clear()
                    selectedItems.addAll(options)
                }
                selectedAreas?.let {
                    items.clear()
                    items.addAll(it)
                }
                // Stays null when no entry has id 9999.
                this.selectedItem = defaultAreaId?.let {
                    SelectItem(if (isAreaMode == true) it.areaId else it.provinceId)
                }
                // A confirm replaces the whole selection and rewrites the field text.
                this.onConfirm = {
                    selectedAreas = it
                    updateAreaText()
                }
            }.showDialog(childFragmentManager)
        } else {
            // Ids and texts are paired by position after splitting on commas. For example, ids
            // "3,0,x" with texts "A,B,C" keep only (3, "A"), because "x" parses to null and 0
            // fails isNotZero. A missing text gives a null value.
            plan?.let {
                var areaIds: List<String>? = null
                var areaTexts: List<String>? = null
                if (!it.areaID.isNullOrEmpty() || !it.provinceID.isNullOrEmpty()) {
                    areaIds = it.areaID?.split(",")
                    areaTexts = it.areaIDText?.split(",")
                }
                selectedAreas = areaIds?.mapIndexedNotNull { index, id ->
                    val idVal = id.toLongOrNull()
                    if (idVal.isNotZero()) {
                        SelectItem(idVal, areaTexts?.getOrNull(index))
                    } else null
                } as? ArrayList<SelectItem<*, String>>
                updateAreaText()
            }
        }
    }

    /**
     * A null selection sets the content to null; a null item or value shows as empty text.
     */
    fun updateAreaText() {
        (findCachedView(ViewIds.tivArea) as TextInputView).content =
            selectedAreas?.joinToString(", ", transform = AreaNameMapper)
    }

    /**
     * The two events are posted before leaving, then the screen goes back.
     */
    override fun showAddResult(data: GoOnlineResponse) {
        showSuccessMessage(getString(R.string.edit_success))
        EventBus.getDefault().post(OptionalIdHolder())
        EventBus.getDefault().post(PlanChangedEvent())
        getBaseActivity().onBackPressed()
    }

    /**
     * Opens the detail screen in place of this one, passing the returned plan as JSON under
     * "DATA".
     */
    override fun showUpdateResult(data: GoOnlineResponse) {
        val activity = getBaseActivity()
        DetailGoOnlineFragment().apply {
            arguments = bundleOf("DATA" to data.toJson())
            activity.replaceFragment(this)
        }
        EventBus.getDefault().post(PlanChangedEvent())
    }

    override fun isHeaderVisible(): Boolean {
        return true
    }

    override fun onLeftIconClick() {
        getBaseActivity().onBackPressed()
    }

    override fun clearCachedViews() {
        viewCache?.clear()
    }

    /**
     * Returns null before the view exists. A miss is stored as null, so the next call looks it up
     * again.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache =
                HashMap<Int, View?>()
        }
        var view = viewCache!![id]
        if (view == null) {
            val root = this.view ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view as View?
    }

    /**
     * Cleared so that views from a destroyed hierarchy are not returned after the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    companion object {
        /** [fragment]'s own range check, as the Java date helpers call it. */
        @JvmStatic
        fun isValidDateRange(fragment: AddPlanFragment, fromDate: Calendar?, toDate: Calendar?): Boolean =
            fragment.isValidDateRange(fromDate, toDate)
    }
}
