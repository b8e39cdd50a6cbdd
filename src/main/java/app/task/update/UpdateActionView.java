/*
 * Gets a finished update's result and its ActionMode, null for completion.
 */
package app.task.update;

import app.base.ExtendedMvpView;
import app.enums.ActionMode;

public interface UpdateActionView extends ExtendedMvpView {
    void onResult(Object obj, ActionMode actionMode);
}
