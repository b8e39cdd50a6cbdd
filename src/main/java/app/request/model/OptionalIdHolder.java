package app.request.model;

public final class OptionalIdHolder {
    public final Long value;

    // Default-arguments constructor: the value always starts out empty
    public OptionalIdHolder(Long value, int i) {
        this.value = null;
    }

    /**
     * No id: the receivers reload whatever they show.
     */
    public OptionalIdHolder() {
        this(null);
    }

    /**
     * Stores the given id as is; a null id is accepted.
     */
    public OptionalIdHolder(Long l) {
        this.value = l;
    }
}
