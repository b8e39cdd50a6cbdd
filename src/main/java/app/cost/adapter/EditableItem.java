package app.cost.adapter;

import app.response.TaskDetail;

/**
 * Item type whose valueStr is edited in place by TextChangeListener.
 */
public class EditableItem extends TaskDetail {
    public EditableItem() {
        super(null, null, null, null, null, null, null, 127);
    }
}
