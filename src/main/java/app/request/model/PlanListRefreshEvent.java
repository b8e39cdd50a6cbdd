package app.request.model;

/**
 * EventBus event without data: the visit plan list must load again. The events of a plan added,
 * updated (PlanChangedEvent) or deleted (PlanDeletedEvent) are kinds of it, so the plan list
 * (PlanListFragment) reloads on each of them.
 */
public class PlanListRefreshEvent {
}
