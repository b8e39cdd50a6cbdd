/*
 * Shows one debt period's reconciliation figures and a paged list of its invoices inside one
 * scrolling screen. onViewCreated reads the debt id from the arguments, wires the invoice adapter
 * and a scroll-end listener, resets the paging flags and asks the presenter for the debt detail.
 * The presenter then calls showInvoiceDetail, which fills the fields and requests the first
 * invoice page. Each showInvoices callback hands its items to the list, decides whether more pages
 * remain and clears isLoading. The scroll listener and these callbacks share isLoading and
 * isLastPage, so only one page request runs at a time and requests stop after a short page.
 */
package app.debt.detail

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.debt.detail.InvoiceContract as IInvoicePresenter
import app.invoice.detail.adapter.InvoiceAdapter
import app.recycler.spacing.TopSpaceDecoration
import app.response.BaseListResponse
import app.response.DebtDetailResponse
import app.response.InvoiceResponse
import app.ui.helpers.ScrollEndListener
import app.ui.helpers.formatCurrency
import app.ui.helpers.formatDateDefault
import app.util.setGone
import app.util.setVisible
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.InvoiceParam
import vn.com.cyretro.binhdien.staff.R

class DebtDetailFragment : MvpFragment(), InvoiceView {
    override fun getTitleRes(): Int = R.string.debt

    override fun getLeftIconRes(): Int = R.drawable.ic_nav_back

    override fun isHeaderVisible() = true

    override fun onLeftIconClick() {
        requireActivity().onBackPressed()
    }

    override fun getPosition(): Int = R.layout.fragment_debt_detail
    private lateinit var adapter: InvoiceAdapter
    private lateinit var invoiceList: ExtRecyclerView<InvoiceResponse, BaseViewHolder>
    /**
     * Sent to the presenter both for the detail and for every invoice page.
     */
    private var debtId:Long? = null
    /**
     * True from the moment a page request is sent until showInvoices answers.
     */
    private var isLoading: Boolean = false
    /**
     * Set once a page comes back shorter than 20 items, and cleared again in onViewCreated.
     */
    private var isLastPage: Boolean = false

