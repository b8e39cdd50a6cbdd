package tortanor;

/**
 * Holds the add-plan screen whose start date FromDateChangedListener checks and sets.
 */
public final class FromDateHolder {
    public final TortaNorFragment owner;

    public FromDateHolder(TortaNorFragment owner) {
        this.owner = owner;
    }
}
