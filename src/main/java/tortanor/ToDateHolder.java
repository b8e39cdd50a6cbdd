package tortanor;

/**
 * Holds the add-plan screen whose end date ToDateChangedListener checks and sets.
 */
public final class ToDateHolder {
    public final TortaNorFragment owner;

    public ToDateHolder(TortaNorFragment owner) {
        this.owner = owner;
    }
}
