/*
 * Shows task patterns as checkable rows, drawing each row's check icon from the item's isNew flag.
 * The selection lives in the list items themselves. A tap flips isNew on the shared TaskPattern
 * object, redraws that row, and then tells the owner through onSelectionChanged.
 */
package app.goonline.planroute

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.response.TaskPattern
import vn.com.cyretro.binhdien.staff.R

/**
 * Rows of the action templates (name and description). A tap selects or unselects the template,
 * marked by its isNew flag, and then runs [onSelectionChanged].
 */
class GoOnlineItemAdapter(
    context: Context,
    list: ArrayList<TaskPattern>?,
    private val onSelectionChanged: () -> Unit
) : BaseRecyclerAdapter<TaskPattern, BaseViewHolder>(context, list) {

    override fun getContentLayoutId(): Int = R.layout.item_action_template

    override fun createContentViewHolder(view: View, viewType: Int): BaseViewHolder = BaseViewHolder(view)

    override fun bindContentViewHolder(holder: BaseViewHolder, item: TaskPattern?, position: Int) {
        val itemView = holder.itemView
        itemView.findViewById<AppCompatTextView>(R.id.tvName).text = item?.taskPatternName
        itemView.findViewById<AppCompatTextView>(R.id.tvDescription).text = item?.taskPatternDescription
        // Only isNew == true shows the checked box. Both false and a null item show the empty box.
        itemView.findViewById<AppCompatImageView>(R.id.ivChecked).setImageResource(
            if (item?.isNew == true) R.drawable.ic_checkmark_square else R.drawable.ic_not_checkmark_square
        )
        itemView.setOnClickListener {
            // A null item gives the row a listener that does nothing when tapped.
            if (item != null) {
                item.isNew = !item.isNew
                // Rebinding this position redraws its icon from the flipped flag, and this happens
                // before the owner is told.
                notifyItemChanged(position)
                onSelectionChanged()
            }
        }
    }
}
