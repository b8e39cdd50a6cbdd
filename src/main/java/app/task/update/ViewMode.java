/*
 * The fragment branches on these ordinals, so reordering changes which controls show.
 */
package app.task.update;

public enum ViewMode {
    FULL,
    EDIT,
    VIEW
}
