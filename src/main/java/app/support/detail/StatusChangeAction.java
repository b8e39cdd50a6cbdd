/*
 * Turns the status code picked in the update status dialog into an edited copy of the fragment's
 * detail, stored as editedDetail with the matching SupportRequestStatus code and its localised
 * text. Picking IN_REVIEW opens UpdateResultFragment for more input. Any other choice sends
 * editedDetail straight to the presenter.
 */
package app.support.detail;

import app.enums.SupportRequestStatus;
import app.response.RequestSupportResponse;
import app.update.result.UpdateResultFragment;
import app.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the status picked in the update status dialog to a copy of the request.
 */
public final class StatusChangeAction extends Lambda implements Function1 {
    public final UpdateStatusAction parent;

    public StatusChangeAction(UpdateStatusAction parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object value) {
        // The dialog reports the status as a Number, read here as an int code.
        int selectedCode = ((Number)value).intValue();
        SupportDetailFragment fragment = this.parent.host.fragment;
        RequestSupportResponse edited;
        if(fragment.detail != null) {

            edited = RequestSupportResponse.copy(fragment.detail, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, -1, 262143);
            SupportRequestStatus[] statuses = SupportRequestStatus.values();

            SupportRequestStatus found = null;
            // Linear search over all enum values for the first one whose code equals the picked
            // code.
            for (int index = 0, count = statuses.length; index < count; ++index) {
                SupportRequestStatus status = statuses[index];
                if (status.getCode() == selectedCode) {
                    found = status;
                    break;
                }
            }
            SupportRequestStatus status = found;

            // An unknown code falls back to PENDING, so a code that matches no value stores
            // PENDING's code and text.
            if(status == null) {
                status = SupportRequestStatus.PENDING;
            }

            edited.state = status.getCode();
            edited.stateText = this.parent.host.fragment.getString(status.getTextRes());
        } else {
            edited = null;
        }

        fragment.editedDetail = edited;
        // Tests the raw picked code, not the resolved status, so IN_REVIEW opens the result screen
        // even when detail and edited are null. On that path the fragment's NameHolder handler is
        // the shown code that later sends editedDetail.
        if(selectedCode == SupportRequestStatus.IN_REVIEW.getCode()) {
            BaseActivity.addFragment$default(this.parent.host.fragment.requireBaseActivity(), new UpdateResultFragment(), false, 0, null, 14, null);
        } else {
            ((SupportDetailPresenter)this.parent.host.fragment.getPresenter()).updateDetail(this.parent.host.fragment.editedDetail);
        }
        return Unit.INSTANCE;
    }
}
