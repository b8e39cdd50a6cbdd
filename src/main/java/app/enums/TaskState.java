package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * State of one step of a routing task (TaskListDetail.state holds {@link #code}, stateText the
 * text of {@link #labelRes}).
 */
public enum TaskState {
    Waiting(1, R.string.task_state_waiting),
    Done(2, R.string.task_state_done);

    public final int code;
    public final int labelRes;

    TaskState(int code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

    public final int getCode() {
        return code;
    }
}
