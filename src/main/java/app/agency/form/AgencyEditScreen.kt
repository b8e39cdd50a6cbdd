/*
 * Shows a form for adding, referring or editing an agency, built from an AgencyResponse that
 * arrives as a JSON string in the fragment arguments. onViewCreated decodes that string, picks the
 * mode, fills the EditTextWithTitle fields and wires pickers that write both the field text and
 * the shared agency object. saveAgency checks fields in form order, copies the typed values into
 * agency and passes it to the presenter. showContent then reports success, posts the id on
 * EventBus and closes the screen. The agency level decides which fields are required, through
 * updateRequiredFields, in both the form markers and the save checks.
 */
package app.agency.form

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.base.Presenter
import app.base.fragment.MvpFragment
import app.enums.AgentConfirmState
import app.enums.AgentLevel
import app.enums.AreaUnit
import app.request.model.LongHolder
import app.response.AgencyResponse
import app.ui.helpers.formatCurrency
import app.ui.helpers.formatDateDefault
import app.ui.helpers.isZero
import app.ui.helpers.parseDate
import app.ui.helpers.parseNumber
import app.ui.helpers.toJson
import app.util.setOnClick
import app.util.showMessage
import app.util.showSuccessMessage
import com.google.gson.GsonBuilder
import kotlinx.android.synthetic.main.fragment_add_agency.*
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle
import vn.com.cyretro.binhdien.staff.R

@SuppressLint("SetTextI18n")
class AgencyEditScreen : MvpFragment(), GoOnlineDetailView {

    /**
     * Shared model for the whole form: pickers write ids and texts into it at once, while
     * saveAgency copies only the typed fields into it. It is null when the JSON fails to decode,
     * and every access then short-circuits through ?.
     */
    @JvmField var agency: AgencyResponse? = null
    // add/update
    private var isEdit = false
    // click tạo mới = "giớ thiệu đại lý"
    private var isReferral = false

    companion object {
        /**
         * The agency travels as a JSON string in the arguments; onViewCreated treats a null or
         * empty string as the add case.
         */
        fun newInstance(agency: AgencyResponse?, isReferral: Boolean): AgencyEditScreen {
            return AgencyEditScreen().apply {
                val str = agency.toJson()
                arguments = bundleOf(
                    "KEY_AGENCY" to str,
                    "KEY_REFERRAL" to isReferral
                )
            }
        }
    }

