/*
 * Binds exchange-gift history entries into rows of item_exchange_gift_history and picks one of
 * three row layouts from the adapter's fixed type. Type 1 fills the point section, type 3 fills
 * the scratch section, and any other value, null included, fills the dial section. Each bind casts
 * the ViewState to ExchangeGiftResponse and sets the visibility of the sections and views it uses.
 * It then fills text through string templates and FormatUtilsKt helpers, and last attaches an
 * ItemClickListener that hands the bound item to the adapter's onItemClick callback. The item may
 * be null, so most reads are guarded and fall back to null text.
 */
package exchange.gift.history;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.enums.PaymentStatus;
import app.response.ExchangeGiftResponse;
import app.ui.helpers.FormatUtilsKt;

import app.util.AppUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

/**
 * Adapter over a list of ExchangeGiftResponse whose rows all share one content layout and one
 * plain BaseViewHolder; all per-row logic lives in bindContentViewHolder.
 */
public final class GiftHistoryAdapter extends BaseRecyclerAdapter {
  /**
   * Pixel size of padding_content, used as the corner radius of the rounded thumbnail in the type
   * 1 layout.
   */
  public final int contentPadding;
  /**
   * Receives the tapped item; it may be null, in which case ItemClickListener does nothing on a
   * tap.
   */
  public final Function1<ExchangeGiftResponse, Unit> onItemClick;
  /**
   * Chooses the row layout for every item of this adapter; it is fixed at construction, so all
   * rows take the same branch of bindContentViewHolder.
   */
  public final Integer type;

  /**
   * num becomes type and lVar becomes onItemClick, while arrayList is handed to the base adapter
   * as the item list.
   */
  public GiftHistoryAdapter(Context context, Integer num, ArrayList<ExchangeGiftResponse> arrayList,
      Function1<? super ExchangeGiftResponse, Unit> lVar) {
    super(context, arrayList);
    Intrinsics.checkNotNullParameter(context, "ctx");
      this.type = num;
      this.onItemClick = (Function1<ExchangeGiftResponse, Unit>) lVar;
      // Resolved once per adapter here instead of on every bind.
      this.contentPadding = this.context.getResources()
          .getDimensionPixelSize(R.dimen.padding_content);
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.item_exchange_gift_history;
  }

  @Override
  public BaseViewHolder createContentViewHolder(View view, int i) {
    Intrinsics.checkNotNullParameter(view, "view");
      return new BaseViewHolder(view);
  }

