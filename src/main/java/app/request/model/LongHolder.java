/*
 * Wraps one nullable Long that is fixed at construction.
 */
package app.request.model;

public final class LongHolder {
    public final Long value;

    public LongHolder(Long l) {
        this.value = l;
    }
}
