package app.request.model;

/**
 * EventBus event without data: the visit plan list must load again.
 */
public final class PlanListRefreshEvent {
}
