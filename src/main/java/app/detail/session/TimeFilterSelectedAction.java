/*
 * Handles picking a time filter: it stores the selected item on the fragment, reloads the history,
 * and shows the item's value in the filter field.
 */
package app.detail.session;

import app.ViewIds;
import app.base.item.SelectItem;

import vn.com.cyretro.binhdien.customview.texts.TextInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeFilterSelectedAction extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
    public final TimeFilterClickAction wrapper;

    public TimeFilterSelectedAction(TimeFilterClickAction timeFilterClickAction) {
        super(1);
        this.wrapper = timeFilterClickAction;
    }

    @Override
    public Unit invoke(SelectItem<?, String> selectItem) {
        FarmHistoryFragment fragment = wrapper.fragment;
        // The filter must be stored before refreshHistory so that the reload uses the new
        // selection.
        fragment.seasonFilter = (SelectItem) selectItem;
        // After the refresh, the filter field shows the item's value, or null when no item was
        // selected.
        fragment.refreshHistory();
        ((TextInputView) fragment.findCachedView(ViewIds.tivTimeFilter)).setContent(selectItem != null ? selectItem.value : null);
        return Unit.INSTANCE;
    }
}
