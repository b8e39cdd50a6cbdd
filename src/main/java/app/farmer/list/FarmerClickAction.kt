/*
 * Maps a click code to an action on the farmer list screen: either a back press on the host
 * activity, or, for adding a farmer, a permission check against the cached user that shows a
 * message dialog or opens the add/edit screen in another activity.
 */
package app.farmer.list

import android.view.View
import app.cache.CacheReader
import app.enums.MenuModule
import app.enums.Permission
import app.farmer.addedit.AddEditFarmerFragment
import app.dialog.MessageDialogFragment
import vn.com.cyretro.binhdien.screen.OtherActivity
import vn.com.cyretro.binhdien.staff.R

class FarmerClickAction(private val clickCode: Int, private val owner: FarmerFragment) :
    (View) -> Unit {
    companion object {
        const val ON_BACK = 0
        const val ON_ADD_FARMER = 1
    }

    override fun invoke(v: View) {
        // A code other than the two constants matches no branch, so the click does nothing.
        when (clickCode) {
            ON_BACK -> {
                owner.requireBaseActivity().onBackPressed()
            }

            ON_ADD_FARMER -> {
                val userInfo = CacheReader.loadAppUserInfo()
                // Only an explicit false blocks the action; with no cached user the comparison
                // yields null, so the add screen opens.
                if (userInfo?.hasPermission(MenuModule.Farmer, Permission.Add) == false) {
                    val dialog = MessageDialogFragment().apply {
                        message = owner.getString(R.string.error_user_no_permission)
                        okText = owner.getString(R.string.close)
                    }
                    dialog.showDialog(owner.childFragmentManager)
                } else {
                    OtherActivity.builder(owner.requireBaseActivity())
                        .start(AddEditFarmerFragment::class.java)
                }
            }
        }
    }
}
