// Stands in for the kotlin-android-extensions plugin: the view accessors it generates for layout fragment_add_other_plan_go_online.
package kotlinx.android.synthetic.main.fragment_add_other_plan_go_online

import android.view.View
import androidx.fragment.app.Fragment
import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle
import vn.com.cyretro.binhdien.staff.R

val Fragment.ttObject: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttObject)!!
val Fragment.ttAddress: EditTextWithTitle get() = requireView().findViewById<EditTextWithTitle>(R.id.ttAddress)!!
val Fragment.tvSave: View get() = requireView().findViewById<View>(R.id.tvSave)!!
