// Stands in for the kotlin-android-extensions plugin: the view accessors it generates for layout fragment_action_template_go_online.
package kotlinx.android.synthetic.main.fragment_action_template_go_online

import android.view.View
import androidx.fragment.app.Fragment
import vn.com.cyretro.binhdien.staff.R

val Fragment.btnAdd: View get() = requireView().findViewById<View>(R.id.btnAdd)!!
