package app.dialog;

import android.view.View;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

// Button handler of ConfirmDialogFragment: 0 = accept, 1 = cancel
public final class ConfirmDialogClick extends h implements l<View, k> {
   public ConfirmDialogClick(int index, Object owner) {
      super(1);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object e(Object view) {
      // Index 0 is accept and 1 is cancel; any other value throws. onConfirm is read at click time
      // and may be null, in which case only T1 runs. The callback always runs before T1.
      switch(this.index) {
      case 0:
         g.e((View) view, "it");
         l acceptCallback = ((ConfirmDialogFragment)this.owner).onConfirm;
         if (acceptCallback != null) {
            acceptCallback.e(true);
         }

         ((ConfirmDialogFragment)this.owner).T1();
         return k.a;
      case 1:
         g.e((View) view, "it");
         l cancelCallback = ((ConfirmDialogFragment)this.owner).onConfirm;
         if (cancelCallback != null) {
            cancelCallback.e(false);
         }

         ((ConfirmDialogFragment)this.owner).T1();
         return k.a;
      default:
         throw null;
      }
   }

   public final int index;
   public final Object owner;
}
