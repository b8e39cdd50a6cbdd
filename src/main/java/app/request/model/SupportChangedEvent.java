package app.request.model;

/**
 * EventBus event without data: a support request was updated.
 */
public final class SupportChangedEvent {
}
