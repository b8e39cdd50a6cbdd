package app.request.model;

/**
 * EventBus event without data: the support request list must load again.
 */
public class RefreshRequestEvent {
}
