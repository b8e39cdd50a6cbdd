/*
 * Shows the promotions matched to a sale order, split into a discount section and a gift section,
 * each with a collapsible header. onViewCreated reads the arguments (a view flag and two JSON
 * payloads), builds one InConditionPromotionAdapter per section over discountList and giftList,
 * and wires the headers to ToggleClickListener. Only when the view flag is set does it fill those
 * lists from the parsed sale order and choose which sections, or the empty message, to show. The
 * header's back icon triggers the activity's back press, and views come from findCachedView,
 * cleared in onDestroyView.
 */
package order.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.ui.base.BaseActivity;
import app.base.fragment.MvpFragment;
import app.response.OrderPromotionResponse;
import app.response.SaleOrderResponse;
import app.order.promotiongift.InConditionPromotionAdapter;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.FieldNamingPolicy;

import unnamed.NoOpItemConsumer;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionFragment extends MvpFragment
    implements ExtendedMvpView {

  /**
   * Built in onViewCreated over discountList and notified after that list is refilled.
   */
  public InConditionPromotionAdapter adapterDiscount;
  public InConditionPromotionAdapter adapterGift;
  /**
   * Read from KEY_IS_VIEW_PROMOTION, false when the arguments are missing; passed to both adapters
   * and gates the list filling.
   */
  public boolean isViewPromotion;
  /**
   * Sale order parsed from KEY_DATA, or null when the argument is missing, empty or fails to
   * parse.
   */
  public SaleOrderResponse promotionResponse;
  /**
   * First parsed from KEY_PROMOTIONS; in view mode it is replaced by the order's matched product
   * groups.
   */
  public ArrayList<OrderPromotionResponse> promotionList;
  /**
   * Final, so the same instance handed to adapterDiscount is kept; its contents are cleared and
   * refilled rather than the list being replaced.
   */
  public final ArrayList<OrderPromotionResponse> discountList = new ArrayList();
  public final ArrayList<OrderPromotionResponse> giftList = new ArrayList();
  /**
   * Maps a view id to its View; lazily created by findCachedView and emptied in onDestroyView.
   */
  public HashMap viewCache;

  @Override
  public void clearCachedViews() {
    HashMap hashMap = viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearCachedViews();
  }

  @Override
  public int getLeftIconRes() {
    return R.drawable.ic_nav_back;
  }

  @Override
  public boolean isHeaderVisible() {
    return true;
  }

  @Override
  public int getTitleRes() {
    return R.string.promotion;
  }

  @Override
  public int getPosition() {
    return R.layout.fragment_order_promotion;
  }

  @Override
  public Presenter createPresenter() {
    return new PromotionPresenter();
  }

  @Override
  public void onLeftIconClick() {
    // The back icon acts like the back press on the host activity.
    requireBaseActivity().onBackPressed();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    String string;
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    Bundle bundle2 = getArguments();
    // Missing arguments or a missing key both give false.
    isViewPromotion = bundle2 != null && bundle2.getBoolean("KEY_IS_VIEW_PROMOTION");
    Bundle bundle3 = getArguments();
    if (bundle3 != null) {
      string = bundle3.getString("KEY_DATA");
    } else {
      string = null;
    }
    SaleOrderResponse saleOrderResponse = null;
    // Parsing runs only for a non-empty string; any exception during parsing is swallowed and
    // leaves saleOrderResponse null.
    if (!(string == null || string.length() == 0)) {
      try {
        Excluder oVar = Excluder.DEFAULT;
        LongSerializationPolicy xVar = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy cVar = FieldNamingPolicy.IDENTITY;
        HashMap hashMap = new HashMap();
        ArrayList<TypeAdapterFactory> arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size() + arrayList2.size() + 3;
        ArrayList arrayList3 = new ArrayList(size);
        arrayList3.addAll(arrayList);
        Collections.reverse(arrayList3);
        ArrayList arrayList4 = new ArrayList(arrayList2);
        Collections.reverse(arrayList4);
        arrayList3.addAll(arrayList4);
        // Parsing uses a Gson with complex map key serialization enabled.
        Gson jVar = new GsonBuilder().enableComplexMapKeySerialization().create();
        saleOrderResponse = (SaleOrderResponse) jVar.fromJson(string, SaleOrderResponse.class);
      } catch (Exception ignored) {
      }
    }
    promotionResponse = saleOrderResponse;
    Bundle bundle4 = getArguments();
    String string2 = bundle4 != null ? bundle4.getString("KEY_PROMOTIONS") : null;
    ArrayList<OrderPromotionResponse> promotions = null;
    if (!(string2 == null || string2.length() == 0)) {
      try {
        Excluder oVar2 = Excluder.DEFAULT;
        LongSerializationPolicy xVar2 = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy cVar2 = FieldNamingPolicy.IDENTITY;
        HashMap hashMap2 = new HashMap();
        ArrayList<TypeAdapterFactory> arrayList5 = new ArrayList<>();
        ArrayList arrayList6 = new ArrayList();
        int size2 = arrayList5.size() + arrayList6.size() + 3;
        ArrayList arrayList7 = new ArrayList(size2);
        arrayList7.addAll(arrayList5);
        Collections.reverse(arrayList7);
        ArrayList arrayList8 = new ArrayList(arrayList6);
        Collections.reverse(arrayList8);
        arrayList7.addAll(arrayList8);
        Gson jVar2 = new GsonBuilder().enableComplexMapKeySerialization().create();
        // The type token carries the generic ArrayList<OrderPromotionResponse> type, which a plain
        // class literal cannot express to Gson.
        PromotionListTypeToken promotionListTypeToken = new PromotionListTypeToken();
        promotions = (ArrayList<OrderPromotionResponse>) jVar2
            .fromJson(string2, promotionListTypeToken.getType());
      } catch (Exception ignored2) {
      }
    }
    // Stays null when KEY_PROMOTIONS is absent, empty or malformed.
    promotionList = promotions;
    BaseActivity requireBaseActivity = requireBaseActivity();
    ArrayList<OrderPromotionResponse> arrayList10 = discountList;
    // Both adapters get the same view flag; they differ only in their list and in the
    // NoOpItemConsumer value passed last.
    adapterDiscount = new InConditionPromotionAdapter(requireBaseActivity,
        arrayList10, isViewPromotion, NoOpItemConsumer.noOpFirst);
    RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvDiscount);
    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvDiscount");
    InConditionPromotionAdapter adapterDiscount2 = adapterDiscount;
    if (adapterDiscount2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapterDiscount");
      throw null;
    }
    recyclerView.setAdapter(adapterDiscount2);
    BaseActivity requireBaseActivity2 = requireBaseActivity();
    ArrayList<OrderPromotionResponse> arrayList11 = giftList;
    adapterGift = new InConditionPromotionAdapter(requireBaseActivity2,
        arrayList11, isViewPromotion, NoOpItemConsumer.noOpSecond);
    RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.rvGift);
    Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvGift");
    InConditionPromotionAdapter giftPromoRvAdapter = adapterGift;
    if (giftPromoRvAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapterGift");
      throw null;
    }
    recyclerView2.setAdapter(giftPromoRvAdapter);
    LinearLayout lnTitleDiscount = (LinearLayout) findCachedView(ViewIds.lnTitleDiscount);
    Intrinsics.checkNotNullExpressionValue(lnTitleDiscount, "lnTitleDiscount");
    // Index 0 makes the discount header toggle rvDiscount; index 1 below makes the gift header
    // toggle rvGift.
    AppUtilsKt.setOnClick(lnTitleDiscount, new ToggleClickListener(0, this));
    LinearLayout lnTitleGift = (LinearLayout) findCachedView(ViewIds.lnTitleGift);
    Intrinsics.checkNotNullExpressionValue(lnTitleGift, "lnTitleGift");
    AppUtilsKt.setOnClick(lnTitleGift, new ToggleClickListener(1, this));
    // Outside view mode the lists stay empty and the sections, headers and empty view keep their
    // layout state.
    if (isViewPromotion) {
      SaleOrderResponse saleOrderResponse2 = promotionResponse;
      if (saleOrderResponse2 != null) {
        // Runs on the order before its matched product groups are read below.
        saleOrderResponse2.syncSaleOrderItems();
      }
      SaleOrderResponse saleOrderResponse3 = promotionResponse;
      // Overwrites whatever KEY_PROMOTIONS gave; a null order gives a null list, so both sections
      // end up empty.
      promotionList = saleOrderResponse3 != null ? saleOrderResponse3.getMatchedProductGroups() : null;
      // Clearing first keeps a repeated call from adding the same promotions twice.
      discountList.clear();
      giftList.clear();
      // Promotions of type 3 are discounts, all others are gifts
      ArrayList<OrderPromotionResponse> arrayList12 = promotionList;
      if (arrayList12 != null) {
        Iterator it = arrayList12.iterator();
        while (it.hasNext()) {
          // Null entries and entries with a null type fall into gifts; for example types 3, 1 and
          // null give one discount and two gifts.
          OrderPromotionResponse converListSaleOrderItem = (OrderPromotionResponse) it.next();
          Integer num = converListSaleOrderItem != null ? converListSaleOrderItem.promotionType : null;
          if (num != null && num.intValue() == 3) {
            discountList.add(converListSaleOrderItem);
          } else {
            giftList.add(converListSaleOrderItem);
          }
        }
      }
      // With nothing to show, the scroll area is made invisible, the empty view is shown with its
      // message, and the method returns before the adapters are notified.
      if (discountList.isEmpty() && giftList.isEmpty()) {
        NestedScrollView vPromotion = (NestedScrollView) findCachedView(ViewIds.vPromotion);
        Intrinsics.checkNotNullExpressionValue(vPromotion, "vPromotion");
        AppUtilsKt.setInvisible(vPromotion);
        View findCachedView = findCachedView(ViewIds.vNoPromotion);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "vNoPromotion");
        AppUtilsKt.setVisible(findCachedView);
        TextView tvNoDataMessage = (AppCompatTextView) findCachedView(ViewIds.tvERVNoDataMessage);
        Intrinsics.checkNotNullExpressionValue(tvNoDataMessage, "tvERVNoDataMessage");
        tvNoDataMessage.setText(getString(R.string.no_promotion_can_apply));
        return;
      }
      NestedScrollView vPromotion2 = (NestedScrollView) findCachedView(ViewIds.vPromotion);
      Intrinsics.checkNotNullExpressionValue(vPromotion2, "vPromotion");
      AppUtilsKt.setVisible(vPromotion2);
      View findCachedView2 = findCachedView(ViewIds.vNoPromotion);
      Intrinsics.checkNotNullExpressionValue(findCachedView2, "vNoPromotion");
      AppUtilsKt.setInvisible(findCachedView2);
      // Each header is set to gone when its list is empty, so its space collapses, while the other
      // section still shows.
      if (discountList.isEmpty()) {
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.lnTitleDiscount);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnTitleDiscount");
        AppUtilsKt.setGone(linearLayout);
      } else {
        LinearLayout linearLayout2 = (LinearLayout) findCachedView(ViewIds.lnTitleDiscount);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "lnTitleDiscount");
        AppUtilsKt.setVisible(linearLayout2);
      }
      if (giftList.isEmpty()) {
        LinearLayout linearLayout3 = (LinearLayout) findCachedView(ViewIds.lnTitleGift);
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "lnTitleGift");
        AppUtilsKt.setGone(linearLayout3);
      } else {
        LinearLayout linearLayout4 = (LinearLayout) findCachedView(ViewIds.lnTitleGift);
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "lnTitleGift");
        AppUtilsKt.setVisible(linearLayout4);
      }
      // Both adapters were assigned earlier in this method, so these null branches are not reached
      // here; both redraw from the refilled lists.
      InConditionPromotionAdapter discountAdapter = adapterDiscount;
      if (discountAdapter != null) {
        discountAdapter.notifyDataSetChanged();
        InConditionPromotionAdapter giftAdapter = adapterGift;
        if (giftAdapter != null) {
          giftAdapter.notifyDataSetChanged();
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("adapterGift");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("adapterDiscount");
        throw null;
      }
    }
  }

  @Override
  public View findCachedView(int i) {
    // The map is created on first use, so lookups work before any earlier call.
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(i);
    if (view != null) {
      return view;
    }
    View view2 = getView();
    // Before the view exists, or after it is gone, null is returned and nothing is cached.
    if (view2 == null) {
      return null;
    }
    View findViewById = view2.findViewById(i);
    // A failed lookup stores null, which the get above cannot tell apart from a miss, so that id
    // is searched again next time.
    viewCache.put(i, findViewById);
    return findViewById;
  }
}
