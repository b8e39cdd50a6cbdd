package app.enums;

/**
 * Edit state of an entity row, kept in BaseEntity.entityState (JSON "MISAEntityState") as
 * {@link #code}. DefaultItemProvider maps a stored code back to its mode, NONE when none matches.
 */
public enum ActionMode {
    NONE(0),
    ADD(1),
    EDIT(2),
    DELETE(3);

    public final int code;

    ActionMode(int code) {
        this.code = code;
    }
}