  @Override
  public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int i) {
    // The cast accepts null, and every read below either guards against a null item or sits in a
    // branch that only a non-null item can reach.
    ExchangeGiftResponse exchangeGiftResponse = (ExchangeGiftResponse) viewState;
    Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
    View view = baseViewHolder.itemView;
    Integer num = this.type;
      // Shared working value: the thumbnail link in the type 1 branch and the reward text in the
      // type 3 branch.
      String str = null;
    // Type 1, point layout: rlPoint goes to setVisible and rlScratch to setGone; the other two
    // branches do the reverse.
    if (num != null && num.intValue() == 1) {
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(ViewIds.rlPoint);
      Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlPoint");
      AppUtilsKt.setVisible(relativeLayout);
        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(ViewIds.rlScratch);
      Intrinsics.checkNotNullExpressionValue(relativeLayout2, "rlScratch");
      AppUtilsKt.setGone(relativeLayout2);
        TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvName);
      Intrinsics.checkNotNullExpressionValue(textView, "tvName");
      // A null item leaves the name text null.
      textView.setText(exchangeGiftResponse != null ? exchangeGiftResponse.giftsText : null);
        TextView textView2 = (AppCompatTextView) view.findViewById(ViewIds.tvDescription);
      Intrinsics.checkNotNullExpressionValue(textView2, "tvDescription");
      Context context = view.getContext();
        Object[] objArr = new Object[3];
        // usedPoint and exchangeQuantity go through formatCurrency, and a null unit text becomes
        // "" so the template's third argument is never null.
        objArr[0] = FormatUtilsKt.formatCurrency(exchangeGiftResponse != null ? exchangeGiftResponse.usedPoint : null,
                null, null, null, false, false, 31);
            objArr[1] = FormatUtilsKt.formatCurrency(exchangeGiftResponse != null ? exchangeGiftResponse.exchangeQuantity : null,
                null, null, null, false, false, 31);
            String str2 = exchangeGiftResponse != null ? exchangeGiftResponse.usageUnitIDText : null;
      if (str2 == null) {
        str2 = "";
      }
      objArr[2] = str2;
      // The filled template is parsed as HTML so markup in the string resource is rendered; 63 is
      // HtmlCompat.FROM_HTML_MODE_COMPACT.
      textView2.setText(HtmlCompat.fromHtml(context.getString(R.string.template_gift_exchanged_description, objArr), 63));
        TextView textView3 = (AppCompatTextView) view.findViewById(ViewIds.tvDate);
      Intrinsics.checkNotNullExpressionValue(textView3, "tvDate");
      Context context2 = view.getContext();
        Integer state = exchangeGiftResponse != null ? exchangeGiftResponse.state : null;
      // State 0 picks the waiting template; any other state, or null, picks the received-date
      // template, and both get the exchange date read from its delegate and formatted by
      // formatDateDefault.
      textView3.setText(context2.getString(state == null || state.intValue() != 0
          ? R.string.template_offer_received_date : R.string.template_offer_waiting_received,
          FormatUtilsKt.formatDateDefault(exchangeGiftResponse != null ? (Calendar) exchangeGiftResponse.exchangeDateCalendarDelegate.getValue(ExchangeGiftResponse.delegateProperties[0]) : null, null, 1)));
        Collection collection = exchangeGiftResponse != null ? exchangeGiftResponse.linkImages : null;
        // A null or empty image list sends the thumbnail to setInvisible; otherwise it goes to
        // setVisible and Glide loads the first link.
        if (collection == null || collection.isEmpty()) {
          AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.ivThumb);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivThumb");
        AppUtilsKt.setInvisible(appCompatImageView);
        } else {
          AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(ViewIds.ivThumb);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivThumb");
        AppUtilsKt.setVisible(appCompatImageView2);
          RequestManager requestManager = Glide.with(view.getContext());
          if (exchangeGiftResponse != null) {
            ArrayList<String> images = exchangeGiftResponse.linkImages;
            if (images != null) {
              str = CollectionsKt.firstOrNull(images);
            }
          }
          // Glide center-crops the image and then rounds its corners by contentPadding pixels; the
          // check only asserts that into returned a non-null target.
          Intrinsics.checkNotNullExpressionValue(((RequestBuilder) requestManager.load(str).transform(new CenterCrop(), new RoundedCorners(this.contentPadding)))
              .into((AppCompatImageView) view.findViewById(ViewIds.ivThumb)),
              "Glide.with(context)\n    \u2026           .into(ivThumb)");
      }
    } else if (num != null && num.intValue() == 3) {
        RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(ViewIds.rlPoint);
      Intrinsics.checkNotNullExpressionValue(relativeLayout3, "rlPoint");
      AppUtilsKt.setGone(relativeLayout3);
        RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(ViewIds.rlScratch);
      Intrinsics.checkNotNullExpressionValue(relativeLayout4, "rlScratch");
      AppUtilsKt.setVisible(relativeLayout4);
        AppCompatTextView textView4 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchDescription);
      Intrinsics.checkNotNullExpressionValue(textView4, "tvScratchDescription");
      AppUtilsKt.setVisible(textView4);
        AppCompatTextView textView5 = (AppCompatTextView) view.findViewById(ViewIds.tvPaymentType);
      Intrinsics.checkNotNullExpressionValue(textView5, "tvPaymentType");
      AppUtilsKt.setVisible(textView5);
        AppCompatTextView textView6 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchDate);
      Intrinsics.checkNotNullExpressionValue(textView6, "tvScratchDate");
      AppUtilsKt.setVisible(textView6);
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(
                ViewIds.tvDialCodeLucky);
      Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvDialCodeLucky");
      AppUtilsKt.setGone(appCompatTextView);
        AppCompatTextView textView7 = (AppCompatTextView) view.findViewById(ViewIds.tvLuckyDate);
      Intrinsics.checkNotNullExpressionValue(textView7, "tvLuckyDate");
      AppUtilsKt.setGone(textView7);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvLuckyCode);
      Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvLuckyCode");
      AppUtilsKt.setGone(appCompatTextView2);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.lnExchangeDial);
      Intrinsics.checkNotNullExpressionValue(linearLayout, "lnExchangeDial");
      AppUtilsKt.setGone(linearLayout);
        TextView textView8 = (AppCompatTextView) view.findViewById(ViewIds.tvCategory);
      Intrinsics.checkNotNullExpressionValue(textView8, "tvCategory");
      // Category and promotion name are set directly and stay null when the item is absent.
      textView8.setText(exchangeGiftResponse != null ? exchangeGiftResponse.categoryText : null);
        TextView textView9 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchName);
      Intrinsics.checkNotNullExpressionValue(textView9, "tvScratchName");
      textView9.setText(exchangeGiftResponse != null ? exchangeGiftResponse.promotionName : null);
        TextView textView10 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchDescription);
      Intrinsics.checkNotNullExpressionValue(textView10, "tvScratchDescription");
      Context context3 = view.getContext();
        Object[] objArr3 = new Object[1];
        // giftTypeID 1 describes a physical reward as quantity, unit and gift text; any other id,
        // null included, describes an amount through template_format_short_vnd.
        Integer num2 = exchangeGiftResponse != null ? exchangeGiftResponse.giftTypeID : null;
      if (num2 != null && num2.intValue() == 1) {
        StringBuilder sb = new StringBuilder();
          // No null guard is needed here, because giftTypeID equal to 1 can only come from a
          // non-null item.
          sb.append(exchangeGiftResponse.quantity);
        sb.append(' ');
          String unit = exchangeGiftResponse.unit;
          sb.append(unit == null ? "" : unit);
        sb.append(' ');
          String giftsText = exchangeGiftResponse.giftsText;
          sb.append(giftsText == null ? "" : giftsText);
        // Example: quantity 2, unit "box", giftsText "Tea" gives "2 box Tea"; a null unit gives "2
        // Tea" with two spaces, since null parts become "" but both separators are always
        // appended.
        str = sb.toString();
      } else {
          str = view.getContext().getString(R.string.template_format_short_vnd,
                  FormatUtilsKt.formatCurrency(exchangeGiftResponse != null ? exchangeGiftResponse.amount : null,
                  null, null, null, false, false, 31));
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.stri\u2026.amount.formatToString())");
      }
      objArr3[0] = str;
      textView10.setText(HtmlCompat.fromHtml(context3.getString(R.string.template_scratch_received_description, objArr3), 63));
        TextView textView11 = (AppCompatTextView) view.findViewById(ViewIds.tvPaymentType);
      Intrinsics.checkNotNullExpressionValue(textView11, "tvPaymentType");
        Integer paymentTypeId = exchangeGiftResponse != null ? exchangeGiftResponse.chosenPaymentTypeID : null;
      // chosenPaymentTypeID 1 shows receive_gift_from_bd; any other value, null included, shows
      // discount_when_buy.
      textView11.setText(view.getContext().getString(paymentTypeId == null || paymentTypeId.intValue() != 1
          ? R.string.discount_when_buy : R.string.receive_gift_from_bd));
      // Set once the date of a sale payment is shown; otherwise the date follows the state
      boolean dateShown = false;
      // A sale payment whose giftTypeID is not 1 shows a received date and sets dateShown; with
      // giftTypeID 1 it falls through to the state rules below. The item is non-null inside,
      // because a null item gives null, which never equals TRUE.
      if (Intrinsics.areEqual(exchangeGiftResponse != null ? exchangeGiftResponse.isPaymentBySale : null, Boolean.TRUE)) {
        Integer num3 = exchangeGiftResponse.giftTypeID;
        if (num3 == null || num3.intValue() != 1) {
          AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(
                  ViewIds.tvScratchDate);
          Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvScratchDate");
          AppUtilsKt.setVisible(appCompatTextView3);
          Integer num4 = exchangeGiftResponse.chosenPaymentTypeID;
          // chosenPaymentTypeID 2 takes the sale payment date from its delegate; any other id uses
          // getReceivedDate.
          if (num4 == null || num4.intValue() != 2) {
              TextView textView12 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchDate);
            Intrinsics.checkNotNullExpressionValue(textView12, "tvScratchDate");
            textView12.setText(view.getContext().getString(R.string.template_offer_received_2,
                FormatUtilsKt.formatDateDefault(exchangeGiftResponse.getReceivedDate(), null, 1)));
          } else {
              TextView textView13 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchDate);
            Intrinsics.checkNotNullExpressionValue(textView13, "tvScratchDate");
            textView13.setText(view.getContext().getString(R.string.template_offer_received_2,
                FormatUtilsKt.formatDateDefault((Calendar) exchangeGiftResponse.paymentDateBySaleCalendarDelegate.getValue(ExchangeGiftResponse.delegateProperties[4]), null, 1)));
          }
          dateShown = true;
        }
      }
      // With no sale date shown, state 2 shows the received date. Otherwise giftTypeID other than
      // 1 shows the expiry date, and giftTypeID 1 sends the date view to setGone; for example,
      // state 1 with giftTypeID 2 gives the expiry template.
      if (!dateShown) {
        Integer num5 = exchangeGiftResponse != null ? exchangeGiftResponse.state : null;
        if (num5 == null || num5.intValue() != 2) {
          Integer num6 = exchangeGiftResponse != null ? exchangeGiftResponse.giftTypeID : null;
          if (num6 == null || num6.intValue() != 1) {
              TextView textView15 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchDate);
            Intrinsics.checkNotNullExpressionValue(textView15, "tvScratchDate");
            // The expiry date is read from its delegate, and the template is parsed as HTML like
            // the descriptions.
            textView15.setText(HtmlCompat.fromHtml(view.getContext().getString(R.string.template_expire_date_code,
                FormatUtilsKt.formatDateDefault(exchangeGiftResponse != null ? (Calendar) exchangeGiftResponse.expiredDateCalendarDelegate.getValue(ExchangeGiftResponse.delegateProperties[2]) : null, null, 1)), 63));
              AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(
                      ViewIds.tvScratchDate);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "tvScratchDate");
            AppUtilsKt.setVisible(appCompatTextView4);
          } else {
              AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(
                      ViewIds.tvScratchDate);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "tvScratchDate");
            AppUtilsKt.setGone(appCompatTextView5);
          }
        } else {
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(
                    ViewIds.tvScratchDate);
          Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "tvScratchDate");
          AppUtilsKt.setVisible(appCompatTextView6);
            TextView textView16 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchDate);
          Intrinsics.checkNotNullExpressionValue(textView16, "tvScratchDate");
          // state equal to 2 can only come from a non-null item, so the item is read without a
          // guard.
          textView16.setText(view.getContext().getString(R.string.template_offer_received_2,
              FormatUtilsKt.formatDateDefault(exchangeGiftResponse.getReceivedDate(), null, 1)));
        }
      }
    } else {
        // Any other type, null included, gives the dial layout: the scratch section is reused with
        // its description, payment type and date views sent to setGone, and the dial views sent to
        // setVisible.
        RelativeLayout relativeLayout5 = (RelativeLayout) view.findViewById(ViewIds.rlPoint);
      Intrinsics.checkNotNullExpressionValue(relativeLayout5, "rlPoint");
      AppUtilsKt.setGone(relativeLayout5);
        RelativeLayout relativeLayout6 = (RelativeLayout) view.findViewById(ViewIds.rlScratch);
      Intrinsics.checkNotNullExpressionValue(relativeLayout6, "rlScratch");
      AppUtilsKt.setVisible(relativeLayout6);
        AppCompatTextView textView17 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchDescription);
      Intrinsics.checkNotNullExpressionValue(textView17, "tvScratchDescription");
      AppUtilsKt.setGone(textView17);
        AppCompatTextView textView18 = (AppCompatTextView) view.findViewById(ViewIds.tvPaymentType);
      Intrinsics.checkNotNullExpressionValue(textView18, "tvPaymentType");
      AppUtilsKt.setGone(textView18);
        AppCompatTextView textView19 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchDate);
      Intrinsics.checkNotNullExpressionValue(textView19, "tvScratchDate");
      AppUtilsKt.setGone(textView19);
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(
                ViewIds.tvDialCodeLucky);
      Intrinsics.checkNotNullExpressionValue(appCompatTextView7, "tvDialCodeLucky");
      AppUtilsKt.setVisible(appCompatTextView7);
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(ViewIds.lnExchangeDial);
      Intrinsics.checkNotNullExpressionValue(linearLayout2, "lnExchangeDial");
      AppUtilsKt.setVisible(linearLayout2);
        AppCompatTextView textView20 = (AppCompatTextView) view.findViewById(ViewIds.tvLuckyDate);
      Intrinsics.checkNotNullExpressionValue(textView20, "tvLuckyDate");
      AppUtilsKt.setVisible(textView20);
        TextView textView21 = (AppCompatTextView) view.findViewById(ViewIds.tvCategory);
      Intrinsics.checkNotNullExpressionValue(textView21, "tvCategory");
        String category = exchangeGiftResponse != null ? exchangeGiftResponse.categoryText : null;
      // A null category falls back to the dial_lucky string.
      if (category == null) {
        category = view.getContext().getString(R.string.dial_lucky);
      }
      textView21.setText(category);
        TextView textView22 = (AppCompatTextView) view.findViewById(ViewIds.tvScratchName);
      Intrinsics.checkNotNullExpressionValue(textView22, "tvScratchName");
      textView22.setText(exchangeGiftResponse != null ? exchangeGiftResponse.promotionName : null);
        TextView textView23 = (AppCompatTextView) view.findViewById(ViewIds.tvLuckyDate);
      Intrinsics.checkNotNullExpressionValue(textView23, "tvLuckyDate");
      // The dial date is set first so that the PAYMENT case below can overwrite it with the
      // received date; other statuses keep it.
      textView23.setText(exchangeGiftResponse != null ? exchangeGiftResponse.dialDate : null);
      // WAIT status sends tvDialCodeLucky to setInvisible and shows the lucky code built from
      // totalDialCode. The item is non-null here, because a null item gives a null status, which
      // never equals WAIT.
      if ((exchangeGiftResponse != null ? (PaymentStatus) exchangeGiftResponse.paymentStatusDelegate.getValue(ExchangeGiftResponse.delegateProperties[3]) : null) == PaymentStatus.WAIT) {
          AppCompatTextView appCompatTextView8 = (AppCompatTextView) view.findViewById(
                  ViewIds.tvDialCodeLucky);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView8, "tvDialCodeLucky");
        AppUtilsKt.setInvisible(appCompatTextView8);
          AppCompatTextView appCompatTextView9 = (AppCompatTextView) view.findViewById(ViewIds.tvLuckyCode);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView9, "tvLuckyCode");
        AppUtilsKt.setVisible(appCompatTextView9);
          TextView textView24 = (AppCompatTextView) view.findViewById(ViewIds.tvLuckyCode);
        Intrinsics.checkNotNullExpressionValue(textView24, "tvLuckyCode");
        textView24.setText(view.getContext().getString(R.string.template_lucky_code,
            FormatUtilsKt.formatCurrency(exchangeGiftResponse.totalDialCode, null, null, null, false, false, 31)));
      } else {
          // Any other status, null included, shows the count of paid lucky codes in
          // tvDialCodeLucky and sends tvLuckyCode to setGone.
          AppCompatTextView appCompatTextView10 = (AppCompatTextView) view.findViewById(
                  ViewIds.tvDialCodeLucky);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView10, "tvDialCodeLucky");
        AppUtilsKt.setVisible(appCompatTextView10);
          AppCompatTextView appCompatTextView11 = (AppCompatTextView) view.findViewById(ViewIds.tvLuckyCode);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView11, "tvLuckyCode");
        AppUtilsKt.setGone(appCompatTextView11);
          TextView textView25 = (AppCompatTextView) view.findViewById(ViewIds.tvDialCodeLucky);
        Intrinsics.checkNotNullExpressionValue(textView25, "tvDialCodeLucky");
        textView25.setText(view.getContext().getString(R.string.template_lucky_code_count,
            FormatUtilsKt.formatCurrency(exchangeGiftResponse != null ? exchangeGiftResponse.totalDialCodeLuckyPaid : null,
            null, null, null, false, false, 31)));
        // The status is read again from its delegate; only PAYMENT replaces the dial date with the
        // received date.
        if ((exchangeGiftResponse != null ? (PaymentStatus) exchangeGiftResponse.paymentStatusDelegate.getValue(ExchangeGiftResponse.delegateProperties[3]) : null) == PaymentStatus.PAYMENT) {
            TextView textView26 = (AppCompatTextView) view.findViewById(ViewIds.tvLuckyDate);
          Intrinsics.checkNotNullExpressionValue(textView26, "tvLuckyDate");
          textView26.setText(view.getContext().getString(R.string.template_offer_received_2,
              FormatUtilsKt.formatDateDefault(exchangeGiftResponse.getReceivedDate(), null, 1)));
        }
      }
    }
    // Runs for every type and attaches a new listener that captures the item of this bind, so a
    // tap reports that item.
    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(ViewIds.lnExchangeDial);
    Intrinsics.checkNotNullExpressionValue(linearLayout3, "lnExchangeDial");
      AppUtilsKt.setOnClick(linearLayout3, new ItemClickListener(this, exchangeGiftResponse));
  }
}
