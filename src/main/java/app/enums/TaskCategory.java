package app.enums;

/**
 * Kind of a routing task: a visit to a target, or another task. {@link #code} is the task type
 * sent to the server and passed as KEY_TYPE; screens also pass the constant by name().
 */
public enum TaskCategory {
    Go_online(1),
    Other_task(2);

    public final int code;

    TaskCategory(int code) {
        this.code = code;
    }
}
