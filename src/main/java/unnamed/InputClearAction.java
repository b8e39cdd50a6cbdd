package unnamed;

import android.view.View;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * $id 0 and 1 both show the keyboard. 2 replaces the text with an empty string. Any other id
 * throws NullPointerException on click.
 */
public final class InputClearAction extends h implements l<View, k> {
    public final int $id;
    public final Object $this;

    public InputClearAction(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object e(Object view) {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                g.e((View) view, "it");
                ((TextInputViewV3) this.$this).getEditText().setText("");
                return k.a;
            }
            g.e((View) view, "it");
            ((TextInputViewV3) this.$this).showKeyboard();
            return k.a;
        }
        g.e((View) view, "it");
        ((TextInputViewV3) this.$this).showKeyboard();
        return k.a;
    }
}
