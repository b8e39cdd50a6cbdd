package unnamed;

import app.discount.history.PromotionHistoryFragment;

/**
 * Callback whose owner must be a PromotionHistoryFragment. Mode 0 reloads history and mode 1 loads
 * the next page. Other modes throw NullPointerException.
 */
public final class DetailRefreshAction extends x1.p.c.h implements x1.p.b.a<x1.k> {
   public final int mode;
   public final Object owner;

   public DetailRefreshAction(int mode, Object owner) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object a() {
      switch(this.mode) {
      case 0:
         PromotionHistoryFragment.callReloadHistory((PromotionHistoryFragment)this.owner);
         return x1.k.a;
      case 1:
         PromotionHistoryFragment.callLoadNextPage((PromotionHistoryFragment)this.owner);
         return x1.k.a;
      default:
         throw null;
      }
   }
}
