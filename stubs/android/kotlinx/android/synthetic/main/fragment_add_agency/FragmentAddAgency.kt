// Stands in for the kotlin-android-extensions plugin: the view accessors it generates for layout fragment_add_agency.
package kotlinx.android.synthetic.main.fragment_add_agency

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle
import vn.com.cyretro.binhdien.staff.R

/**
 * Each access looks the view up again through requireView(), which throws when the fragment has no
 * view, and the !! throws when the id is not found. The plugin instead caches each view per
 * fragment and gives null in both cases.
 */
val Fragment.tvTitle: TextView get() = requireView().findViewById<TextView>(R.id.tvTitle)!!
val Fragment.tvCancel: View get() = requireView().findViewById<View>(R.id.tvCancel)!!
val Fragment.tvSave: View get() = requireView().findViewById<View>(R.id.tvSave)!!
val Fragment.lnTitleAgencyInfo: View get() = requireView().findViewById<View>(R.id.lnTitleAgencyInfo)!!
val Fragment.clBodyAgencyInfo: View get() = requireView().findViewById<View>(R.id.clBodyAgencyInfo)!!
val Fragment.cardViewAgencyInfo: View get() = requireView().findViewById<View>(R.id.cardViewAgencyInfo)!!
val Fragment.ibArrowExpandAgencyInfo: ImageView get() = requireView().findViewById<ImageView>(R.id.ibArrowExpandAgencyInfo)!!
val Fragment.lnTitleExtendInfo: View get() = requireView().findViewById<View>(R.id.lnTitleExtendInfo)!!
val Fragment.clBodyExtendInfo: View get() = requireView().findViewById<View>(R.id.clBodyExtendInfo)!!
val Fragment.cardViewExtendInfo: View get() = requireView().findViewById<View>(R.id.cardViewExtendInfo)!!
val Fragment.ibArrowExpandExtendInfo: ImageView get() = requireView().findViewById<ImageView>(R.id.ibArrowExpandExtendInfo)!!
val Fragment.ttAgencyName: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttAgencyName)!!
val Fragment.ttAgencyCode: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttAgencyCode)!!
val Fragment.ttAgencyType: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttAgencyType)!!
val Fragment.ttTaxCode: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttTaxCode)!!
val Fragment.ttEmail: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttEmail)!!
val Fragment.ttPhoneNumber: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttPhoneNumber)!!
val Fragment.ttFoundingDate: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttFoundingDate)!!
val Fragment.ttProvince: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttProvince)!!
val Fragment.ttDistrict: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttDistrict)!!
val Fragment.ttWard: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttWard)!!
val Fragment.ttAddress: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttAddress)!!
val Fragment.ttOwnerFullName: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttOwnerFullName)!!
val Fragment.ttBirthDate: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttBirthDate)!!
val Fragment.ttGender: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttGender)!!
val Fragment.ttEthnic: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttEthnic)!!
val Fragment.ttID: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttID)!!
val Fragment.ttOwnerPhoneNumber: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttOwnerPhoneNumber)!!
val Fragment.ttParentAgency: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttParentAgency)!!
val Fragment.ttProductBusiness: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttProductBusiness)!!
val Fragment.ttWareHouse: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttWareHouse)!!
val Fragment.ttRevenueRegister: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttRevenueRegister)!!
val Fragment.ttDebtMaximum: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttDebtMaximum)!!