    override fun showInvoiceDetail(debt: DebtDetailResponse?) {
        setTitle(getString(R.string.template_section_compare_debt, debt?.period))
        requireView().findViewById<AppCompatTextView>(ViewIds.tvStatus).apply {
            text = debt?.statusIdText
            // The colour changes only when the status supplies a hex string; otherwise the text
            // keeps its current colour.
            debt?.statusEnum?.colorHex?.let {
                setTextColor(Color.parseColor(it))
            }
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.tvConfirmPeriod).apply {
            // Falls back to "-" when there is no debt or no confirmation date.
            debt?.getConfirmationPeriodCalendar()?.let { it ->
                text= formatDateDefault(it)
            } ?:run {
                text = "-"
            }
        }
        requireView().findViewById<LinearLayout>(ViewIds.lnReason).apply {
            // The rejection row is hidden for both null and empty reasons, so an empty box never
            // shows.
            if (debt?.rejectReason.isNullOrEmpty()){
                setGone()
            } else {
                setVisible()
                requireView().findViewById<AppCompatTextView>(ViewIds.tvRejectReason).apply {
                    text = debt?.rejectReason
                }
            }
        }
        requireView().findViewById<LinearLayout>(ViewIds.lnCancelReason).apply {
            if (debt?.cancelReason.isNullOrEmpty()){
                setGone()
            } else {
                setVisible()
                requireView().findViewById<AppCompatTextView>(ViewIds.tvCancelReason).apply {
                    text = debt?.cancelReason
                }
            }
        }
        //Opening
        requireView().findViewById<AppCompatTextView>(ViewIds.tvOpeningDebt).apply {
            text = formatCurrency(debt?.openingDebit)
        }
        //Quantity
        requireView().findViewById<AppCompatTextView>(ViewIds.tvQuantity).apply {
            text =formatCurrency(debt?.quantity)
        }
        //Total Amount
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTotalAmount).apply {
            text = formatCurrency(debt?.totalAmount)
        }
        //Discount Amount
        requireView().findViewById<AppCompatTextView>(ViewIds.tvDiscountAmount).apply {
            text = formatCurrency(debt?.discountAmount)
        }
        //Tax Amount
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTaxAmount).apply {
            text = formatCurrency(debt?.taxAmount)
        }
        //Clearing Amount
        requireView().findViewById<AppCompatTextView>(ViewIds.tvClearingDebt).apply {
            text = formatCurrency(debt?.clearingDebit)
        }
        //Interest Amount
        requireView().findViewById<AppCompatTextView>(ViewIds.tvInterestAmount).apply {
            text = formatCurrency(debt?.interestAmount)
        }
        //Return Amount
        requireView().findViewById<AppCompatTextView>(ViewIds.tvReturnAmount).apply {
            text = formatCurrency(debt?.returnAmount)
        }
        //Payment Amount
        requireView().findViewById<AppCompatTextView>(ViewIds.tvDebtPayment).apply {
            text = formatCurrency(debt?.paymentAmount)
        }
        //Closing Amount
        requireView().findViewById<AppCompatTextView>(ViewIds.tvClosingAmount).apply {
            text = formatCurrency(debt?.closingDebit)
        }
        // The first invoice page is requested only after the detail arrives, and every later
        // detail callback requests one more page.
        loadNextInvoices()
    }
    override fun showInvoices(invoice: BaseListResponse<InvoiceResponse>?) {
        invoiceList.updateItems(invoice?.items)
        val size = invoice?.items?.size ?: 0
        // Treats 20 as the page size. A page of 7 items, or a null response (size 0), marks the
        // end. A full page of 20 shows the loading footer instead, and if the next request returns
        // 0 items, paging stops there.
        if (size < 20) {
            isLastPage = true   // đây là page cuối
        } else {
            // Posting defers showLoading to the view's message queue, after the current update is
            // handled.
            invoiceList.post {
                invoiceList.showLoading()
            }
        }
        // Clearing the flag lets the scroll listener ask for the next page again.
        isLoading = false
    }

    override fun createPresenter(): app.base.Presenter<InvoiceView> = InvoicePresenter()
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invoiceList = view.findViewById(ViewIds.rvInvoice)
        // Bundle.getLong returns 0 when the key is missing or holds null, so debtId is null only
        // when there are no arguments at all.
        debtId = arguments?.getLong("KEY_ID")
        requireView().findViewById<LinearLayout>(ViewIds.lnTermDebtStatus).setVisible()
        adapter = InvoiceAdapter(
            requireActivity(), arrayListOf()
        ) { item ->
            val url = item?.invoiceLink
            val context = requireActivity()
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // If starting the view intent throws, for example because no activity handles the
            // link, the same intent is retried wrapped in a chooser.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                intent = Intent.createChooser(intent, "")
                context.startActivity(intent)
            }
        }
        invoiceList.adapter = adapter
        val decoration = TopSpaceDecoration(resources.getDimensionPixelSize(R.dimen.line))
        invoiceList.addItemDecoration(decoration)
        // Turning off the inner list's nested scrolling lets the outer NestedScrollView do all the
        // scrolling, and its scroll-end event is what drives paging.
        invoiceList.findViewById<RecyclerView>(ViewIds.rvRecyclerView).isNestedScrollingEnabled = false
        invoiceList.setupRecyclerView()
        requireView().findViewById<NestedScrollView>(ViewIds.nsDebtDetail).setOnScrollChangeListener(
            ScrollEndListener {
                // Both checks stop duplicate requests while a page is in flight and any request
                // after the last page.
                if (!isLastPage && !isLoading) {
                    loadNextInvoices()
                }
            }
        )
        // The flags and the list are reset before the detail request, because the detail callback
        // starts paging from the list's item count.
        isLastPage = false
        isLoading = false
        invoiceList.reset(true)
        (presenter as IInvoicePresenter).loadInvoiceDetail(debtId)
    }

    private fun loadNextInvoices() {
        // Set before the request goes out, so scroll-end events during the call do not send a
        // second request.
        isLoading = true
        (presenter as IInvoicePresenter).loadInvoices(InvoiceParam(debtId).apply {
            // Uses the count already in the list as the offset: after two full pages, skip is 40.
            this.skip = invoiceList.getItemCount()
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(debtId: Long?): Bundle = bundleOf(
            "KEY_ID" to debtId
        )
    }
}
