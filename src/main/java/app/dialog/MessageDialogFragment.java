/*
 * Shows an informational message with an optional title and a single OK button. onViewCreated
 * makes the dialog non-cancelable and fills the message, OK label and title. It binds OK to a
 * local OkClick that runs onOk and then dismisses. Views are resolved through a lazily built id
 * cache that is emptied when the view is destroyed and in releaseResources.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.fragment.BaseDialogFragment;
import app.util.AppUtilsKt;

import java.util.HashMap;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageDialogFragment extends BaseDialogFragment {

    public CharSequence okText;
    
    /**
     * Starts as an empty string, so setText gets a non-null value unless a caller assigns null.
     */
    public CharSequence message = "";

    public CharSequence title;

    /**
     * Run when OK is pressed, before the dialog is dismissed; may be null.
     */
    public Function0<Unit> onOk;

    public HashMap viewCache;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The dialog can only be closed with the OK button
        setCancelable(false);
        // getDialog can return null, so the Dialog's own flag is set only when a dialog is
        // present.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        TextView messageView = (AppCompatTextView) this.findCachedView(ViewIds.tvMessage);
        Intrinsics.checkNotNullExpressionValue(messageView, "tvMessage");
        messageView.setText(this.message);
        CharSequence okLabel = this.okText;
        if (okLabel != null) {
            TextView okView = (AppCompatTextView) this.findCachedView(ViewIds.tvOk);
            Intrinsics.checkNotNullExpressionValue(okView, "tvOk");
            okView.setText(okLabel);
        }

        // Without a title, the title view keeps its layout visibility and text; with one, it is
        // made visible and filled.
        CharSequence titleLabel = this.title;
        if (titleLabel != null) {
            AppCompatTextView titleView = (AppCompatTextView) this.findCachedView(ViewIds.tvTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "tvTitle");
            AppUtilsKt.setVisible((View) titleView);
            // This second lookup of tvTitle is served from the cache.
            TextView titleText = (AppCompatTextView) this.findCachedView(ViewIds.tvTitle);
            Intrinsics.checkNotNullExpressionValue(titleText, "tvTitle");
            titleText.setText(titleLabel);
        }

        AppCompatTextView okButton = (AppCompatTextView) this.findCachedView(ViewIds.tvOk);
        Intrinsics.checkNotNullExpressionValue(okButton, "tvOk");

        // Local click handler that captures this fragment: it calls onOk if set, then dismiss().
        final class OkClick extends Lambda<Unit> implements Function1<View, Unit> {
            OkClick() {
                super(1);
            }

            @Override
            public Unit invoke(View o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                Function0<Unit> callback = MessageDialogFragment.this.onOk;
                if (callback != null) {
                    Unit result = (Unit) callback.invoke();
                }

                MessageDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        }

        AppUtilsKt.setOnClick((View) okButton, new OkClick());
    }

    // Finds a view of the fragment's layout by id and caches it
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cached = (View)viewCache.get(id);
        if (cached == null) {
            View view = getView();
            // Returns null without caching when no view hierarchy exists, so a later call looks
            // again.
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
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getPosition() {
        // Returns the layout resource id for the message dialog.
        return R.layout.dialog_message_fragment;
    }

    @Override
    public void releaseResources() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