    override fun createPresenter(): Presenter<*> {
        return GoOnlineDetailPresenterImpl()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_agency
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val json = arguments?.getString("KEY_AGENCY")
        // Comparing with true turns missing arguments (a null result) into false.
        isReferral = arguments?.getBoolean("KEY_REFERRAL") == true

        // Example: an empty string gives add mode with a fresh AgencyResponse, and none of the
        // fields below are filled.
        if (json.isNullOrEmpty()) {
            // Thêm mới
            isEdit = false
            agency = AgencyResponse()
            tvTitle.text = getString(R.string.title_add_agency)
        } else {
            // Chỉnh sửa
            isEdit = true
            agency = try {
                val gson = GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .create()
                gson.fromJson(json, AgencyResponse::class.java)
            } catch (e: Exception) {
                null
            }

            // Referral reuses the decoded record but shows the add title and sets agentIntroStatus
            // to the Agent_created code. isEdit stays true, so the parent check in saveAgency is
            // skipped.
            if(isReferral){
                tvTitle.text = getString(R.string.title_add_agency)
                agency?.agentIntroStatus =
                    AgentConfirmState.Agent_created.code
            } else{
                tvTitle.text = getString(R.string.title_edit_agency)
            }
            ttAgencyName.text = this.agency?.salesName
            ttAgencyCode.text = this.agency?.salesCode
            ttAgencyType.text = this.agency?.typeSaleIdText
            // Once an agency code exists, the code field is locked.
            if (!agency?.salesCode.isNullOrEmpty()) {
                ttAgencyCode.lockEditing(true)
            }
            // Must run after agency is assigned, because the required markers depend on its
            // typeSaleEnum.
            updateRequiredFields()
            ttTaxCode.text = agency?.taxCode
            ttEmail.text = agency?.emailAddress
            ttPhoneNumber.text = agency?.phoneNumber
            // Dates are kept as strings on the model; parsing and re-formatting puts them in the
            // display format used by the date pickers.
            ttFoundingDate.text = agency?.founding.parseDate().formatDateDefault()

            ttAddress.text = agency?.address

            fillAddressFields()

            ttOwnerFullName.text = agency?.representativeIdText
            ttBirthDate.text = agency?.birthRepresentative.parseDate().formatDateDefault()
            ttGender.text = agency?.genderRepresentativeIdText
            ttEthnic.text = agency?.nationIdText
            ttID.text = agency?.identifyCodeRepresentative
            ttOwnerPhoneNumber.text = agency?.phoneNumberRepresentative

            ttParentAgency.text = agency?.parentIdText
            ttProductBusiness.text = agency?.productSale
            // Stored numbers are shown currency-formatted; saveAgency turns them back into numbers
            // with parseNumber.
            ttWareHouse.text = agency?.wareHouse.formatCurrency()
            ttRevenueRegister.text = agency?.subscriptionSales.formatCurrency()
            ttDebtMaximum.text = agency?.debtLimit.formatCurrency()
        }
        // Runs in both modes, so the warehouse unit falls back to M2 when the record has no id or
        // no text for it.
        agency?.let {
            it.wareHouseUnitId = it.wareHouseUnitId ?: AreaUnit.M2.code
            it.wareHouseUnitIdText = it.wareHouseUnitIdText ?: AreaUnit.M2.unitName
        }
        ttWareHouse.textUnit.text = agency?.wareHouseUnitIdText.orEmpty()
        tvCancel.setOnClick {
            requireActivity().onBackPressed()
        }
        tvSave.setOnClick {
            saveAgency()
        }
        // Toggles the section body; the arrow icon and card background follow the new visibility.
        lnTitleAgencyInfo.setOnClick {
            clBodyAgencyInfo.isVisible = !clBodyAgencyInfo.isVisible
            cardViewAgencyInfo.tag = R.drawable.scaletype_card_flag_rect_up_8dp_left
            ibArrowExpandAgencyInfo.setImageResource(
                if (clBodyAgencyInfo.isVisible) R.drawable.arrow_down else R.drawable.arrow_up
            )
            cardViewAgencyInfo.setBackgroundResource(
                if (clBodyAgencyInfo.isVisible) R.drawable.scaletype_card_flag_rect_up_8dp_left else R.drawable.scaletype_card_flag_rect_8dp_left
            )
        }
        lnTitleExtendInfo.setOnClick {
            clBodyExtendInfo.isVisible = !clBodyExtendInfo.isVisible
            cardViewExtendInfo.tag =
                if (clBodyExtendInfo.isVisible) R.drawable.scaletype_card_flag_rect_up_8dp_left else R.drawable.scaletype_card_flag_rect_8dp_left
            ibArrowExpandExtendInfo.setImageResource(
                if (clBodyExtendInfo.isVisible) R.drawable.arrow_down else R.drawable.arrow_up
            )
            cardViewExtendInfo.setBackgroundResource(
                if (clBodyExtendInfo.isVisible) R.drawable.scaletype_card_flag_rect_up_8dp_left else R.drawable.scaletype_card_flag_rect_8dp_left
            )
        }
        // A new province makes the current district and ward names invalid, so their text is
        // cleared in both the form and agency before the picker opens.
        ttProvince.setOnSelectorClickListener {
            ttDistrict.text = null
            agency?.districtIdText = null
            ttWard.text = null
            agency?.wardIdText = null
            showTypeProvincePicker()
        }
        // A district can only be picked after a province; otherwise the message names the province
        // field by its lowercased hint.
        ttDistrict.setOnSelectorClickListener {
            if (ttProvince.text.isNullOrEmpty()) {
                showMessage(context, getString(R.string.template_error_choose_require,
                    (ttProvince.hint as String).toLowerCase()))
            } else{
                // The ward depends on the district, so it is cleared before a new district is
                // picked.
                ttWard.text = null
                agency?.wardIdText = null
                showTypeDistrictPicker(this.agency?.provinceId)
            }
        }
        // A ward needs both a province and a district; the province is checked first, so its
        // message wins when both are empty.
        ttWard.setOnSelectorClickListener {
            if (ttProvince.text.isNullOrEmpty()) {
                showMessage(context, getString(R.string.template_error_choose_require,
                    (ttProvince.hint as String).toLowerCase()))
            } else if (ttDistrict.text.isNullOrEmpty()) {
                showMessage(context, getString(R.string.template_error_choose_require,
                    (ttDistrict.hint as String).toLowerCase()))
            } else {
                showTypeWardPicker(this.agency?.districtId)
            }
        }
        // Lists every AgentLevel; the choice sets typeSaleEnum through findById and re-runs
        // updateRequiredFields so the markers switch at once.
        ttAgencyType.setOnSelectorClickListener {
            val listAgency = arrayListOf<BaseNameGUIDDTO>()
            listAgency.addAll(AgentLevel.values())
            DialogPicker.newInstance(
                items = listAgency,
                selectedItem = agency?.typeSaleEnum,
                isSingCheck = true
            ).setOnCompleteFilter {
                if (listAgency != null) {
                    ttAgencyType.text = it?.name
                    agency?.typeSaleEnum = AgentLevel.findById(it?.id)
                    updateRequiredFields()
                }
            }.build()
                .show(childFragmentManager, "DialogPicker")
        }
        // Future dates are disabled. The result goes to both the field and agency.founding,
        // because saveAgency does not copy date fields.
        ttFoundingDate.setOnSelectorClickListener {
            DialogDatePicker.with(requireContext())
                .disableFutureDate(true)
                .setInputDate(ttFoundingDate.text.parseDate())
                .setOnCompleteFilter {
                    ttFoundingDate.text = it.formatDateDefault()
                    agency?.founding = it.formatDateDefault()
                }.build()
                .show(childFragmentManager, "DatePickerLL")
        }
        // Same flow as the founding date, but uses the variant that shows a toast for future
        // dates.
        ttBirthDate.setOnSelectorClickListener {
            DialogDatePicker.with(requireContext())
                .disableFutureDateShowToast(true)
                .setInputDate(ttBirthDate.text.parseDate())
                .setOnCompleteFilter {
                    ttBirthDate.text = it.formatDateDefault()
                    agency?.birthRepresentative = it.formatDateDefault()
                }.build()
                .show(childFragmentManager, "DatePickerLL")
        }
        // Gender is only set here, through Gender.findById on the picked id; saveAgency does not
        // read ttGender.text.
        ttGender.setOnSelectorClickListener {
            val listGender = arrayListOf<BaseNameGUIDDTO>()
            listGender.addAll(Gender.getList())
            DialogPicker.newInstance(
                items = listGender,
                selectedItem = agency?.genderRepresentativeId,
                isSingCheck = true
            ).setOnCompleteFilter {
                if (listGender != null) {
                    ttGender.text = it?.name
                    agency?.genderRepresentativeId = Gender.findById(it?.id)
                }
            }.build()
                .show(childFragmentManager, "DialogPicker")
        }
        ttEthnic.setOnSelectorClickListener(OpenEthnicPicker(this))
        // Passes this agency's id as a Long to the parent dialog. The picked salesName and
        // agencyId are stored as parentIdText and parentId.
        ttParentAgency.setOnSelectorClickListener {
            DialogChooseParentAgency.newInstance(
                agencyId = agency?.agencyId?.toLong()
            ).setOnCompleteFilter {
                ttParentAgency.text = it?.salesName.pickFirstNotNull()
                agency?.parentId = it?.agencyId
                agency?.parentIdText = it?.salesName.pickFirstNotNull()
            }.build()
                .show(childFragmentManager, "DIALOG_CHOOSE_PARENT")
        }
        // Text entry is disabled, so the parent is set only through the dialog.
        ttParentAgency.disableEditing()

        // Chỉnh sửa
        if(isEdit && !isReferral){
            // In plain edit mode the phone number and the agency type are locked; referral mode
            // leaves them editable.
            ttPhoneNumber.disableEditing()
            ttAgencyType.disableEditing()
        }
    }

