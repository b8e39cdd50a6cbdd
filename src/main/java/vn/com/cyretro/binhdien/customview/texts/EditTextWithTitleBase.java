package vn.com.cyretro.binhdien.customview.texts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of EditTextWithTitle that gives it the text property the forms use: reading it returns the
 * field's current text, assigning it shows the given text (null shows an empty field).
 */
public abstract class EditTextWithTitleBase extends LinearLayout {

    public EditTextWithTitleBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return currentText();
    }

    public void setText(String text) {
        showText(text);
    }

    /** The text the field holds now. */
    protected abstract String currentText();

    /** Shows text in the field, as text set from code (not as typing). */
    protected abstract void showText(String text);
}
