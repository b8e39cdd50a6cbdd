/*
 * Shows the details of one sale order and, for the right user and status, the buttons to act on
 * it. onViewCreated builds a placeholder order that holds only the id from the fragment arguments,
 * wires the section headers and three list adapters, then asks the presenter to load that id.
 * showOrder, the view callback, replaces the order field with the loaded response and fills every
 * section from it. The order field is shared state: onStatusUpdated reloads using whatever id it
 * holds at that moment. Views are reached through findCachedView, whose cache is emptied in
 * onDestroyView so a recreated view hierarchy is looked up afresh.
 */
package app.order.detail;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.cache.CacheReader;
import app.enums.OrderStatus;
import app.order.detail2.DriverOrderDetailAdapter;
import app.order.detail2.ProductOrderDetailAdapter;
import app.response.LoginAppResponse;
import app.response.OrderPromotionResponse;
import app.response.SaleOrderGiftResponse;
import app.response.SaleOrderResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import unnamed.SectionToggleClick;

import vn.com.cyretro.binhdien.staff.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class OrderDetailFragment extends MvpFragment implements OrderDetailView {

    /**
     * Holds the order being shown. Before the first load it is a placeholder whose only set value
     * is the id; after each showOrder call it is the loaded response, which may be null.
     */
    public SaleOrderResponse order;
    /**
     * The three adapters are created in onViewCreated before the first load is requested, and
     * showOrder uses them without null checks, so showOrder must not run before onViewCreated.
     */
    public ProductOrderDetailAdapter adapter;
    public ProductOrderDetailAdapter adapterGift;
    public DriverOrderDetailAdapter driverAdapter;
    /**
     * Maps a boxed Integer view id to the View found for it under the current root. The map uses
     * raw types, so entries are cast when they are read.
     */
    public HashMap viewCache;

    /**
     * Despite its name, this returns only the argument Bundle, not a fragment, and the caller
     * attaches it. The id is stored under KEY_DATA, the same key onViewCreated reads, so the two
     * strings must change together.
     */
    public static final Bundle newInstance(Long tiketId){
        return BundleKt.bundleOf(new Pair<>("KEY_DATA", tiketId));
    }

    @Override
    public Presenter createPresenter() {
        return new OrderDetailPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public int getTitleRes() {
        return R.string.order_detail;
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void onLeftIconClick() {
        // Back navigation is handed to the host activity's onBackPressed.
        requireBaseActivity().onBackPressed();
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getLong returns 0 when the key is absent, so arguments without KEY_DATA give id
        // 0L, while missing arguments give a null id. Every other order value is left null until
        // the load completes.
        Bundle arguments = getArguments();
        order = new SaleOrderResponse(arguments != null ? Long.valueOf(arguments.getLong("KEY_DATA")) : null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -2,
                16777215);
        // The three headers share one handler type and are told apart only by the index passed
        // with this fragment: 0 for the delivery-info title, 1 for the staff title and 2 for the
        // promotion row.
        AppUtilsKt.setOnClick((LinearLayout) findCachedView(R.id.lnTitleDeliverInfo), new SectionToggleClick(0, this));
        AppUtilsKt.setOnClick((LinearLayout) findCachedView(R.id.lnTitleStaff), new SectionToggleClick(1, this));
        AppUtilsKt.setOnClick((RelativeLayout) findCachedView(R.id.rlPromotion), new SectionToggleClick(2, this));
        // Adapters start with empty lists and are attached before loadOrder is called at the end
        // of this method, so the lists already exist when the loaded order is shown.
        adapter = new ProductOrderDetailAdapter(requireBaseActivity(), new ArrayList<>(), null, 4);
        RecyclerView rvGoods = (RecyclerView) findCachedView(R.id.rvGoods);
        rvGoods.setAdapter(adapter);
        driverAdapter = new DriverOrderDetailAdapter(requireBaseActivity(), new ArrayList<>(), null, 4);
        RecyclerView rvDriver = (RecyclerView) findCachedView(R.id.rvDriver);
        rvDriver.setAdapter(driverAdapter);
        adapterGift = new ProductOrderDetailAdapter(requireBaseActivity(), new ArrayList<>(), null, 4);
        RecyclerView rvGifts = (RecyclerView) findCachedView(R.id.rvGifts);
        rvGifts.setAdapter(adapterGift);
        ((OrderDetailPresenter) getPresenter()).loadOrder(order != null ? order.getId() : null);
    }

    /**
     * Reloads after a status change. The id comes from the last order shown, so if showOrder last
     * received null, the reload is requested with a null id.
     */
    @Override
    public void onStatusUpdated() {
        ((OrderDetailPresenter) getPresenter()).loadOrder(order != null ? order.getId() : null);
    }

    @Override
    public View findCachedView(int n3) {
        if(viewCache == null) viewCache = new HashMap<>();
        View view = (View) viewCache.get(n3);
        if (view == null) {
            View root = getView();
            if (root == null) return null;
            view = root.findViewById(n3);
            viewCache.put(n3, view);
        }
        return view;
    }

    @Override
    public void clearCachedViews() {
        if(viewCache != null)
            viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    @Override
    public void showOrder(SaleOrderResponse orderResponse) {
        // The content container is only ever made visible here. A zero id leaves it in whatever
        // state the layout or an earlier call left it.
        if(!FormatUtilsKt.isZero(orderResponse != null ? orderResponse.getId() : null)) {
            AppUtilsKt.setVisible((LinearLayout) findCachedView(R.id.lnContent));
        }
        // The field is replaced before any view is filled, so every read below, and the id later
        // used by onStatusUpdated, comes from this response.
        order = orderResponse;
        OrderStatus delivered = OrderStatus.DELIVERED;
        ((AppCompatTextView) findCachedView(R.id.tvOrderNo)).setText(order != null ? order.getSaleOrderNo() : null);
        ((AppCompatTextView) findCachedView(R.id.tvCustomer)).setText(order != null ? order.getAccountName() : null);
        // A null province text shows as a dash, while the other header fields pass null straight
        // to setText.
        String address = order != null ? order.getProvinceIDText() : null;
        ((AppCompatTextView) findCachedView(R.id.tvAddress)).setText(address != null ? address : "-");
        ((AppCompatTextView) findCachedView(R.id.tvOrderDate)).setText(FormatUtilsKt.formatDateDefault(order != null ? order.getSaleOrderDateCalendar() : null, null, 1));
        ((AppCompatTextView) findCachedView(R.id.tvTotalAmount)).setText(FormatUtilsKt.formatCurrency(order != null ? order.getSaleOrderAmount() : null, null, null, null, false, false, 31));
        // The date row has three cases. A delivered order shows the point-update date under the
        // deliver-date title; otherwise a missing deadline hides the row and its divider;
        // otherwise the deadline shows under the hint title. The delivered check comes first, so a
        // delivered order never shows its deadline.
        if ((order != null ? order.getOrderStatusEnum2() : null) == delivered) {
            AppUtilsKt.setVisible(findCachedView(R.id.vLineDeadlineDate));
            AppUtilsKt.setVisible((LinearLayout) findCachedView(R.id.lnDeadlineDate));
            ((AppCompatTextView) findCachedView(R.id.tvTitleDeliverDate)).setText(getString(R.string.title_order_deliver_date));
            ((AppCompatTextView) findCachedView(R.id.tvDeliverMaxDate)).setText(FormatUtilsKt.formatDateDefault(order != null ? order.getUpdatePointDateCalendar() : null, null, 1));
        } else if ((order != null ? order.getDeadlineDateCalendar() : null) == null) {
            AppUtilsKt.setGone(findCachedView(R.id.vLineDeadlineDate));
            AppUtilsKt.setGone((LinearLayout) findCachedView(R.id.lnDeadlineDate));
        } else {
            AppUtilsKt.setVisible(findCachedView(R.id.vLineDeadlineDate));
            AppUtilsKt.setVisible((LinearLayout) findCachedView(R.id.lnDeadlineDate));
            ((AppCompatTextView) findCachedView(R.id.tvTitleDeliverDate)).setText(getString(R.string.hint_order_deliver_date));
            ((AppCompatTextView) findCachedView(R.id.tvDeliverMaxDate)).setText(FormatUtilsKt.formatDateDefault(order != null ? order.getDeadlineDateCalendar() : null, null, 1));
        }
        if (order != null) {
            // The status chip takes its label, text colour and background colour from the status
            // enum. With a null status the chip keeps its previous text and style.
            OrderStatus status = order.getOrderStatusEnum2();
            if (status != null) {
                ((AppCompatTextView) findCachedView(R.id.tvOrderStatus)).setText(getString(status.getCode()));
                ((AppCompatTextView) findCachedView(R.id.tvOrderStatus)).setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), status.getTextColor()));
                AppCompatTextView tvOrderStatus = (AppCompatTextView) findCachedView(R.id.tvOrderStatus);
                Drawable background = AppUtilsKt.getDrawableAt(requireBaseActivity(), R.drawable.bg_background_radius_8);
                if (background != null) {
                    // SRC_ATOP tints the rounded background with the status colour while keeping
                    // its shape. If the drawable cannot be loaded, setBackgroundDrawable receives
                    // null.
                    background.setColorFilter(AppUtilsKt.getColorAt(requireBaseActivity(), status.getBgColor()), PorterDuff.Mode.SRC_ATOP);
                }
                tvOrderStatus.setBackgroundDrawable(background);
            }
        }
        ((AppCompatTextView) findCachedView(R.id.tvOrderCount)).setText(getString(R.string.template_order_count_product, FormatUtilsKt.formatCurrency(order != null ? order.getAmountSummary() : null, null, null, null, false, false, 31)));

        // The reason block is shown for cancelled, rejected and cancel-requested orders,
        // and for orders pending delivery that carry a reject reason.
        boolean showReason = (order != null ? order.getOrderStatusEnum2() : null) == OrderStatus.CANCEL;
        // A pending-delivery order qualifies only when its reject reason is non-empty. For
        // example, an empty string gives false, and the block stays hidden unless the later status
        // checks match.
        if (!showReason && (order != null ? order.getOrderStatusEnum2() : null) == OrderStatus.PENDING_DELIVERY) {
            CharSequence rejectReason = order != null ? order.getRejectReason() : null;
            showReason = rejectReason != null && rejectReason.length() != 0;
        }
        if (!showReason) {
            showReason = (order != null ? order.getOrderStatusEnum2() : null) == OrderStatus.REQUEST_CANCEL
                    || (order != null ? order.getOrderStatusEnum2() : null) == OrderStatus.REJECT;
        }
        // When shown, the main reason row is visible and the second reject-reason row is hidden by
        // default. Only the ordinal-3 branch turns the second row back on, showing both a
        // cancel-request reason and a reject reason.
        if (showReason) {
            AppUtilsKt.setVisible(findCachedView(R.id.vLineReason));
            AppUtilsKt.setVisible((AppCompatTextView) findCachedView(R.id.tvTitleReason));
            AppUtilsKt.setVisible((AppCompatTextView) findCachedView(R.id.tvReason));
            AppUtilsKt.setGone(findCachedView(R.id.vLineRejectReason));
            AppUtilsKt.setGone((AppCompatTextView) findCachedView(R.id.tvTitleRejectReason));
            AppUtilsKt.setGone((AppCompatTextView) findCachedView(R.id.tvRejectReason));
            OrderStatus reasonStatus = order != null ? order.getOrderStatusEnum2() : null;
            if (reasonStatus != null) {
                // Branches on the enum's ordinal position, so reordering or inserting OrderStatus
                // constants changes which branch runs. A status whose ordinal is outside 3 to 6
                // keeps the visible rows with whatever title and text they last had.
                switch (reasonStatus.ordinal()) {
                    case 3:
                        ((AppCompatTextView) findCachedView(R.id.tvTitleReason)).setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.textOrange));
                        ((AppCompatTextView) findCachedView(R.id.tvTitleReason)).setText(getString(R.string.title_order_reason_request_cancel));
                        ((AppCompatTextView) findCachedView(R.id.tvReason)).setText(order != null ? order.getReasonCancel() : null);
                        AppUtilsKt.setVisible(findCachedView(R.id.vLineRejectReason));
                        AppUtilsKt.setVisible((AppCompatTextView) findCachedView(R.id.tvTitleRejectReason));
                        AppUtilsKt.setVisible((AppCompatTextView) findCachedView(R.id.tvRejectReason));
                        ((AppCompatTextView) findCachedView(R.id.tvTitleRejectReason)).setText(getString(R.string.title_order_reason_reject_request_cancel));
                        ((AppCompatTextView) findCachedView(R.id.tvRejectReason)).setText(order != null ? order.getRejectReason() : null);
                        break;
                    // Red reject title, with the reject reason as the body.
                    case 4:
                        ((AppCompatTextView) findCachedView(R.id.tvTitleReason)).setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.textRed));
                        ((AppCompatTextView) findCachedView(R.id.tvReason)).setText(order != null ? order.getRejectReason() : null);
                        ((AppCompatTextView) findCachedView(R.id.tvTitleReason)).setText(getString(R.string.title_order_reason_reject));
                        ((AppCompatTextView) findCachedView(R.id.tvReason)).setText(order != null ? order.getRejectReason() : null);
                        break;
                    // Orange request-cancel title with the cancel reason; the second row stays
                    // hidden.
                    case 5:
                        ((AppCompatTextView) findCachedView(R.id.tvTitleReason)).setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.textOrange));
                        ((AppCompatTextView) findCachedView(R.id.tvTitleReason)).setText(getString(R.string.title_order_reason_request_cancel));
                        ((AppCompatTextView) findCachedView(R.id.tvReason)).setText(order != null ? order.getReasonCancel() : null);
                        break;
                    // Red cancel title. The last setText wins, so the body ends up as the cancel
                    // reason.
                    case 6:
                        ((AppCompatTextView) findCachedView(R.id.tvTitleReason)).setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.textRed));
                        ((AppCompatTextView) findCachedView(R.id.tvReason)).setText(order != null ? order.getRejectReason() : null);
                        ((AppCompatTextView) findCachedView(R.id.tvTitleReason)).setText(getString(R.string.title_order_reason_cancel));
                        ((AppCompatTextView) findCachedView(R.id.tvReason)).setText(order != null ? order.getReasonCancel() : null);
                        break;
                }
            }
        } else {
            AppUtilsKt.setGone((AppCompatTextView) findCachedView(R.id.tvTitleReason));
            AppUtilsKt.setGone(findCachedView(R.id.vLineReason));
            AppUtilsKt.setGone((AppCompatTextView) findCachedView(R.id.tvReason));
            AppUtilsKt.setGone(findCachedView(R.id.vLineRejectReason));
            AppUtilsKt.setGone((AppCompatTextView) findCachedView(R.id.tvTitleRejectReason));
            AppUtilsKt.setGone((AppCompatTextView) findCachedView(R.id.tvRejectReason));
        }

        // A null summary becomes 0 so the equals check below never runs on null. The points row is
        // hidden only when the value equals the boxed Integer 0.
        Number pointSummary = order != null ? order.getExpectCumulPointSummary() : null;
        if (pointSummary == null) {
            pointSummary = 0;
        }
        if (!pointSummary.equals(0)) {
            AppUtilsKt.setVisible((LinearLayout) findCachedView(R.id.lnPoint));
            AppUtilsKt.setVisible(findCachedView(R.id.vLinePoint));
            ((AppCompatTextView) findCachedView(R.id.tvPoint)).setText(FormatUtilsKt.formatCurrency(order != null ? order.getExpectCumulPointSummary() : null, null, null, null, false, false, 31));
            // Delivered orders show the accumulated-points title and the date the points were
            // updated. Other statuses show the estimate title and hide the date column and its
            // vertical divider.
            if ((order != null ? order.getOrderStatusEnum2() : null) == delivered) {
                AppUtilsKt.setVisible(findCachedView(R.id.vLineVer));
                AppUtilsKt.setVisible((LinearLayout) findCachedView(R.id.lnPointDate));
                ((AppCompatTextView) findCachedView(R.id.tvTitlePointAccumulate)).setText(getString(R.string.accmulate_point));
                ((AppCompatTextView) findCachedView(R.id.tvPointDate)).setText(FormatUtilsKt.formatDateDefault(order != null ? order.getUpdatePointDateCalendar() : null, null, 1));
            } else {
                AppUtilsKt.setGone((LinearLayout) findCachedView(R.id.lnPointDate));
                AppUtilsKt.setGone(findCachedView(R.id.vLineVer));
                ((AppCompatTextView) findCachedView(R.id.tvTitlePointAccumulate)).setText(getString(R.string.accumulate_point_estimate));
            }
        } else {
            AppUtilsKt.setGone((LinearLayout) findCachedView(R.id.lnPoint));
            AppUtilsKt.setGone(findCachedView(R.id.vLinePoint));
        }

        // Both order calls run before any list below is read from the order.
        if (order != null) {
            order.sortGifts();
        }
        if (order != null) {
            order.syncSaleOrderItems();
        }

        // The product and driver adapters leave their loading state on every call; the gift
        // adapter does so only when gifts exist.
        adapter.setLoading(false);
        driverAdapter.setLoading(false);
        // toMutableList copies the products. addAll receives that copy only when it is an
        // ArrayList, and receives null when the order or its product list is null.
        List products = order != null && order.getSaleOrderProducts() != null ? CollectionsKt.toMutableList(order.getSaleOrderProducts()) : null;
        adapter.addAll((ArrayList) (products instanceof ArrayList ? products : null));

        ArrayList<SaleOrderGiftResponse> sortedGifts = order != null ? order.getSortedGifts() : null;
        // Visibility depends on the sorted gift list, while the total below sums getSaleOrderGifts
        // instead.
        if (sortedGifts == null || sortedGifts.isEmpty()) {
            AppUtilsKt.setGone((LinearLayout) findCachedView(R.id.lnTitleGift));
            AppUtilsKt.setGone((RecyclerView) findCachedView(R.id.rvGifts));
        } else {
            AppUtilsKt.setVisible((LinearLayout) findCachedView(R.id.lnTitleGift));
            AppUtilsKt.setVisible((RecyclerView) findCachedView(R.id.rvGifts));
            Iterable<SaleOrderGiftResponse> gifts = order != null ? order.getSaleOrderGifts() : null;
            Double giftTotal;
            if (gifts != null) {
                double sum = 0.0;
                // Null gifts and null amounts count as 0.0, so amounts 10.0, null and 5.5 give
                // 15.5. A null gift list leaves the total null for formatCurrency.
                for (SaleOrderGiftResponse gift : gifts) {
                    Double amount = gift != null ? gift.amount : null;
                    sum += amount != null ? amount : 0.0;
                }
                giftTotal = sum;
            } else {
                giftTotal = null;
            }
            ((AppCompatTextView) findCachedView(R.id.tvGiftCount)).setText(getString(R.string.template_gift_count, FormatUtilsKt.formatCurrency(giftTotal, null, null, null, false, false, 31)));
            adapterGift.setLoading(false);
            List giftList = order != null && order.getSortedGifts() != null ? CollectionsKt.toMutableList(order.getSortedGifts()) : null;
            adapterGift.addAll((ArrayList) (giftList instanceof ArrayList ? giftList : null));
        }

        // Driver rows and the totals are filled for every order. The tax, total and paid amounts
        // pass null through to formatCurrency when the order lacks them.
        driverAdapter.addAll(order != null ? order.getSaleOrderDelivers() : null);
        ((AppCompatTextView) findCachedView(R.id.tvTotal)).setText(getString(R.string.template_format_short_vnd, FormatUtilsKt.formatCurrency(order != null ? order.getTotalSummary() : null, null, null, null, false, false, 31)));
        // The discount starts at 0.0 and is filled only when the summary is not zero. A summary of
        // 2500 and one of -2500 both display as -2500, because the absolute value is negated.
        double discountValue = 0.0;
        if(!FormatUtilsKt.isZero(order != null ? order.getDiscountSummary() : null)) {
            if (order != null) {
                Double discountSummary = order.getDiscountSummary();
                if (discountSummary != null) {
                    discountValue = discountSummary;
                }
            }
            // discounts are always displayed as a negative amount
            discountValue = Math.abs(discountValue) * -1;
        }
        ((AppCompatTextView) findCachedView(R.id.tvDiscount)).setText(getString(R.string.template_format_short_vnd, FormatUtilsKt.formatCurrency(Double.valueOf(discountValue), null, null, null, false, false, 15)));
        ((AppCompatTextView) findCachedView(R.id.tvTax)).setText(getString(R.string.template_format_short_vnd, FormatUtilsKt.formatCurrency(order != null ? order.getTaxSummary() : null, null, null, null, false, false, 31)));
        ((AppCompatTextView) findCachedView(R.id.tvTotalPaid)).setText(getString(R.string.template_format_short_vnd, FormatUtilsKt.formatCurrency(order != null ? order.getSaleOrderAmount() : null, null, null, null, false, false, 31)));

        // The promotion row is hidden when there are no matched groups. Otherwise the number shown
        // is the size of that list, so two groups put 2 into the count template.
        ArrayList<OrderPromotionResponse> promotions = order != null ? order.getMatchedProductGroups() : null;
        if (promotions == null || promotions.isEmpty()) {
            AppUtilsKt.setGone((RelativeLayout) findCachedView(R.id.rlPromotion));
        } else {
            AppUtilsKt.setVisible((RelativeLayout) findCachedView(R.id.rlPromotion));
            ((AppCompatTextView) findCachedView(R.id.tvStatusPromotion)).setText(getString(R.string.has_apply));
            AppUtilsKt.setVisible((AppCompatTextView) findCachedView(R.id.tvNumberPromotion));
            AppUtilsKt.setVisible((AppCompatImageView) findCachedView(R.id.ivCheckPromotion));
            ((AppCompatTextView) findCachedView(R.id.tvNumberPromotion)).setText(getString(R.string.template_count_order_promotion, FormatUtilsKt.formatCurrency(order != null && order.getMatchedProductGroups() != null ? Integer.valueOf(order.getMatchedProductGroups().size()) : null, null, null, null, false, false, 31)));
        }
        CharSequence ownerIDText = order != null ? order.getOwnerIDText() : null;
        // Staff details depend on the owner text: empty hides both name and phone. Otherwise the
        // name shows, and the phone shows only when the receive phone is non-empty.
        if (ownerIDText == null || ownerIDText.length() == 0) {
            AppUtilsKt.setGone((AppCompatTextView) findCachedView(R.id.tvStaffName));
            AppUtilsKt.setGone((AppCompatTextView) findCachedView(R.id.tvStaffPhoneNumber));
        } else {
            AppUtilsKt.setVisible((AppCompatTextView) findCachedView(R.id.tvStaffName));
            CharSequence phoneReceive = order != null ? order.getPhoneReceive() : null;
            boolean isGone = phoneReceive == null || phoneReceive.length() == 0;
            AppCompatTextView tvStaffPhoneNumber = (AppCompatTextView) findCachedView(R.id.tvStaffPhoneNumber);
            if (isGone) {
                AppUtilsKt.setGone(tvStaffPhoneNumber);
            } else {
                AppUtilsKt.setVisible(tvStaffPhoneNumber);
            }
            ((AppCompatTextView) findCachedView(R.id.tvStaffName)).setText(order != null ? order.getOwnerIDText() : null);
            ((AppCompatTextView) findCachedView(R.id.tvStaffPhoneNumber)).setText(order != null ? order.getPhoneReceive() : null);
        }

        // Only the order's owner may confirm or reject it.
        if (!FormatUtilsKt.isZero(order != null ? order.getOwnerID() : null)) {
            // The user id comes from the cached login info. With no cached user the comparison is
            // against null, so any non-zero owner hides the buttons. The early return skips the
            // status buttons below, which is why this check sits after all display code.
            Long ownerId = order != null ? order.getOwnerID() : null;
            LoginAppResponse userInfo = CacheReader.loadAppUserInfo();
            if (!Objects.equals(ownerId, userInfo != null ? userInfo.id : null)) {
                AppUtilsKt.setGone((LinearLayout) findCachedView(R.id.lnConfirm));
                return;
            }
        }

        // Action buttons depend on the status ordinal. Ordinal 1 offers approve on tvSubmit and
        // reject on tvDeleteOrder; ordinal 5 offers an ok that cancels and a rejection of the
        // cancel request. Each branch returns, so the final hide runs only for other cases.
        OrderStatus confirmStatus = order != null ? order.getOrderStatusEnum2() : null;
        if (confirmStatus != null) {
            int ordinal = confirmStatus.ordinal();
            if (ordinal == 1) {
                AppUtilsKt.setVisible((LinearLayout) findCachedView(R.id.lnConfirm));
                AppUtilsKt.setVisible((AppCompatTextView) findCachedView(R.id.tvDeleteOrder));
                ((AppCompatTextView) findCachedView(R.id.tvSubmit)).setText(getString(R.string.approve_order));
                ((AppCompatTextView) findCachedView(R.id.tvDeleteOrder)).setText(getString(R.string.reject));
                AppCompatTextView tvDeleteOrder = (AppCompatTextView) findCachedView(R.id.tvDeleteOrder);
                AppUtilsKt.setOnClick(tvDeleteOrder, new RejectOrderClickHandler(this));
                AppCompatTextView tvSubmit = (AppCompatTextView) findCachedView(R.id.tvSubmit);
                AppUtilsKt.setOnClick(tvSubmit, new ConfirmOrderClickHandler(this));
                return;
            }
            // Here the labels swap roles: tvDeleteOrder carries the ok that cancels the order, and
            // tvSubmit carries the rejection of the cancel request.
            if (ordinal == 5) {
                AppUtilsKt.setVisible((LinearLayout) findCachedView(R.id.lnConfirm));
                AppUtilsKt.setVisible((AppCompatTextView) findCachedView(R.id.tvDeleteOrder));
                ((AppCompatTextView) findCachedView(R.id.tvDeleteOrder)).setText(getString(R.string.ok));
                ((AppCompatTextView) findCachedView(R.id.tvSubmit)).setText(getString(R.string.reject_request_cancel));
                AppCompatTextView tvDeleteOrder2 = (AppCompatTextView) findCachedView(R.id.tvDeleteOrder);
                AppUtilsKt.setOnClick(tvDeleteOrder2, new CancelOrderClickHandler(this));
                AppCompatTextView tvSubmit2 = (AppCompatTextView) findCachedView(R.id.tvSubmit);
                AppUtilsKt.setOnClick(tvSubmit2, new RejectRequestCancelClickHandler(this));
                return;
            }
        }
        // Reached when the order is null, its status is null, or its ordinal is neither 1 nor 5.
        AppUtilsKt.setGone((LinearLayout) findCachedView(R.id.lnConfirm));
    }
}
