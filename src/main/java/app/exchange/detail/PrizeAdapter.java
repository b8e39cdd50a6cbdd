/*
 * Fills one prize row per DialCodeLucky with the prize name, a gift line built from the gift name
 * and its formatted value, the code, and a ticket image, with a divider above every row but the
 * first. The public status field chooses the image. WAIT shows a fixed success icon. Any other
 * status shows the prize's first image or a fallback icon, and PAYMENT also reveals the payment
 * date. status is read at bind time, so it should be set before rows are bound.
 */
package app.exchange.detail;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.enums.PaymentStatus;
import app.response.DialCodeLucky;
import app.ui.helpers.FormatUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class PrizeAdapter extends BaseRecyclerAdapter {
    public PaymentStatus status;

    // bit 2 of defaultMask means the item list was left out and null is used instead
    public PrizeAdapter(Context ctx, ArrayList items, Function1 itemClick, int defaultMask) {
        // A mask such as 2 or 3 has the 2 bit set and sends null to the base, while 0 or 1 sends
        // items.
        super(ctx, (defaultMask & 2) != 0 ? null : items);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int position) {
        DialCodeLucky prize = (DialCodeLucky) item;
        View itemView = holder.itemView;
        View vLine = itemView.findViewById(ViewIds.vLine);
        // Position 0 hides the divider so the list has no line above the first prize. The else
        // branch shows it again because a RecyclerView reuses rows across positions.
        if (position == 0) {
            AppUtilsKt.setGone(vLine);
        } else {
            AppUtilsKt.setVisible(vLine);
        }
        AppCompatTextView tvPrizeName = itemView.findViewById(ViewIds.tvPrizeName);
        tvPrizeName.setText(prize != null ? prize.prizeName : null);
        AppCompatTextView tvDescription = itemView.findViewById(ViewIds.tvDescription);
        Context context = itemView.getContext();
        String description;
        // A null prize and a null gift name both become an empty string, so the template never
        // receives null for the name.
        if (prize == null || (description = prize.giftNameIDText) == null) {
            description = "";
        }
        tvDescription.setText(context.getString(
                R.string.template_dial_lucky_value,
                description,
                FormatUtilsKt.formatCurrency(prize != null ? prize.giftValue : null, null, null, null, false, false, 31)));
        AppCompatTextView tvCode = itemView.findViewById(ViewIds.tvCode);
        tvCode.setText(prize != null ? prize.code : null);

        // While waiting, every row shows the same success icon, and neither the image URL nor the
        // payment date is touched.
        if (status == PaymentStatus.WAIT) {
            AppCompatImageView ivTicket = itemView.findViewById(ViewIds.ivTicket);
            ivTicket.setImageResource(R.drawable.ic_exchange_lucky_code_success);
        } else {
            ArrayList<String> imageUrls;
            String imageUrl;
            if (prize != null && (imageUrls = prize.linkImages) != null) {
                // image url taken from the prize's list
                imageUrl = CollectionsKt.firstOrNull(imageUrls);
            } else {
                imageUrl = null;
            }
            // A missing or zero-length URL shows the bundled gift icon instead of asking Glide to
            // load anything.
            if (imageUrl == null || imageUrl.length() == 0) {
                AppCompatImageView ivTicket = itemView.findViewById(ViewIds.ivTicket);
                ivTicket.setImageResource(R.drawable.ic_update_info_gift_exchange);
            } else {
                // Glide loads the URL off the main thread and crops the result to a circle when it
                // arrives.
                Glide.with(itemView.getContext())
                        .load(imageUrl)
                        .transform(new CircleCrop())
                        .into((AppCompatImageView) itemView.findViewById(ViewIds.ivTicket));
            }
            // Only PAYMENT reveals the date line. With a null prize, the formatter gets a null
            // calendar.
            if (status == PaymentStatus.PAYMENT) {
                AppCompatTextView tvPaymentDate = itemView.findViewById(ViewIds.tvPaymentDate);
                AppUtilsKt.setVisible(tvPaymentDate);
                AppCompatTextView paymentDateView = itemView.findViewById(ViewIds.tvPaymentDate);
                paymentDateView.setText(itemView.getContext().getString(
                        R.string.template_offer_received_2,
                        FormatUtilsKt.formatDateDefault(
                                prize != null ? prize.getPaymentDateCalendar() : null, null, 1)));
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_exchange_lucky_code_detail_win_prize;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }
}
