/*
 * Turns a DictionaryResponse into display text for a Function1 caller. The shared valueSelector
 * (id 0) yields its value and textSelector (id 1) yields its text.
 */
package unnamed;

import app.response.DictionaryResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodeSelector extends Lambda<CharSequence> implements Function1<DictionaryResponse, CharSequence> {
    public static final CodeSelector valueSelector = new CodeSelector(0);
    public static final CodeSelector textSelector = new CodeSelector(1);
    public final int $id;

    public CodeSelector(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final CharSequence invoke(DictionaryResponse input) {
        int i = this.$id;
        // Because this is typed Object, String.valueOf takes its Object overload: a null response
        // or a null field comes out as the four-character string "null", not as null.
        Object fallback = null;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            DictionaryResponse response = (DictionaryResponse) input;
            return String.valueOf(response != null ? response.text : fallback);
        }
        DictionaryResponse response = (DictionaryResponse) input;
        return String.valueOf(response != null ? response.value : fallback);
    }
}
