/*
 * Row type that SelectDateDelegate casts its items to; it has no fields of its own.
 */
package app.cost.adapter;

import app.response.TaskDetail;

public class SelectDateItem extends TaskDetail {
    public SelectDateItem() {
        super(null, null, null, null, null, null, null, 127);
    }
}
