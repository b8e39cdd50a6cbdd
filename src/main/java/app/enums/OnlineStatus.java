package app.enums;

/**
 * Tab of a routing plan's task list: tasks still waiting for a visit, or tasks already visited.
 * Passed to the tab by name().
 */
public enum OnlineStatus {
    Wait_go_online,
    Go_online
}
