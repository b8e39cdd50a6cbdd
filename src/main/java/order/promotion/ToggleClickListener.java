/*
 * Click handler for the two section headers of PromotionFragment, where tabIndex picks which list
 * and arrow icon it acts on. Each click reads the list's current visibility, flips it between
 * VISIBLE and GONE, and rotates the arrow to match.
 */
package order.promotion;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Expands a collapsed list (arrow at 0 degrees) or collapses a shown one (arrow at 180 degrees)
public final class ToggleClickListener extends Lambda<Unit> implements Function1<View, Unit> {
  /**
   * 0 selects the discount list and its arrow, 1 the gift list and its arrow; any other value
   * makes invoke throw a NullPointerException.
   */
  public final int tabIndex;
  /**
   * Held as Object and cast to PromotionFragment on each use, so any other type fails with
   * ClassCastException on click.
   */
  public final Object fragment;

  @Override
  public final Unit invoke(View obj) {
    int i = tabIndex;
    boolean z = false;
    if (i == 0) {
      View it = obj;
      Intrinsics.checkNotNullParameter(it, "it");
      RecyclerView rvDiscount = (RecyclerView) ((PromotionFragment)fragment)
          .findCachedView(ViewIds.rvDiscount);
      Intrinsics.checkNotNullExpressionValue(rvDiscount, "rvDiscount");
      RecyclerView rvDiscount2 = (RecyclerView) ((PromotionFragment)fragment)
          .findCachedView(ViewIds.rvDiscount);
      Intrinsics.checkNotNullExpressionValue(rvDiscount2, "rvDiscount");
      int i3 = 8;
      // 8 is View.GONE; only GONE counts as collapsed, so an INVISIBLE list is treated as shown
      // and gets collapsed.
      if (rvDiscount2.getVisibility() == 8) {
        z = true;
      }
      if (z) {
        AppCompatImageView ivTitleDiscountInfo = (AppCompatImageView) ((PromotionFragment)fragment)
            .findCachedView(ViewIds.ivTitleDiscountInfo);
        Intrinsics.checkNotNullExpressionValue(ivTitleDiscountInfo, "ivTitleDiscountInfo");
        AppUtilsKt.rotateView(ivTitleDiscountInfo, 0.0f);
        // 0 is View.VISIBLE, so a collapsed list is shown; otherwise i3 keeps 8 and the list is
        // hidden.
        i3 = 0;
      } else {
        AppCompatImageView ivTitleDiscountInfo2 = (AppCompatImageView) ((PromotionFragment)fragment)
            .findCachedView(ViewIds.ivTitleDiscountInfo);
        Intrinsics.checkNotNullExpressionValue(ivTitleDiscountInfo2, "ivTitleDiscountInfo");
        AppUtilsKt.rotateView(ivTitleDiscountInfo2, 180.0f);
      }
      rvDiscount.setVisibility(i3);
      return Unit.INSTANCE;
    } else if (i == 1) {
      View it2 = obj;
      Intrinsics.checkNotNullParameter(it2, "it");
      RecyclerView rvGift = (RecyclerView) ((PromotionFragment)fragment)
          .findCachedView(ViewIds.rvGift);
      Intrinsics.checkNotNullExpressionValue(rvGift, "rvGift");
      RecyclerView rvGift2 = (RecyclerView) ((PromotionFragment)fragment)
          .findCachedView(ViewIds.rvGift);
      Intrinsics.checkNotNullExpressionValue(rvGift2, "rvGift");
      int i6 = 8;
      // Same rule for the gift list: GONE (8) becomes VISIBLE (0), anything else becomes GONE.
      if (rvGift2.getVisibility() == 8) {
        z = true;
      }
      if (z) {
        AppCompatImageView ivTitleGift = (AppCompatImageView) ((PromotionFragment)fragment)
            .findCachedView(ViewIds.ivTitleGift);
        Intrinsics.checkNotNullExpressionValue(ivTitleGift, "ivTitleGift");
        AppUtilsKt.rotateView(ivTitleGift, 0.0f);
        i6 = 0;
      } else {
        AppCompatImageView ivTitleGift2 = (AppCompatImageView) ((PromotionFragment)fragment)
            .findCachedView(ViewIds.ivTitleGift);
        Intrinsics.checkNotNullExpressionValue(ivTitleGift2, "ivTitleGift");
        AppUtilsKt.rotateView(ivTitleGift2, 180.0f);
      }
      rvGift.setVisibility(i6);
      return Unit.INSTANCE;
    } else {
      throw null;
    }
  }

  public ToggleClickListener(int i, Object obj) {
    // Arity 1, matching the single View argument of invoke.
    super(1);
    this.tabIndex = i;
    this.fragment = obj;
  }
}
