/*
 * Binds each order promotion row: name, description, check mark, a gift or discount icon, a nested
 * list of gift items and an expiry label. createContentViewHolder gives each holder its own
 * PromotionGiftAdapter once, and bindContentViewHolder reuses it. The gift list is refilled only
 * for promotion types 1 and 2 and hidden otherwise. In both check modes the row's click listener
 * is set to null.
 */
package app.order.promotiongift

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.response.OrderPromotionResponse
import app.ui.helpers.formatDateDefault
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import vn.com.cyretro.binhdien.staff.R

class InConditionPromotionAdapter(
    ctx: Context,
    list: ArrayList<OrderPromotionResponse>,
    private val alwaysChecked: Boolean,
    private val onItemSelected: (promotion: OrderPromotionResponse) -> Unit
) : BaseRecyclerAdapter<OrderPromotionResponse, BaseViewHolder>(ctx, list) {
    override fun bindContentViewHolder(holder: BaseViewHolder, item: OrderPromotionResponse?, position: Int) {
        val promotion = item
        val view = holder.itemView
        view.findViewById<AppCompatTextView>(ViewIds.tvName).text = promotion?.name

        val promotionType = promotion?.promotionType
        // Without a description, fall back to a text derived from the promotion type
        view.findViewById<AppCompatTextView>(ViewIds.tvContent).text =
            if (promotion?.promotionTypeText.isNullOrEmpty()) {
                when (promotionType) {
                    1 -> "Mua 1 hàng hóa - đạt số lượng theo đơn hàng - tặng hàng"
                    2 -> "Mua nhiều hàng hóa - đạt số lượng theo đơn hàng - tặng hàng"
                    else -> "Mua 1 hàng hóa - đạt số lượng - chiết khấu, giảm giá"
                }
            } else {
                promotion?.promotionTypeText
            }

        val ivSelected = view.findViewById<AppCompatImageView>(ViewIds.ivSelected)
        // With alwaysChecked, every row shows a checked box. Otherwise the box follows isNew, so
        // null or false shows the empty box. Both branches use half alpha and clear any listener
        // left on a recycled view.
        if (alwaysChecked) {
            view.setOnClickListener(null)
            ivSelected.setImageResource(R.drawable.ic_checkmark_square)
            ivSelected.alpha = 0.5f
        } else {
            ivSelected.setImageResource(
                if (promotion?.isNew == true)
                    R.drawable.ic_checkmark_square
                else R.drawable.ic_not_checkmark_square
            )
            ivSelected.alpha = 0.5f
            view.setOnClickListener(null)
        }

        val promotionImageView = view.findViewById<AppCompatImageView>(ViewIds.ivPromo)
        val rvGift = view.findViewById<RecyclerView>(ViewIds.rvPromotionGift)
        val vLine = view.findViewById<View>(ViewIds.vLineGift)

        // Any type other than 1 or 2, including null, is shown as a discount, and the gift list
        // and its divider are hidden.
        when (promotionType) {
            1, 2 -> {
                promotionImageView.setImageResource(R.drawable.ic_order_promotion_gift)
                val adapter = rvGift.adapter as PromotionGiftAdapter
                // Because holders are recycled, this adapter can still hold another row's gifts
                // when a new row is bound. setLoading runs before this promotion's items are
                // added.
                adapter.setLoading()
                adapter.addAll(item?.promotionItems)
                vLine.setVisible()
                rvGift.setVisible()
            }
            else -> {
                promotionImageView.setImageResource(R.drawable.ic_order_promotion_discount_money)
                rvGift.setGone()
                vLine.setGone()
            }
        }

        val expiredDate = item?.endDate
        val tvExpire = view.findViewById<AppCompatTextView>(ViewIds.tvExpireDate)
        // An end date in year 0001 stands for no end date
        if (item == null || expiredDate == null || expiredDate.startsWith("0001")) {
            // Invisible rather than gone keeps the row layout the same whether or not an expiry
            // date is shown.
            tvExpire.setInvisible()
        } else {
            tvExpire.setVisible()
            tvExpire.text = view.context.getString(
                R.string.template_promotion_order_expired,
                item.endDateCalendar.formatDateDefault()
            )
        }
    }


    override fun getContentLayoutId(): Int = R.layout.item_in_condition_promotion

    /**
     * The gift adapter is created here, once per holder, so bindContentViewHolder can cast
     * rvGift.adapter directly without a null check.
     */
    override fun createContentViewHolder(view: View, viewType: Int): BaseViewHolder {
        return BaseViewHolder(view).also {
            val rvGift = it.itemView.findViewById<RecyclerView>(ViewIds.rvPromotionGift)
            rvGift.adapter = PromotionGiftAdapter(it.itemView.context, arrayListOf())
        }
    }
}
