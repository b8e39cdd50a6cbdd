package app.request.model;

/**
 * The text field is not final, so it can be replaced after construction.
 */
public final class OptionalTextHolder {
    public String text;

    // Default-arguments constructor: the text always starts out empty
    public OptionalTextHolder(String str, int i) {
        this.text = null;
    }

    public OptionalTextHolder(String str) {
        this.text = str;
    }
}
