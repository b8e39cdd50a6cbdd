package app.request.model;

/**
 * EventBus event without data: the support request detail must load again.
 */
public final class ReloadSupportRequestEvent {
}
