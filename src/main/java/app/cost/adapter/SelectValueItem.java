/*
 * Row type that SelectValueDelegate casts its items to; it has no fields of its own.
 */
package app.cost.adapter;

import app.response.TaskDetail;

public class SelectValueItem extends TaskDetail {
    public SelectValueItem() {
        super(null, null, null, null, null, null, null, 127);
    }
}
