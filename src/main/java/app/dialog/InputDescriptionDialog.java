/*
 * Asks the user for a free-text reason and hands it to onSubmit. onViewCreated applies the
 * optional title, button labels and update-button background, and binds the cancel and update
 * buttons to InputDialogClick. It also installs a text watcher that shows tvBlur while the reason
 * field is empty and hides it once the field has text. All views are looked up through
 * findCachedView, whose id cache is cleared in onDestroyView and releaseResources.
 */
package app.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.fragment.BaseDialogFragment;
import app.util.AppUtilsKt;

import java.util.HashMap;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputDescriptionDialog extends BaseDialogFragment {
   /**
    * Receives the reason text when the update button is pressed; when null, update only dismisses.
    */
   public Function1<? super String, Unit> onSubmit;
   public String title;
   public String updateText;
   public String cancelText;
   /**
    * Drawable resource id for the update button's background; null keeps the layout's background.
    */
   public Integer updateBackground;
   public HashMap viewCache;
   
   // Finds a view of the fragment's layout by id and caches it
   public View findCachedView(int id) {
      if (viewCache == null) {
         viewCache = new HashMap();
      }

      // The boxed int id is the map key; a hit skips findViewById entirely.
      View cached = (View)viewCache.get(id);
      if (cached == null) {
         View view = getView();
         if (view == null) {
            // With no view hierarchy yet, this returns null without caching, so a later call can
            // retry.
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
      HashMap cache = viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public int getPosition() {
      // Returns the layout resource id for this dialog rather than a position.
      return R.layout.dialog_input_descriptiont;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Integer it = this.updateBackground;
      if (it != null) {
         AppCompatTextView updateView = (AppCompatTextView)this.findCachedView(ViewIds.tvUpdate);
         // The Integer unboxes to the resource id passed to setBackgroundResource.
         updateView.setBackgroundResource(it);
      }

      AppCompatEditText edtReason = (AppCompatEditText)this.findCachedView(ViewIds.edtReason);
      Intrinsics.checkNotNullExpressionValue(edtReason, "edtReason");
      // The watcher reacts only to edits, so before the first keystroke tvBlur keeps whatever
      // state the layout gives it.
      edtReason.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            AppCompatEditText reasonView = (AppCompatEditText)InputDescriptionDialog.this.findCachedView(ViewIds.edtReason);
            Intrinsics.checkNotNullExpressionValue(reasonView, "edtReason");
            // A null Editable is counted as length 0.
            Editable text = reasonView.getText();
            int length;
            if (text != null) {
               length = text.length();
            } else {
               length = 0;
            }

            // Example: typing one character gives length 1, so tvBlur becomes invisible; deleting
            // it back to 0 makes tvBlur visible again.
            if (length > 0) {
               AppCompatTextView blurView = (AppCompatTextView)InputDescriptionDialog.this.findCachedView(ViewIds.tvBlur);
               Intrinsics.checkNotNullExpressionValue(blurView, "tvBlur");
               AppUtilsKt.setInvisible(blurView);
            } else {
               AppCompatTextView blurView = (AppCompatTextView)InputDescriptionDialog.this.findCachedView(ViewIds.tvBlur);
               Intrinsics.checkNotNullExpressionValue(blurView, "tvBlur");
               AppUtilsKt.setVisible(blurView);
            }

         }

         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
         }
      });
      String updateLabel;
      if((updateLabel = this.updateText) != null) {
         AppCompatTextView updateView = (AppCompatTextView)this.findCachedView(ViewIds.tvUpdate);
         Intrinsics.checkNotNullExpressionValue(updateView, "tvUpdate");
         updateView.setText((CharSequence)updateLabel);
      }

      String cancelLabel;
      if((cancelLabel = this.cancelText) != null) {
         AppCompatTextView cancelView = (AppCompatTextView)this.findCachedView(ViewIds.tvCancel);
         Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancel");
         cancelView.setText((CharSequence)cancelLabel);
      }

      String titleLabel;
      if((titleLabel = this.title) != null) {
         AppCompatTextView titleView = (AppCompatTextView)this.findCachedView(ViewIds.tvTitle);
         Intrinsics.checkNotNullExpressionValue(titleView, "tvTitle");
         titleView.setText((CharSequence)titleLabel);
      }

      AppCompatTextView button = (AppCompatTextView)this.findCachedView(ViewIds.tvBlur);
      // Giving tvBlur a click listener that does nothing makes it consume taps on itself with no
      // effect.
      button.setOnClickListener((View.OnClickListener)NoOpClick.INSTANCE);

      button = (AppCompatTextView)this.findCachedView(ViewIds.tvCancel);
      Intrinsics.checkNotNullExpressionValue(button, "tvCancel");
      // Index 0 of InputDialogClick only dismisses; index 1 below submits the reason and then
      // dismisses.
      AppUtilsKt.setOnClick((View)button, new InputDialogClick(0, this));
      button = (AppCompatTextView)this.findCachedView(ViewIds.tvUpdate);
      Intrinsics.checkNotNullExpressionValue(button, "tvUpdate");
      AppUtilsKt.setOnClick((View)button, new InputDialogClick(1, this));
   }
   
   @Override
   public void releaseResources() {
      HashMap cache = viewCache;
      if (cache != null) {
         cache.clear();
      }
   }
}
