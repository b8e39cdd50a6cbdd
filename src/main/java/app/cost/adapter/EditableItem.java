package app.cost.adapter;

import app.response.TaskDetail;

/**
 * Item type whose valueStr is edited in place by TextChangeListener.
 */
public class EditableItem extends TaskDetail {
    /** Whether the row shows; TypingValueAdapter hides (GONE) the row of an item with false. */
    public boolean visible = true;

    public EditableItem() {
        super(null, null, null, null, null, null, null, 127);
    }
}
