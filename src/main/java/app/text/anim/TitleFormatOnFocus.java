/*
 * Reformats a numeric EditTextWithTitle when it loses focus. The current text is parsed into a
 * number and written back in currency form, so the field shows the formatted value after the user
 * leaves it. Gaining focus does nothing.
 */
package app.text.anim;

import android.widget.EditText;

import app.ui.helpers.FormatUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

public final class TitleFormatOnFocus extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final EditTextWithTitle titleView;

    @Override
    public Unit invoke(Boolean focused) {
        // Only loss of focus is handled. A null Boolean would throw on unboxing at this test.
        if (!focused) {
            EditText editText = this.titleView.getEditText();
            // numeric input is reformatted once the field loses focus
            if (editText.getInputType() == 2) {
                EditTextWithTitle editTextWithTitle = this.titleView;
                // parseNumber reads the displayed text and formatCurrency$default renders it back,
                // so the field holds formatted text whenever focus leaves it.
                editTextWithTitle.setText(FormatUtilsKt.formatCurrency$default(FormatUtilsKt.parseNumber(editTextWithTitle.getText()), null, null, null, false, false, 31));
            }
        }
        return Unit.INSTANCE;
    }

    public TitleFormatOnFocus(EditTextWithTitle editTextWithTitle) {
        super(1);
        this.titleView = editTextWithTitle;
    }
}
