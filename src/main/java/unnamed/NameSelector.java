/*
 * Maps a DictionaryResponse to a CharSequence for a Function1 caller. The shared valueSelector (id
 * 0) returns its value and textSelector (id 1) returns its text.
 */
package unnamed;

import app.response.DictionaryResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameSelector extends Lambda<CharSequence> implements Function1<DictionaryResponse, CharSequence> {
    public static final NameSelector valueSelector = new NameSelector(0);
    public static final NameSelector textSelector = new NameSelector(1);
    public final int $id;

    public NameSelector(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final CharSequence invoke(DictionaryResponse input) {
        int i = this.$id;
        // Because the fallback is an Object, String.valueOf uses its Object overload, so a null
        // response or a null field yields the text "null" rather than null.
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
