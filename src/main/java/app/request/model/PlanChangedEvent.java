package app.request.model;

/**
 * EventBus event without data: a business plan was added or updated.
 */
public final class PlanChangedEvent {
}
