/*
 * Click handler, written as a one-argument Kotlin function of a View, for the clear action of an
 * ExtEditText. It empties the inner edit field, runs the view's optional onClearAction callback,
 * and then asks for the soft keyboard on that field. The clicked View argument is not used.
 */
package app.text.anim;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ViewIds;
import app.utils.ShowKeyboardNow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.ExtEditText;

public final class ClearButtonClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Context context;
    public final ExtEditText textView;

    @Override
    public Unit invoke(View it) {
        ((AppCompatEditText) this.textView.findCachedView(ViewIds.etExtEditText)).setText("");
        Function0<Unit> callback = this.textView.onClearAction;
        if (callback != null) {
            callback.invoke();
        }
        Context context = this.context;
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.textView.findCachedView(ViewIds.etExtEditText);
        // The keyboard request is posted to the field's queue instead of being run directly, so it
        // runs after the current click handling and after the text reset.
        appCompatEditText.post(new ShowKeyboardNow(appCompatEditText, context));
        return Unit.INSTANCE;
    }

    public ClearButtonClickHandler(ExtEditText extEditText, Context context) {
        // 1 is the arity of this function, matching its single View argument.
        super(1);
        this.textView = extEditText;
        this.context = context;
    }
}