    /**
     * Level-1 agencies require tax code, email, founding date, birth date, ethnic group, ID and
     * warehouse, and take no parent. Any other level, including a null type, requires a parent
     * instead.
     */
    fun updateRequiredFields() {
        if (agency?.typeSaleEnum == AgentLevel.AGENCY_LEVEL1) {
            ttParentAgency.disableEditing()
            ttTaxCode.setRequireTitle(true)
            ttEmail.setRequireTitle(true)
            ttFoundingDate.setRequireTitle(true)
            ttBirthDate.setRequireTitle(true)
            ttEthnic.setRequireTitle(true)
            ttID.setRequireTitle(true)
            ttWareHouse.setRequireTitle(true)
            ttParentAgency.setRequireTitle(false)
        } else {
            // Clears the background and recomputes the editable state, the reverse of the
            // disableEditing call in the level-1 branch.
            ttParentAgency.apply {
                background = null
                updateEditableState()
            }
            ttParentAgency.setRequireTitle(true)
            ttTaxCode.setRequireTitle(false)
            ttEmail.setRequireTitle(false)
            ttFoundingDate.setRequireTitle(false)
            ttBirthDate.setRequireTitle(false)
            ttEthnic.setRequireTitle(false)
            ttID.setRequireTitle(false)
            ttWareHouse.setRequireTitle(false)
        }
    }

