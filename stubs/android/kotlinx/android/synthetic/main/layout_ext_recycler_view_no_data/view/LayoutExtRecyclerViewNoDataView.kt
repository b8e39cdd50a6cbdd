// Stands in for the kotlin-android-extensions plugin: the view accessors it generates for layout layout_ext_recycler_view_no_data (on a View).
package kotlinx.android.synthetic.main.layout_ext_recycler_view_no_data.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import vn.com.cyretro.binhdien.staff.R

val View.tvERVNoDataMessage: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.tvERVNoDataMessage)!!
