package app.request.model;

/**
 * EventBus event without data: a business plan was added or updated; the plan list reloads.
 */
public final class PlanChangedEvent extends PlanListRefreshEvent {
}
