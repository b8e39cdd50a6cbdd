package app.detail.session;

/**
 * The farm history's season-filter click, as the filter sheet's selection handler
 * (TimeFilterSelectedAction) sees it: it carries the screen whose filter is being chosen.
 */
public final class TimeFilterClickAction {
    public final FarmHistoryFragment fragment;

    public TimeFilterClickAction(FarmHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
