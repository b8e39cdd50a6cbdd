/*
 * Shows the second-version confirmation dialog, with an optional HTML message and button labels
 * taken from public fields. Both buttons are bound to ConfirmV2Click, which reports true or false
 * to onConfirm and dismisses. Unlike ConfirmDialogFragment it leaves the title view untouched, has
 * no accept-background option and uses its own layout. Views are looked up through a lazily filled
 * id cache that onDestroyView and releaseResources empty.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.fragment.BaseDialogFragment;
import app.util.AppUtilsKt;

import java.util.HashMap;

import vn.com.cyretro.binhdien.staff.R;

import androidx.core.text.HtmlCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmV2DialogFragment extends BaseDialogFragment {
   public String acceptText;
   public String cancelText;
   
   public String message;
   /**
    * Called with true on accept and false on cancel; when null, the buttons only close the dialog.
    */
   public Function1<? super Boolean, Unit> onConfirm;
   public HashMap viewCache;

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      String text = this.message;
      boolean isEmpty = text == null || text.length() == 0;

      // With a null or empty message, the layout's own message text stays.
      if (!isEmpty) {
         TextView messageView = (TextView)this.findCachedView(ViewIds.tvMessage);
         Intrinsics.checkNotNullExpressionValue(messageView, "tvMessage");
         if((text = this.message) == null) {
        	 text = "";
         }
         
         // Parsing the message as HTML lets it carry formatting markup.
         messageView.setText(HtmlCompat.fromHtml(text, 63));
      }

      AppCompatTextView button = (AppCompatTextView)this.findCachedView(ViewIds.tvAccept);
      Intrinsics.checkNotNullExpressionValue(button, "tvAccept");
      AppUtilsKt.setOnClick((View)button, new ConfirmV2Click(0, this));

      button = (AppCompatTextView)this.findCachedView(ViewIds.tvCancel);
      Intrinsics.checkNotNullExpressionValue(button, "tvCancel");
      AppUtilsKt.setOnClick((View)button, new ConfirmV2Click(1, this));
      // A label is replaced only when it is set, so null keeps the layout's text; text is reused
      // here to hold the cancel label.
      if((text = this.cancelText) != null) {
         TextView cancelView = (AppCompatTextView)this.findCachedView(ViewIds.tvCancel);
         Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancel");
         cancelView.setText((CharSequence)text);
      }

      String acceptLabel;
      if((acceptLabel = this.acceptText) != null) {
         TextView acceptView = (AppCompatTextView)this.findCachedView(ViewIds.tvAccept);
         Intrinsics.checkNotNullExpressionValue(acceptView, "tvAccept");
         acceptView.setText((CharSequence)acceptLabel);
      }

   }
   
   // Finds a view of the fragment's layout by id and caches it
   public View findCachedView(int id) {
      if (viewCache == null) {
         viewCache = new HashMap();
      }

      View cached = (View)viewCache.get(id);
      if (cached == null) {
         View view = getView();
         // Before the view exists, or after it is gone, this returns null and caches nothing.
         if (view == null) {
            return null;
         }
         cached = view.findViewById(id);
         viewCache.put(id, cached);
      }
      return cached;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache when the view is destroyed stops views of a destroyed hierarchy from
      // being returned later.
      HashMap cache = viewCache;
      if (cache != null) {
         cache.clear();
      }
   }
   
   @Override
   public int getPosition() {
      return R.layout.dialog_confirm_fragment_v2;
   }

   @Override
   public void releaseResources() {
      HashMap cache = viewCache;
      if (cache != null) {
         cache.clear();
      }
   }
}
