/*
 * Zero-argument callback bound to an OrderListFragment: mode 0 calls loadOrdersCallback and mode 1
 * calls refreshListCallback, each a static helper that receives the fragment. Any other mode
 * raises a NullPointerException through throw null.
 */
package unnamed;

import app.order.list.OrderListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EntityRefreshAction extends Lambda<Unit> implements Function0<Unit> {
   public final int mode;
   public final Object owner;

   public EntityRefreshAction(int mode, Object owner) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Unit invoke() {
      switch(this.mode) {
      case 0:
         OrderListFragment.loadOrdersCallback((OrderListFragment)this.owner);
         return Unit.INSTANCE;
      case 1:
         OrderListFragment.refreshListCallback((OrderListFragment)this.owner);
         return Unit.INSTANCE;
      default:
         throw null;
      }
   }
}
