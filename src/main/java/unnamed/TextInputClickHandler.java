package unnamed;

import android.view.View;

import vn.com.cyretro.binhdien.customview.texts.TextInputView;

/**
 * Click handler for a TextInputView. Ids 0 and 1 both move focus to the edit field, and 2 sets its
 * text to the empty string. Other ids throw NullPointerException.
 */
public final class TextInputClickHandler extends x1.p.c.h implements x1.p.b.l<View, x1.k> {
    public final int $id;
    public final Object $this;

    public TextInputClickHandler(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object e(Object obj) {
        int i = this.$id;
        if (i == 0) {
            View view = (View) obj;
            x1.p.c.g.e(view, "it");
            ((TextInputView) this.$this).requestEditFocus();
            return x1.k.a;
        } else if (i == 1) {
            View view2 = (View) obj;
            x1.p.c.g.e(view2, "it");
            ((TextInputView) this.$this).requestEditFocus();
            return x1.k.a;
        } else if (i == 2) {
            View view3 = (View) obj;
            x1.p.c.g.e(view3, "it");
            ((TextInputView) this.$this).getEditText().setText("");
            return x1.k.a;
        } else {
            throw null;
        }
    }
}
