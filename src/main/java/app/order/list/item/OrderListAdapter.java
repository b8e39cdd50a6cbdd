/*
 * Shows sale orders in item_order_list rows for one status chosen at construction. The status
 * decides what a row shows in two steps: createContentViewHolder makes the extra views visible and
 * sets their titles once per holder, and bindContentViewHolder fills in the matching values for
 * each order. Both methods switch on the same ordinals, 4 to 7. Clicks go through
 * OrderItemClickAction to onItemClick.
 */
package app.order.list.item;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.enums.OrderStatus;
import app.response.SaleOrderResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class OrderListAdapter extends BaseRecyclerAdapter {
    /**
     * May be null, in which case OrderItemClickAction ignores the click.
     */
    public final Function1<SaleOrderResponse, Unit> onItemClick;
    /**
     * Fixed for the adapter's life, so every holder gets the same extra views; a null status shows
     * and fills none of them.
     */
    public final OrderStatus status;

    public OrderListAdapter(Context context, ArrayList<SaleOrderResponse> arrayList, OrderStatus orderStatus, Function1 itemClickListener) {
        super(context, arrayList);

        status = orderStatus;
        onItemClick = itemClickListener;
    }

    /**
     * A null order still binds: each field either gets null, which TextView.setText shows as
     * empty, or passes null to the format helpers.
     */
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int position) {
        SaleOrderResponse order = (SaleOrderResponse) viewState;
        View view = baseViewHolder.containerView;

        AppCompatTextView tvOrderCustomerName = (AppCompatTextView) view.findViewById(ViewIds.tvOrderCustomerName);
        tvOrderCustomerName.setText(order != null ? order.getAccountName() : null);

        AppCompatTextView tvOrderDate = (AppCompatTextView) view.findViewById(ViewIds.tvOrderDate);
        tvOrderDate.setText(FormatUtilsKt.formatDateDefault(order != null ? order.getSaleOrderDateCalendar() : null, null, 1));

        AppCompatTextView tvOrderNo = (AppCompatTextView) view.findViewById(ViewIds.tvOrderNo);
        tvOrderNo.setText(order != null ? order.getSaleOrderNo() : null);

        AppCompatTextView tvOrderAmount = (AppCompatTextView) view.findViewById(ViewIds.tvOrderAmount);
        // Sale amount and total quantity both go through formatCurrency and then into their own
        // string templates.
        tvOrderAmount.setText(view.getContext().getString(R.string.template_format_short_vnd, FormatUtilsKt.formatCurrency(order != null ? order.getSaleOrderAmount() : null, null, null, null, false, false, 31)));

        AppCompatTextView tvOrderTotalAmount = (AppCompatTextView) view.findViewById(ViewIds.tvOrderTotalAmount);
        tvOrderTotalAmount.setText(view.getContext().getString(R.string.template_sale_order_quantity, FormatUtilsKt.formatCurrency(order != null ? order.getTotalQuantity() : null, null, null, null, false, false, 31)));
        // Ordinal 4 puts the reject reason in tvOrderDescription, ordinals 5 and 6 both use the
        // cancel reason, and ordinal 7 fills the point value and point date. Any other ordinal
        // sets no extra field. These cases must match the views that createContentViewHolder makes
        // visible for the same ordinal.
        OrderStatus orderStatus = status;
        if (orderStatus != null) {
            int ordinal = orderStatus.ordinal();
            if (ordinal == 4) {
                AppCompatTextView tvOrderDescription = (AppCompatTextView) view.findViewById(ViewIds.tvOrderDescription);

                tvOrderDescription.setText(order != null ? order.getRejectReason() : null);
            } else if (ordinal == 5) {
                AppCompatTextView tvOrderDescription2 = (AppCompatTextView) view.findViewById(ViewIds.tvOrderDescription);

                tvOrderDescription2.setText(order != null ? order.getReasonCancel() : null);
            } else if (ordinal == 6) {
                AppCompatTextView tvOrderDescription3 = (AppCompatTextView) view.findViewById(ViewIds.tvOrderDescription);

                tvOrderDescription3.setText(order != null ? order.getReasonCancel() : null);
            } else if (ordinal == 7) {
                AppCompatTextView tvOrderPoint = (AppCompatTextView) view.findViewById(ViewIds.tvOrderPoint);

                tvOrderPoint.setText(FormatUtilsKt.formatCurrency(order != null ? order.getExpectCumulPointSummary() : null, null, null, null, false, false, 31));

                AppCompatTextView tvOrderPointDate = (AppCompatTextView) view.findViewById(ViewIds.tvOrderPointDate);

                tvOrderPointDate.setText(FormatUtilsKt.formatDateDefault(order != null ? order.getUpdatePointDateCalendar() : null, null, 1));

            }
        }
        // A new click action is made on every bind so that it captures this row's current order,
        // not the order from an earlier bind of the same view.
        AppUtilsKt.setOnClick(view, new OrderItemClickAction(this, order));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_order_list;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int position) {
        // Visibility and titles are set here, once per holder, rather than on each bind, which
        // works because status never changes after construction. For example, an adapter built
        // with a status of ordinal 5 gives every row a visible description titled
        // title_order_reason_request_cancel, and bind then only writes the cancel reason.
        BaseViewHolder holder = new BaseViewHolder(view);
        View itemView = holder.containerView;
        OrderStatus orderStatus = status;
        if (orderStatus != null) {
            // Ordinals outside 4 to 7 match no case and leave every view's visibility untouched.
            switch (orderStatus.ordinal()) {
                // Ordinals 4 to 6 differ only in the title string: reject reason, request-cancel
                // reason and cancel reason.
                case 4:
                    AppCompatTextView tvTitleDescription = (AppCompatTextView) itemView.findViewById(ViewIds.tvTitleDescription);
                    AppUtilsKt.setVisible(tvTitleDescription);

                    AppCompatTextView tvOrderDescription = (AppCompatTextView) itemView.findViewById(ViewIds.tvOrderDescription);
                    AppUtilsKt.setVisible(tvOrderDescription);

                    tvTitleDescription = (AppCompatTextView) itemView.findViewById(ViewIds.tvTitleDescription);
                    tvTitleDescription.setText(itemView.getContext().getString(R.string.title_order_reason_reject));

                    break;
                case 5:
                    tvTitleDescription = (AppCompatTextView) itemView.findViewById(ViewIds.tvTitleDescription);
                    AppUtilsKt.setVisible(tvTitleDescription);

                    tvOrderDescription = (AppCompatTextView) itemView.findViewById(ViewIds.tvOrderDescription);
                    AppUtilsKt.setVisible(tvOrderDescription);

                    tvTitleDescription = (AppCompatTextView) itemView.findViewById(ViewIds.tvTitleDescription);
                    tvTitleDescription.setText(itemView.getContext().getString(R.string.title_order_reason_request_cancel));
                    break;
                case 6:
                    tvTitleDescription = (AppCompatTextView) itemView.findViewById(ViewIds.tvTitleDescription);
                    AppUtilsKt.setVisible(tvTitleDescription);

                    tvOrderDescription = (AppCompatTextView) itemView.findViewById(ViewIds.tvOrderDescription);
                    AppUtilsKt.setVisible(tvOrderDescription);

                    tvTitleDescription = (AppCompatTextView) itemView.findViewById(ViewIds.tvTitleDescription);
                    tvTitleDescription.setText(itemView.getContext().getString(R.string.title_order_reason_cancel));
                    break;
                // Ordinal 7 shows no description. Instead it shows the payment icon and text, plus
                // the point and point-date rows with their titles.
                case 7:
                    AppCompatImageView ivPayment = (AppCompatImageView) itemView.findViewById(ViewIds.ivPayment);
                    AppUtilsKt.setVisible(ivPayment);

                    AppCompatTextView tvOrderPayment = (AppCompatTextView) itemView.findViewById(ViewIds.tvOrderPayment);
                    AppUtilsKt.setVisible(tvOrderPayment);

                    AppCompatTextView tvTitlePoint = (AppCompatTextView) itemView.findViewById(ViewIds.tvTitlePoint);
                    AppUtilsKt.setVisible(tvTitlePoint);

                    AppCompatTextView tvOrderPoint = (AppCompatTextView) itemView.findViewById(ViewIds.tvOrderPoint);
                    AppUtilsKt.setVisible(tvOrderPoint);

                    AppCompatTextView tvTitlePointDate = (AppCompatTextView) itemView.findViewById(ViewIds.tvTitlePointDate);
                    AppUtilsKt.setVisible(tvTitlePointDate);

                    AppCompatTextView tvOrderPointDate = (AppCompatTextView) itemView.findViewById(ViewIds.tvOrderPointDate);
                    AppUtilsKt.setVisible(tvOrderPointDate);
                    break;
            }
        }
        return holder;
    }
}
