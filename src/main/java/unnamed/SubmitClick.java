/*
 * Click handler for UpdateResultFragment. $id 0 just goes back, and $id 1 submits the text of the
 * edContent field. Empty input shows a warning and brings the keyboard back to the field;
 * non-empty input is posted on the default EventBus as a NameHolder and the screen goes back.
 * Other ids throw a NullPointerException via throw null.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.LayoutIds;
import app.ui.base.BaseActivity;
import app.request.model.NameHolder;
import app.update.result.UpdateResultFragment;
import app.utils.ShowKeyboardNow;
import org.greenrobot.eventbus.EventBus;
import vn.com.cyretro.binhdien.staff.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $this;

    public SubmitClick(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(View view) {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter((View) view, "it");
            // If findCachedView returns null, checkNotNullExpressionValue throws a
            // NullPointerException naming edContent.
            AppCompatEditText editText = (AppCompatEditText) ((UpdateResultFragment) this.$this).findCachedView(LayoutIds.edContent);
            Intrinsics.checkNotNullExpressionValue(editText, "edContent");
            CharSequence content = editText.getText();
            // The 0/1 flag is 1 when the text is null or has length zero. Whitespace-only text
            // such as " " therefore counts as filled and is submitted.
            if ((content != null && content.length() != 0 ? 0 : 1) != 0) {
                UpdateResultFragment fragment = (UpdateResultFragment) this.$this;
                // The warning fills the required-field template with the result_request_support
                // string.
                String message = fragment.getString(R.string.template_error_enter_require, fragment.getString(R.string.result_request_support));
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.templ\u2026.result_request_support))");
                fragment.showWarning(message, 0);
                BaseActivity activity = ((UpdateResultFragment) this.$this).requireBaseActivity();
                EditText textView = (AppCompatEditText) ((UpdateResultFragment) this.$this).findCachedView(LayoutIds.edContent);
                Intrinsics.checkNotNullExpressionValue(textView, "edContent");
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(textView, "textView");
                // Posting queues ShowKeyboardNow on the view's message queue, so it runs after the
                // view's pending work rather than at once.
                textView.post(new ShowKeyboardNow(textView, activity));
            } else {
                EventBus bus = EventBus.getDefault();
                AppCompatEditText textView = (AppCompatEditText) ((UpdateResultFragment) this.$this).findCachedView(LayoutIds.edContent);
                Intrinsics.checkNotNullExpressionValue(textView, "edContent");
                // String.valueOf would turn a null text into "null", but the empty check above has
                // already sent null text to the warning branch. The name is posted before
                // onBackPressed runs.
                String name = String.valueOf(textView.getText());
                bus.post(new NameHolder(name));
                ((UpdateResultFragment) this.$this).requireBaseActivity().onBackPressed();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) view, "it");
        ((UpdateResultFragment) this.$this).requireBaseActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
