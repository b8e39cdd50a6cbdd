/*
 * Click handler for a TextInputViewV3. $id 0 and 1 both show the keyboard, and 2 empties the edit
 * text; other ids throw a NullPointerException via throw null.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputClearAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $this;

    public InputClearAction(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(View view) {
        // Every branch first rejects a null view through checkNotNullParameter, which throws
        // before the input view is touched.
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                // Clearing writes an empty string, so the field ends up empty rather than holding
                // null text.
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((TextInputViewV3) this.$this).getEditText().setText("");
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter((View) view, "it");
            ((TextInputViewV3) this.$this).showKeyboard();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) view, "it");
        ((TextInputViewV3) this.$this).showKeyboard();
        return Unit.INSTANCE;
    }
}
