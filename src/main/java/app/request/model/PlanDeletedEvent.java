package app.request.model;

/**
 * EventBus event without data: a visit plan was deleted; the plan list reloads.
 */
public final class PlanDeletedEvent extends PlanListRefreshEvent {
}
