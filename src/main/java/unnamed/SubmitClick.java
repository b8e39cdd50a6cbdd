package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.LayoutIds;
import app.ui.base.BaseActivity;
import app.request.model.NameHolder;
import app.update.result.UpdateResultFragment;
import app.utils.ShowKeyboardNow;
import b2.a.a.c;
import vn.com.cyretro.binhdien.staff.R;
import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * $id 0 just goes back. 1 validates edContent before submitting. Any other id throws
 * NullPointerException.
 */
public final class SubmitClick extends h implements l<View, k> {
    public final int $id;
    public final Object $this;

    public SubmitClick(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object e(Object view) {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            g.e((View) view, "it");
            AppCompatEditText editText = (AppCompatEditText) ((UpdateResultFragment) this.$this).findCachedView(LayoutIds.edContent);
            g.d(editText, "edContent");
            CharSequence content = editText.getText();
            // A null or zero-length text counts as empty. Whitespace-only text passes.
            if ((content != null && content.length() != 0 ? 0 : 1) != 0) {
                UpdateResultFragment fragment = (UpdateResultFragment) this.$this;
                String message = fragment.Z0(R.string.template_error_enter_require, fragment.Y0(R.string.result_request_support));
                g.d(message, "getString(R.string.templ\u2026.result_request_support))");
                fragment.showWarning(message, 0);
                BaseActivity activity = ((UpdateResultFragment) this.$this).requireBaseActivity();
                EditText textView = (AppCompatEditText) ((UpdateResultFragment) this.$this).findCachedView(LayoutIds.edContent);
                g.d(textView, "edContent");
                g.e(activity, "context");
                g.e(textView, "textView");
                // Posting delays showing the keyboard until the view's queue runs. This follows
                // the warning.
                textView.post(new ShowKeyboardNow(textView, activity));
            } else {
                // The entered text is posted as a NameHolder before going back, so the event is
                // sent while this fragment is still in place.
                c bus = c.b();
                AppCompatEditText textView = (AppCompatEditText) ((UpdateResultFragment) this.$this).findCachedView(LayoutIds.edContent);
                g.d(textView, "edContent");
                String name = String.valueOf(textView.getText());
                bus.g(new NameHolder(name));
                ((UpdateResultFragment) this.$this).requireBaseActivity().onBackPressed();
            }
            return k.a;
        }
        g.e((View) view, "it");
        ((UpdateResultFragment) this.$this).requireBaseActivity().onBackPressed();
        return k.a;
    }
}
