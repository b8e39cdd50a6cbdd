/*
 * Row type that TitleActionDelegate binds and passes to its click listener.
 */
package app.cost.adapter;

import app.response.TaskDetail;

public class TitleItem extends TaskDetail {
    public TitleItem() {
        super(null, null, null, null, null, null, null, 127);
    }
}
