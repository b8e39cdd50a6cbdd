package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ViewIds;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

// Button handler of InputDescriptionDialog: 0 = cancel, 1 = submit the entered reason
public final class InputDialogClick extends h implements l<View, k> {
   public InputDialogClick(int index, Object owner) {
      super(1);
      this.index = index;
      this.owner = owner;
   }

   /**
    * Only indices 0 and 1 are valid; any other value throws. Both branches call T1 whether or not
    * a callback is set.
    */
   @Override
   public final Object e(Object view) {
      switch(this.index) {
      case 0:
         g.e((View) view, "it");
         ((InputDescriptionDialog)this.owner).T1();
         return k.a;
      case 1:
         g.e((View) view, "it");
         // onSubmit is read at click time, so a callback assigned after the view is created still
         // applies.
         l callback = ((InputDescriptionDialog)this.owner).onSubmit;
         if (callback != null) {
            AppCompatEditText reasonView = (AppCompatEditText)((InputDescriptionDialog)this.owner).findCachedView(ViewIds.edtReason);
            g.d(reasonView, "edtReason");
            // The text is read before T1 is called, and it may be empty.
            k result = (k)callback.e(String.valueOf(reasonView.getText()));
         }

         ((InputDescriptionDialog)this.owner).T1();
         return k.a;
      default:
         throw null;
      }
   }

   public final int index;
   public final Object owner;
}
