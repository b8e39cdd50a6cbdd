package app.dialog;

import android.view.View;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

// Button handler of ConfirmV2DialogFragment: 0 = accept, 1 = cancel
public final class ConfirmV2Click extends h implements l<View, k> {
   public ConfirmV2Click(int index, Object owner) {
      super(1);
      this.index = index;
      this.owner = owner;
   }

   /**
    * Index 0 is accept and 1 is cancel; any other value throws. onConfirm is read at click time
    * and may be null, in which case only T1 runs. The callback always runs before T1.
    */
   @Override
   public final Object e(Object view) {
      switch(this.index) {
      case 0:
         g.e((View) view, "it");
         l acceptCallback = ((ConfirmV2DialogFragment)this.owner).onConfirm;
         if (acceptCallback != null) {
            acceptCallback.e(true);
         }

         ((ConfirmV2DialogFragment)this.owner).T1();
         return k.a;
      case 1:
         g.e((View) view, "it");
         l cancelCallback = ((ConfirmV2DialogFragment)this.owner).onConfirm;
         if (cancelCallback != null) {
            cancelCallback.e(false);
         }

         ((ConfirmV2DialogFragment)this.owner).T1();
         return k.a;
      default:
         throw null;
      }
   }

   public final int index;
   public final Object owner;
}
