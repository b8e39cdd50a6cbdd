/*
 * Zero-argument callback that drives a PromotionHistoryFragment: mode 0 reloads its history and
 * mode 1 loads the next page, both through static helpers that take the fragment. Any other mode
 * raises a NullPointerException through throw null.
 */
package unnamed;

import app.discount.history.PromotionHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailRefreshAction extends Lambda<Unit> implements Function0<Unit> {
   public final int mode;
   public final Object owner;

   public DetailRefreshAction(int mode, Object owner) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Unit invoke() {
      switch(this.mode) {
      case 0:
         PromotionHistoryFragment.callReloadHistory((PromotionHistoryFragment)this.owner);
         return Unit.INSTANCE;
      case 1:
         PromotionHistoryFragment.callLoadNextPage((PromotionHistoryFragment)this.owner);
         return Unit.INSTANCE;
      default:
         throw null;
      }
   }
}
