/*
 * Spreads one focus change of an EditTextWithTitle to every callback in its focusListeners. When
 * focus is gained, it first moves the caret to the end of the text.
 */
package app.text.anim;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

public final class TitleFocusNotifier extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final EditTextWithTitle titleView;

    @Override
    public Unit invoke(Boolean hasFocus) {
        // Unboxing means a null argument would throw here before any listener runs.
        boolean focused = hasFocus.booleanValue();
        if (focused) {
            this.titleView.getEditText().setSelection(this.titleView.getEditText().length());
        }
        // Listeners run in the collection's iteration order and all receive the same value; null
        // entries are skipped instead of stopping the loop.
        for (Function1<Boolean, Unit> callback : this.titleView.focusListeners) {
            if (callback != null) {
                callback.invoke(focused);
            }
        }
        return Unit.INSTANCE;
    }

    public TitleFocusNotifier(EditTextWithTitle editTextWithTitle) {
        super(1);
        this.titleView = editTextWithTitle;
    }
}
