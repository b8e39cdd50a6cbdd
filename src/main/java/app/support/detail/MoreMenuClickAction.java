/*
 * Opens a SupportDetailMorePopup under the fragment's ivMore view on each click. The popup's
 * cancel callback is an UpdateStatusAction, which reaches back to the fragment through this
 * object's fragment field.
 */
package app.support.detail;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.support.detail.status.SupportDetailMorePopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the overflow menu of the support detail screen below the "more" button.
 */
final class MoreMenuClickAction extends Lambda implements Function1 {
    public final SupportDetailFragment fragment;

    MoreMenuClickAction(SupportDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        SupportDetailMorePopup popup = new SupportDetailMorePopup(this.fragment.requireBaseActivity());
        // The cancel callback, not a selection callback, is what leads to the status dialog.
        popup.onCancelCallback = new UpdateStatusAction(this);
        popup.showAsDropDown((AppCompatImageView)this.fragment.findCachedView(ViewIds.ivMore));
        return Unit.INSTANCE;
    }
}
