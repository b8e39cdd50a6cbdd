// Stands in for the kotlin-android-extensions plugin: the view accessors it generates for layout item_discount_history (on a View).
package kotlinx.android.synthetic.main.item_discount_history.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.binhdien.staff.R

/**
 * A missing id throws here at once, where the plugin's accessor yields null.
 */
val View.rvGift: RecyclerView get() = findViewById<RecyclerView>(R.id.rvGift)!!
val View.tvPromotionName: TextView get() = findViewById<TextView>(R.id.tvPromotionName)!!
val View.tvQuantity: TextView get() = findViewById<TextView>(R.id.tvQuantity)!!
val View.tvAmount: TextView get() = findViewById<TextView>(R.id.tvAmount)!!
val View.tvSaleOrder: TextView get() = findViewById<TextView>(R.id.tvSaleOrder)!!
val View.tvTitleGift: TextView get() = findViewById<TextView>(R.id.tvTitleGift)!!
val View.tvTitleDiscount: TextView get() = findViewById<TextView>(R.id.tvTitleDiscount)!!
val View.tvDiscount: TextView get() = findViewById<TextView>(R.id.tvDiscount)!!
