package unnamed;

import app.order.list.OrderListFragment;

/**
 * Callback whose owner must be an OrderListFragment. Mode 0 loads orders and mode 1 refreshes the
 * list. Other modes throw NullPointerException.
 */
public final class EntityRefreshAction extends x1.p.c.h implements x1.p.b.a<x1.k> {
   public final int mode;
   public final Object owner;

   public EntityRefreshAction(int mode, Object owner) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object a() {
      switch(this.mode) {
      case 0:
         OrderListFragment.loadOrdersCallback((OrderListFragment)this.owner);
         return x1.k.a;
      case 1:
         OrderListFragment.refreshListCallback((OrderListFragment)this.owner);
         return x1.k.a;
      default:
         throw null;
      }
   }
}
