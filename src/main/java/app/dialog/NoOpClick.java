package app.dialog;

import android.view.View;

// Click listener that does nothing
public final class NoOpClick implements View.OnClickListener {
   @Override
   public final void onClick(View it) {
   }
   
   /**
    * It holds no state, so one shared instance serves every view.
    */
   public static final NoOpClick INSTANCE = new NoOpClick();
}
