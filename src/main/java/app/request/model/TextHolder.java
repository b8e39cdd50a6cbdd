package app.request.model;

import x1.p.c.g;

/**
 * Holds one text value; the field is final and set once here.
 */
public final class TextHolder {
    public final String text;

    public TextHolder(String str) {
        g.e(str, "text");
        this.text = str;
    }
}