    /**
     * Copies the address names from agency into the fields; it is called from the edit branch of
     * onViewCreated.
     */
    fun fillAddressFields() {
        ttProvince.text = agency?.provinceIdText
        ttDistrict.text = agency?.districtIdText
        ttWard.text = agency?.wardIdText
        ttAddress.text = agency?.address
    }

    // ---------------- SAVE ----------------
    override fun saveAgency() {
        // Checks run top to bottom and stop at the first empty field. isFieldEmpty shows the
        // message and opens that field's selector, so the user is taken to the first missing
        // value.
        if (isFieldEmpty(ttAgencyName)) return
        if (isFieldEmpty(ttAgencyCode)) return
        if (isFieldEmpty(ttAgencyType)) return
        // The level-1 checks mirror the required markers set in updateRequiredFields.
        if (agency?.typeSaleEnum == AgentLevel.AGENCY_LEVEL1 && isFieldEmpty(ttTaxCode)) return
        if (agency?.typeSaleEnum == AgentLevel.AGENCY_LEVEL1 && isFieldEmpty(ttEmail)) return
        if (isFieldEmpty(ttPhoneNumber)) return
        if (agency?.typeSaleEnum == AgentLevel.AGENCY_LEVEL1 && isFieldEmpty(ttFoundingDate)) return
        if (isFieldEmpty(ttProvince)) return
        if (isFieldEmpty(ttDistrict)) return
        if (isFieldEmpty(ttWard)) return
        if (isFieldEmpty(ttAddress)) return
        if (isFieldEmpty(ttOwnerFullName)) return
        if (agency?.typeSaleEnum == AgentLevel.AGENCY_LEVEL1 && isFieldEmpty(ttBirthDate)) return
        if (isFieldEmpty(ttGender)) return
        if (agency?.typeSaleEnum == AgentLevel.AGENCY_LEVEL1 && isFieldEmpty(ttEthnic)) return
        if (agency?.typeSaleEnum == AgentLevel.AGENCY_LEVEL1 && isFieldEmpty(ttID)) return
        if (isFieldEmpty(ttOwnerPhoneNumber)) return
        // A parent is required only when adding a non-level-1 agency. Edit and referral both have
        // isEdit true, so they skip this check.
        if (!isEdit && agency?.typeSaleEnum != AgentLevel.AGENCY_LEVEL1 && isFieldEmpty(ttParentAgency)) return
        if (isFieldEmpty(ttProductBusiness)) return
        // check đại lý add áp dụng cho đại lý cấp 1
        if (agency?.typeSaleEnum == AgentLevel.AGENCY_LEVEL1 && parseNumber(ttWareHouse.text).isZero()) {
            showMessage(this,
                getString(R.string.template_error_enter_require,
                    ttWareHouse.hint))
            ttWareHouse.handleSelectorClick()
            return
        }

        agency?.apply {
            salesName = ttAgencyName.text
            salesCode = ttAgencyCode.text
            // Đại lý cấp 1 không có đại lý cha
            if ((!isEdit || isReferral) && agency?.typeSaleEnum == AgentLevel.AGENCY_LEVEL1) {
                parentId = null
                parentIdText = null
            }
            taxCode = ttTaxCode.text
            emailAddress = ttEmail.text
            phoneNumber = ttPhoneNumber.text
            address = ttAddress.text
            representativeIdText = ttOwnerFullName.text
            identifyCodeRepresentative = ttID.text
            productSale = ttProductBusiness.text
            phoneNumberRepresentative = ttOwnerPhoneNumber.text
            // Formatted text is parsed back to a number and converted to Long for the model.
            wareHouse = parseNumber(ttWareHouse.text).toLong()
            subscriptionSales = parseNumber(ttRevenueRegister.text).toLong()
            debtLimit = parseNumber(ttDebtMaximum.text).toLong()
        }
        (presenter as GoOnlineDetailPresenter).loadDetail(agency, isEdit)
    }

