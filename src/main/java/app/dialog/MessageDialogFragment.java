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

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * One-button message dialog. message defaults to empty text, so tvMessage shows nothing when no
 * message is set.
 */
public final class MessageDialogFragment extends BaseDialogFragment {

    public CharSequence okText;
    
    public CharSequence message = "";

    public CharSequence title;

    public x1.p.b.a<k> onOk;

    public HashMap viewCache;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The dialog can only be closed with the OK button
        o0 = false;
        // setCancelable(false) makes the dialog ignore back presses and outside touches. It is
        // skipped when t0 is null.
        Dialog dialog = this.t0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        TextView messageView = (AppCompatTextView) this.findCachedView(ViewIds.tvMessage);
        g.d(messageView, "tvMessage");
        messageView.setText(this.message);
        CharSequence okLabel = this.okText;
        // A null okText keeps the layout's label.
        if (okLabel != null) {
            TextView okView = (AppCompatTextView) this.findCachedView(ViewIds.tvOk);
            g.d(okView, "tvOk");
            okView.setText(okLabel);
        }

        CharSequence titleLabel = this.title;
        // tvTitle is made visible only when a title is given. Otherwise it keeps the layout's
        // visibility.
        if (titleLabel != null) {
            AppCompatTextView titleView = (AppCompatTextView) this.findCachedView(ViewIds.tvTitle);
            g.d(titleView, "tvTitle");
            AppUtilsKt.setVisible((View) titleView);
            TextView titleText = (AppCompatTextView) this.findCachedView(ViewIds.tvTitle);
            g.d(titleText, "tvTitle");
            titleText.setText(titleLabel);
        }

        AppCompatTextView okButton = (AppCompatTextView) this.findCachedView(ViewIds.tvOk);
        g.d(okButton, "tvOk");

        // A local class, so onOk is read at click time. A callback assigned after the view is
        // created still runs.
        final class OkClick extends h implements l<View, k> {
            OkClick() {
                super(1);
            }

            @Override
            public Object e(Object o) {
                g.e((View) o, "it");
                x1.p.b.a<k> callback = MessageDialogFragment.this.onOk;
                // With no onOk set, only T1 runs. The callback always runs before T1.
                if (callback != null) {
                    k result = (k) callback.a();
                }

                MessageDialogFragment.this.T1();
                return k.a;
            }
        }

        AppUtilsKt.setOnClick((View) okButton, new OkClick());
    }

    // Finds a view of the fragment's layout by id and caches it
    public View findCachedView(int id) {
        // No view yet means null and nothing cached. An id absent from the layout is cached as
        // null and looked up again.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cached = (View)viewCache.get(id);
        if (cached == null) {
            View view = T;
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
        // Clearing stops views of the destroyed layout from being returned after a new one is
        // created.
        super.onDestroyView();
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getPosition() {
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
