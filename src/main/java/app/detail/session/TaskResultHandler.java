package app.detail.session;

import app.farm.actionlog.FarmActionLogFragment;
import app.response.HistorySessionTaskResponse;
import app.ui.base.BaseActivity;
import app.ui.helpers.FormatUtilsKt;

import r1.a.a.b.b;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

// TaskResultHandler class implementing the Function1 interface
public final class TaskResultHandler extends h implements l<HistorySessionTaskResponse, k> {
    public final FarmHistoryFragment fragment;

    public TaskResultHandler(FarmHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Opens the action log for the tapped task. The response is passed as JSON under
     * "TASK_RESPONSE", or as null when there is no response.
     */
    @Override
    public k e(HistorySessionTaskResponse historySessionTaskResponse) {
        BaseActivity requireBaseActivity = fragment.requireBaseActivity();
        FarmActionLogFragment farmActionLogFragment = new FarmActionLogFragment();
        farmActionLogFragment.O1(b.e(new x1.e[]{
                new x1.e("TASK_RESPONSE", historySessionTaskResponse != null ? FormatUtilsKt.toJson(historySessionTaskResponse) : null)
        }));
        BaseActivity.addFragment(requireBaseActivity, farmActionLogFragment, false, 0, null, 14, null);
        return k.a;
    }
}
