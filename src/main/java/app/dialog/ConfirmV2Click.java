/*
 * Handles the two buttons of ConfirmV2DialogFragment. Index 0 passes true and index 1 passes false
 * to the owner's onConfirm callback when one is set, and then the owner dismisses itself.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Button handler of ConfirmV2DialogFragment: 0 = accept, 1 = cancel
public final class ConfirmV2Click extends Lambda<Unit> implements Function1<View, Unit> {
   public ConfirmV2Click(int index, Object owner) {
      super(1);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Unit invoke(View view) {
      // Only indexes 0 and 1 are handled; any other value reaches throw null, which raises a
      // NullPointerException.
      switch(this.index) {
      case 0:
         Intrinsics.checkNotNullParameter((View) view, "it");
         Function1 acceptCallback = ((ConfirmV2DialogFragment)this.owner).onConfirm;
         if (acceptCallback != null) {
            acceptCallback.invoke(true);
         }

         ((ConfirmV2DialogFragment)this.owner).dismiss();
         return Unit.INSTANCE;
      case 1:
         Intrinsics.checkNotNullParameter((View) view, "it");
         Function1 cancelCallback = ((ConfirmV2DialogFragment)this.owner).onConfirm;
         if (cancelCallback != null) {
            cancelCallback.invoke(false);
         }

         ((ConfirmV2DialogFragment)this.owner).dismiss();
         return Unit.INSTANCE;
      default:
         throw null;
      }
   }

   public final int index;
   public final Object owner;
}
