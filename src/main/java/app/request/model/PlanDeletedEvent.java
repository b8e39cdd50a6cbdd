package app.request.model;

/**
 * EventBus event without data: a visit plan was deleted.
 */
public final class PlanDeletedEvent {
}
