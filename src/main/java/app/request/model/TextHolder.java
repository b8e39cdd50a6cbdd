/*
 * Wraps one final String text; the constructor throws when given null.
 */
package app.request.model;

import kotlin.jvm.internal.Intrinsics;

public final class TextHolder {
    public final String text;

    public TextHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
    }
}
