package app.detail.session;

import app.ViewIds;
import app.base.item.SelectItem;

import vn.com.cyretro.binhdien.customview.texts.TextInputView;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

public final class TimeFilterSelectedAction extends h implements l<SelectItem<?, String>, k> {
    public final TimeFilterClickAction wrapper;

    public TimeFilterSelectedAction(TimeFilterClickAction timeFilterClickAction) {
        super(1);
        this.wrapper = timeFilterClickAction;
    }

    /**
     * The filter is stored before refreshHistory() so the reload sees the new value. A null
     * selection clears both the filter and the field's text.
     */
    @Override
    public k e(SelectItem<?, String> selectItem) {
        FarmHistoryFragment fragment = wrapper.fragment;
        fragment.seasonFilter = selectItem;
        fragment.refreshHistory();
        ((TextInputView) fragment.findCachedView(ViewIds.tivTimeFilter)).setContent(selectItem != null ? selectItem.value : null);
        return k.a;
    }
}
