package app.enums;

/**
 * Action a permission check asks for; {@link #value} is its bit in a permission entry's mask, and
 * the check passes when all of its bits are set.
 */
public enum Permission {
    View(1L),
    Add(2L),
    Edit(4L),
    Delete(8L),
    ApproveRequest(16L),
    BornSales(32L);

    public final long value;

    Permission(long value) {
        this.value = value;
    }
}
