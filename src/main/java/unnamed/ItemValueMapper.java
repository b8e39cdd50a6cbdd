/*
 * Maps a DictionaryResponse to a CharSequence for joining lists into strings. Id 0 yields the
 * item's value and id 1 yields its text.
 */
package unnamed;

import app.response.DictionaryResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemValueMapper extends Lambda<CharSequence> implements Function1<DictionaryResponse, CharSequence> {
    public static final ItemValueMapper firstInstance = new ItemValueMapper(0);
    public static final ItemValueMapper secondInstance = new ItemValueMapper(1);
    public final int $id;

    public ItemValueMapper(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final CharSequence invoke(DictionaryResponse obj) {
        int i = this.$id;
        Object none = null;
        if (i == 0) {
            // String.valueOf turns a null item or a null field into the four-letter string "null",
            // not an empty string. That string then appears in any joined output.
            return String.valueOf(((DictionaryResponse) obj) != null ? ((DictionaryResponse) obj).value : none);
        } else if (i == 1) {
            return String.valueOf(((DictionaryResponse) obj) != null ? ((DictionaryResponse) obj).text : none);
        } else {
            // Ids above 1 throw.
            throw null;
        }
    }
}
