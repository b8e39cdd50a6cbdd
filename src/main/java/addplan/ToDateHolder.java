package addplan;

/**
 * Holds the add-plan screen whose end date ToDateChangedListener checks and sets.
 */
public final class ToDateHolder {
    public final AddPlanFragment owner;

    public ToDateHolder(AddPlanFragment owner) {
        this.owner = owner;
    }
}
