package app.request.model;

/**
 * EventBus event without data: a support request was updated. The request lists subscribe to it
 * as a RefreshRequestEvent and load again.
 */
public final class SupportChangedEvent extends RefreshRequestEvent {
}
