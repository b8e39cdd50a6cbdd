package addplan;

/**
 * Holds the add-plan screen whose start date FromDateChangedListener checks and sets.
 */
public final class FromDateHolder {
    public final AddPlanFragment owner;

    public FromDateHolder(AddPlanFragment owner) {
        this.owner = owner;
    }
}
