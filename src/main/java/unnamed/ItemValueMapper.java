package unnamed;

import app.response.DictionaryResponse;

/**
 * Maps a DictionaryResponse to text: firstInstance uses its value, secondInstance its text. A null
 * item or field becomes the string "null" through String.valueOf.
 */
public final class ItemValueMapper extends x1.p.c.h implements x1.p.b.l<DictionaryResponse, CharSequence> {
    public static final ItemValueMapper firstInstance = new ItemValueMapper(0);
    public static final ItemValueMapper secondInstance = new ItemValueMapper(1);
    public final int $id;

    public ItemValueMapper(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final Object e(Object obj) {
        int i = this.$id;
        Object none = null;
        if (i == 0) {
            return String.valueOf(((DictionaryResponse) obj) != null ? ((DictionaryResponse) obj).value : none);
        } else if (i == 1) {
            return String.valueOf(((DictionaryResponse) obj) != null ? ((DictionaryResponse) obj).text : none);
        } else {
            throw null;
        }
    }
}
