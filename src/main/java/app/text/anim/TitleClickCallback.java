/*
 * One-argument Kotlin click function for an EditTextWithTitle. It ignores the clicked View, runs
 * the view's selectorClickCallback if one is set, and returns Unit.
 */
package app.text.anim;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

public final class TitleClickCallback extends Lambda<Unit> implements Function1<View, Unit> {
    public final EditTextWithTitle titleView;

    @Override
    public Unit invoke(View it) {
        // The callback field is read at click time, so a callback assigned after this handler was
        // created is still used.
        Function0<Unit> callback = this.titleView.selectorClickCallback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public TitleClickCallback(EditTextWithTitle editTextWithTitle) {
        // 1 is the arity, matching the single View argument.
        super(1);
        this.titleView = editTextWithTitle;
    }
}
