package app.request.model;

/**
 * EventBus event without data: a farmer was added or edited, so a farmer detail screen reloads.
 */
public final class FarmerChangedEvent {
}
