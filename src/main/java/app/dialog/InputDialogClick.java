/*
 * Handles the input dialog's buttons. Cancel dismisses the owner. Submit reads the reason field,
 * passes its text to onSubmit when that callback is set, and then dismisses.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Button handler of InputDescriptionDialog: 0 = cancel, 1 = submit the entered reason
public final class InputDialogClick extends Lambda<Unit> implements Function1<View, Unit> {
   public InputDialogClick(int index, Object owner) {
      super(1);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Unit invoke(View view) {
      switch(this.index) {
      case 0:
         Intrinsics.checkNotNullParameter((View) view, "it");
         ((InputDescriptionDialog)this.owner).dismiss();
         return Unit.INSTANCE;
      case 1:
         Intrinsics.checkNotNullParameter((View) view, "it");
         Function1 callback = ((InputDescriptionDialog)this.owner).onSubmit;
         // The reason field is read only when a callback exists; without one, submit just closes
         // the dialog.
         if (callback != null) {
            AppCompatEditText reasonView = (AppCompatEditText)((InputDescriptionDialog)this.owner).findCachedView(ViewIds.edtReason);
            Intrinsics.checkNotNullExpressionValue(reasonView, "edtReason");
            // String.valueOf turns the Editable into a String, giving "null" if getText() returned
            // null; the callback's return value is not used.
            Unit result = (Unit)callback.invoke(String.valueOf(reasonView.getText()));
         }

         ((InputDescriptionDialog)this.owner).dismiss();
         return Unit.INSTANCE;
      default:
         throw null;
      }
   }

   public final int index;
   public final Object owner;
}
