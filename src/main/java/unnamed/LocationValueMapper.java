/*
 * Converts a dictionary entry to text: nameSelector (id 0) yields its text field and codeSelector
 * (id 1) its value field. The two shared instances are created once and reused.
 */
package unnamed;

import app.response.DictionaryResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationValueMapper extends Lambda<CharSequence> implements Function1<DictionaryResponse, CharSequence> {
    public static final LocationValueMapper nameSelector = new LocationValueMapper(0);
    public static final LocationValueMapper codeSelector = new LocationValueMapper(1);
    // Selects which field this instance maps to text
    public final int id;

    public LocationValueMapper(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final CharSequence invoke(DictionaryResponse response) {
        String valueOf;
        // Starts null so that a null response still reaches String.valueOf.
        Object value = null;
        int i = this.id;
        if (i == 0) {
            if (response != null) {
                value = response.text;
            }
            // String.valueOf on a null reference returns the string "null". So a null response or
            // null text gives "null", never a null result.
            valueOf = String.valueOf(value);
        } else if (i == 1) {
            if (response != null) {
                value = response.value;
            }
            valueOf = String.valueOf(value);
        } else {
            // An instance built with any other id throws NullPointerException when invoked.
            throw null;
        }
        return valueOf;
    }
}
