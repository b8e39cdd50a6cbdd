/*
 * Wraps one mutable String name that may be null.
 */
package app.request.model;

public final class NameHolder {
    public String name;

    public NameHolder(String str) {
        this.name = str;
    }
}
