/*
 * Handles clicks for a TextInputView, with the action chosen by id. Ids 0 and 1 both move focus to
 * its edit field, and id 2 clears the edit field by setting an empty string.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextInputClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $this;

    public TextInputClickHandler(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(View obj) {
        int i = this.$id;
        if (i == 0) {
            View view = (View) obj;
            // Kotlin's null check: a null clicked view throws before focus is requested.
            Intrinsics.checkNotNullParameter(view, "it");
            ((TextInputView) this.$this).requestEditFocus();
            return Unit.INSTANCE;
        } else if (i == 1) {
            View view2 = (View) obj;
            // Same action as id 0.
            Intrinsics.checkNotNullParameter(view2, "it");
            ((TextInputView) this.$this).requestEditFocus();
            return Unit.INSTANCE;
        } else if (i == 2) {
            View view3 = (View) obj;
            Intrinsics.checkNotNullParameter(view3, "it");
            ((TextInputView) this.$this).getEditText().setText("");
            return Unit.INSTANCE;
        } else {
            // Ids above 2 throw.
            throw null;
        }
    }
}
