/*
 * Binds promotion history rows: each row shows a promotion's name, amounts and sale-order total,
 * then either one discount value or a nested list of gift products. The view holder creates the
 * nested HistoryAdapter once, and every bind reuses it through a cast. Whether giftProduct is
 * empty decides between the discount layout and the gift layout.
 */
package app.discount.history.adapter

import android.content.Context
import android.view.View
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.base.item.ViewState
import app.response.AgentPromotionHistoryResponse
import app.ui.helpers.formatCurrency
import app.util.setGone
import app.util.setVisible
import kotlinx.android.synthetic.main.item_discount_history.view.*
import vn.com.cyretro.binhdien.staff.R

class PromotionHistoryAdapter(ctx: Context, list: ArrayList<ViewState>? = null) :
    BaseRecyclerAdapter<ViewState, BaseViewHolder>(ctx, list) {
    override fun getContentLayoutId(): Int = R.layout.item_discount_history
    override fun createContentViewHolder(view: View, viewType: Int): BaseViewHolder {
        val holder = BaseViewHolder(view)
        // Each row keeps this nested adapter for its whole lifetime, and bindContentViewHolder
        // casts rvGift.adapter back to HistoryAdapter, so setting an adapter of another type here
        // breaks binding.
        view.rvGift.adapter = HistoryAdapter(context, ArrayList())
        return holder
    }

    override fun bindContentViewHolder(holder: BaseViewHolder, item: ViewState?, position: Int) {
        val response = item as AgentPromotionHistoryResponse?
        with(holder.itemView) {
            tvPromotionName.text = response?.promotionName
            // The unit goes after the amount with a leading space only when it has text, so a unit
            // of kg gives the formatted amount followed by " kg", while a null or empty unit adds
            // nothing.
            tvQuantity.text = formatCurrency(response?.totalAmount) + response?.totalAmountUnitIDText.let {
                if (it.isNullOrEmpty()) "" else " $it"
            }
            tvAmount.text = context.getString(R.string.template_format_short_vnd, formatCurrency(response?.productValue))
            tvSaleOrder.text = formatCurrency(response?.totalSaleOrder)
            fun setGiftVisibility() {
                rvGift.setGone()
                tvTitleGift.setGone()
                tvTitleDiscount.setVisible()
                tvDiscount.setVisible()
                tvDiscount.text =
                    context.getString(R.string.template_format_short_vnd, formatCurrency(response?.discount))
            }
            // A null response or a null gift list also takes the discount branch, because
            // isNullOrEmpty is true for both.
            if (response?.giftProduct.isNullOrEmpty()) {
                setGiftVisibility()
            } else {
                tvTitleDiscount.setGone()
                tvDiscount.setGone()
                rvGift.setVisible()
                tvTitleGift.setVisible()
                with(rvGift.adapter as HistoryAdapter) {
                    setLoading()
                    addAll(response?.giftProduct)
                }
            }
        }
    }
}
