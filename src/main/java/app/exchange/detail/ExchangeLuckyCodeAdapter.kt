/*
 * Binds exchange detail rows for DialProgramProduct items, each row holding a nested RecyclerView
 * of dial codes. The caller sets displayState, and every bind reads it to choose the row's look
 * and data. WAIT shows the success icon, a black name and a detail line of totals, and it feeds
 * dialCodes to the nested list. Any other state hides the detail, grays the name, shows the
 * no-prize icon and feeds dialCodeUnLucky. The nested adapter is created once per holder and
 * refilled on each bind.
 */
package app.exchange.detail

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseRecyclerAdapter
import app.base.adapter.BaseViewHolder
import app.base.item.ViewState
import app.enums.PaymentStatus
import app.exchange.detail.LuckyCodeAdapter as ExchangeLuckyCodeDetailItemAdapter
import app.response.DialCodeLucky as DialCodeResponse
import app.response.DialProgramProduct
import app.ui.helpers.formatCurrency
import app.util.setGone
import app.util.setVisible
import vn.com.cyretro.binhdien.staff.R

class ExchangeLuckyCodeAdapter(
    context: Context,
    list: ArrayList<ViewState>? = null,
    listener: ((DialProgramProduct) -> Unit)? = null
) : BaseRecyclerAdapter<ViewState, BaseViewHolder>(context, list) {
    /**
     * The Kotlin default-argument form, as the lucky-dial screen calls it: bit 2 of [mask] leaves
     * out [list] and bit 4 leaves out [listener].
     */
    constructor(
        context: Context,
        list: ArrayList<ViewState>?,
        listener: ((DialProgramProduct) -> Unit)?,
        mask: Int
    ) : this(context, if (mask and 2 != 0) null else list, if (mask and 4 != 0) null else listener)

    /**
     * Read only at bind time, so after a change, rows already on screen keep their old look until
     * they are rebound.
     */
    @JvmField
    var displayState: PaymentStatus? = null
    override fun getContentLayoutId(): Int = R.layout.item_exchange_lucky_code_detail

    override fun bindContentViewHolder(holder: BaseViewHolder, item: ViewState?, position: Int) {
        // Null passes the cast and shows empty text, but any ViewState that is not a
        // DialProgramProduct throws ClassCastException.
        val model = item as DialProgramProduct?
        holder.containerView.run {
            findViewById<AppCompatTextView>(R.id.tvName).run {
                text = model?.productName
            }
            // Both branches set the visibility, icon and name color because holders are recycled
            // and would otherwise keep the previous row's state.
            if (displayState == PaymentStatus.WAIT) {
                findViewById<AppCompatTextView>(R.id.tvDetail).run {
                    setVisible(this)
                }
                findViewById<AppCompatImageView>(R.id.ivPromo)
                    .run { setImageResource(R.drawable.ic_exchange_lucky_code_success) }
                findViewById<AppCompatTextView>(R.id.tvName)
                    .setTextColor(ContextCompat.getColor(context, R.color.textBlack))
                findViewById<AppCompatTextView>(R.id.tvDetail).run {
                    // The template gets the formatted total quantity, the unit text (empty when
                    // null) and the formatted dial-code total.
                    text = context.getString(
                        R.string.template_dial_kg_exchange_code,
                        model?.totalQuantityChanged.formatCurrency(),
                        model?.unitUsageIDText.orEmpty(),
                        model?.totalDialCodeChanged.formatCurrency()
                    )
                }
            } else {
                findViewById<AppCompatTextView>(R.id.tvDetail).run {
                    setGone(this)
                }
                findViewById<AppCompatImageView>(R.id.ivPromo)
                    .run { setImageResource(R.drawable.ic_exchange_lucky_code_no_prize) }
                findViewById<AppCompatTextView>(R.id.tvName)
                    .setTextColor(ContextCompat.getColor(context, R.color.textGray))
            }
            // The cast cannot fail because createContentViewHolder attaches this adapter type to
            // every holder.
            findViewById<RecyclerView>(R.id.rvLuckyCode).run {
                (adapter as ExchangeLuckyCodeDetailItemAdapter).run {
                    // Cleared before refilling so a recycled row does not keep codes from the
                    // product it showed before; status is set before the codes are added.
                    clear()
                    status = displayState
                    val list: ArrayList<DialCodeResponse>? = if (displayState == PaymentStatus.WAIT) {
                        model?.dialCodes
                    } else {
                        model?.dialCodeUnLucky
                    }
                    addAll(list)
                }
            }
        }
    }

    /**
     * Each holder gets its own nested adapter, starting with an empty list, when it is created,
     * not on each bind.
     */
    override fun createContentViewHolder(view: View, viewType: Int): BaseViewHolder =
        view.run {
            BaseViewHolder(this).apply {
                containerView.findViewById<RecyclerView>(R.id.rvLuckyCode)
                    .adapter = ExchangeLuckyCodeDetailItemAdapter(context, arrayListOf())
            }
        }
}
