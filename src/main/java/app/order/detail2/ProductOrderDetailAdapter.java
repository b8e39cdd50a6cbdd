/*
 * Binds the product lines of an order detail screen, where each row is either an ordered product
 * (SaleOrderProductResponse) or a promotion gift (SaleOrderGiftResponse). Both kinds share the
 * item_order_detail_product layout, so each branch also sets the visibility of the amount and
 * discount views it does not use. vLine is hidden on the first row and shown on all later ones.
 */
package app.order.detail2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.data.BaseEntity;
import app.base.item.ViewState;
import app.response.SaleOrderGiftResponse;
import app.response.SaleOrderProductResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class ProductOrderDetailAdapter extends BaseRecyclerAdapter {


    public ProductOrderDetailAdapter(Context context, ArrayList<ViewState> arrayList, Function1 action, int i) {
        // bit 2 of the flags marks the list argument as omitted
        super(context, (i & 2) != 0 ? null : arrayList);
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int position) {
        BaseEntity baseResponse = (BaseEntity) viewState;
        View view = baseViewHolder.containerView;
        View vLine = view.findViewById(ViewIds.vLine);
        // Both branches set vLine, so a view bound again at another position does not keep its
        // earlier state.
        if (position == 0) {
            AppUtilsKt.setInvisible(vLine);
        } else {
            AppUtilsKt.setVisible(vLine);
        }
        AppCompatTextView appCompatTextView;
        AppCompatTextView appCompatTextView2;
        LinearLayout linearLayout;
        // For product rows, tvQuantity shows "amount x price" inside the unit-price template. For
        // example, amount 2 and price 15000 give the two formatted numbers joined by " x ".
        // tvAmount shows toCurrency in the short currency template. A row of any type other than
        // the two handled here only gets the vLine update.
        if (baseResponse instanceof SaleOrderProductResponse) {
            appCompatTextView2 = (AppCompatTextView)view.findViewById(ViewIds.tvName);
            appCompatTextView2.setText(((SaleOrderProductResponse) baseResponse).productIDText);

            appCompatTextView2 = (AppCompatTextView)view.findViewById(ViewIds.tvQuantity);
            appCompatTextView2.setText(view.getContext()
                    .getString(R.string.template_unit_price_order_product_list,
                            FormatUtilsKt.formatCurrency(((SaleOrderProductResponse) baseResponse).amount,
                                    null, null, null, false, false, 31) + " x " +
                                    FormatUtilsKt.formatCurrency(((SaleOrderProductResponse) baseResponse).price,
                                            null, null, null, false, false, 31)));

            appCompatTextView2 = (AppCompatTextView)view.findViewById(ViewIds.tvAmount);
            appCompatTextView2.setText(view.getContext()
                    .getString(R.string.template_format_short_vnd,
                            FormatUtilsKt.formatCurrency(((SaleOrderProductResponse) baseResponse).toCurrency,
                                    null, null, null, false, false, 31)));

            // tvAmount is made visible here because the gift branch hides it in the same layout.
            appCompatTextView = (AppCompatTextView)view.findViewById(ViewIds.tvAmount);
            AppUtilsKt.setVisible(appCompatTextView);
            // The discount row appears only when isZero reports the discount as non-zero. Its text
            // is "- " followed by the formatted discount, placed inside the same short currency
            // template as the amount.
            if (!FormatUtilsKt.isZero(((SaleOrderProductResponse) baseResponse).discount)) {
                linearLayout = (LinearLayout)view.findViewById(ViewIds.lnDiscount);
                AppUtilsKt.setVisible(linearLayout);

                appCompatTextView = (AppCompatTextView)view.findViewById(ViewIds.tvDiscount);
                StringBuilder sb = new StringBuilder();
                sb.append("- ");
                sb.append(FormatUtilsKt.formatCurrency(((SaleOrderProductResponse)baseResponse).discount,
                        null, null, null, false, false, 31));

                appCompatTextView.setText(view.getContext()
                        .getString(R.string.template_format_short_vnd, sb.toString()));
            } else {
                linearLayout = (LinearLayout)view.findViewById(ViewIds.lnDiscount);
                AppUtilsKt.setGone(linearLayout);
            }
        } else if (baseResponse instanceof SaleOrderGiftResponse) {
            appCompatTextView = (AppCompatTextView)view.findViewById(ViewIds.tvName);
            String unitName = ((SaleOrderGiftResponse) baseResponse).unitName;
            appCompatTextView.setText(FormatUtilsKt.formatCurrency(((SaleOrderGiftResponse) baseResponse).amount,
                    null, null, null, false, false, 31) + " x " + ((SaleOrderGiftResponse) baseResponse).productName + " (" +
                    (unitName == null ? "" : unitName) + ')');
            appCompatTextView2 = (AppCompatTextView)view.findViewById(ViewIds.tvQuantity);
            appCompatTextView2.setText(((SaleOrderGiftResponse) baseResponse).promotionName);

            linearLayout = (LinearLayout)view.findViewById(ViewIds.lnDiscount);
            AppUtilsKt.setGone(linearLayout);

            appCompatTextView2 = (AppCompatTextView)view.findViewById(ViewIds.tvAmount);
            AppUtilsKt.setGone(appCompatTextView2);
        }
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public int getContentLayoutId() {
        return R.layout.item_order_detail_product;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public BaseViewHolder createContentViewHolder(View view, int position) {
        return new BaseViewHolder(view);
    }
}
