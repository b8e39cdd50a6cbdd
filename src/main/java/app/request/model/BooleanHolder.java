/*
 * Wraps one immutable boolean flag, set only at construction.
 */
package app.request.model;

public final class BooleanHolder {
    public final boolean enabled;

    public BooleanHolder(boolean z) {
        this.enabled = z;
    }
}