    /**
     * The success text is edit_success only for plain edit; referral reports add_success. The
     * agency id is then posted wrapped in LongHolder on the default EventBus, and the screen is
     * closed.
     */
    override fun showContent() {
        showSuccessMessage(this,
            getString(if (isEdit && !isReferral) R.string.edit_success else R.string.add_success))
        EventBus.getDefault().post(LongHolder(agency?.agencyId))
        requireActivity().onBackPressed()
    }

    // The address pickers; each checks the parent it needs from the agency itself.
    private fun showTypeProvincePicker() = OpenProvincePicker(this).invoke()

    private fun showTypeDistrictPicker(provinceId: Int?) = OpenDistrictPicker(this).invoke()

    private fun showTypeWardPicker(districtId: Int?) = OpenWardPicker(this).invoke()

    /**
     * Trimming makes whitespace-only input count as empty. The message is built from the field's
     * hint, and handleSelectorClick is triggered on that field.
     */
    private fun isFieldEmpty(edt: EditTextWithTitle): Boolean {
        if (edt.text.trim().isEmpty()) {
            showMessage(this,
                getString(R.string.template_error_enter_require, edt.hint))
            edt.handleSelectorClick()
            return true
        }
        return false
    }


    override fun onLeftIconClick() = requireActivity().onBackPressed()
    /**
     * The toolbar title is always the add title; tvTitle carries the mode-specific title.
     */
    override fun getTitleRes(): Int = R.string.title_add_agency

    override fun getLeftIconRes(): Int {
        return R.drawable.ic_nav_back
    }

    // Drawable resource id of the header background
    fun getHeaderBackground(): Int {
        return 2131231083
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
