/*
 * Handles a tapped history task by opening a FarmActionLogFragment in the hosting activity. The
 * task is serialized to JSON and stored in the fragment's arguments under the key "TASK_RESPONSE",
 * so the receiving fragment must read that same key and parse it. A null task stores a null value
 * under that key.
 */
package app.detail.session;

import app.farm.actionlog.FarmActionLogFragment;
import app.response.HistorySessionTaskResponse;
import app.ui.base.BaseActivity;
import app.ui.helpers.FormatUtilsKt;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// TaskResultHandler class implementing the Function1 interface
public final class TaskResultHandler extends Lambda<Unit> implements Function1<HistorySessionTaskResponse, Unit> {
    public final FarmHistoryFragment fragment;

    public TaskResultHandler(FarmHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(HistorySessionTaskResponse historySessionTaskResponse) {
        BaseActivity requireBaseActivity = fragment.requireBaseActivity();
        FarmActionLogFragment farmActionLogFragment = new FarmActionLogFragment();
        // A bundle cannot hold the response object directly, so it is passed as a JSON string.
        farmActionLogFragment.setArguments(BundleKt.bundleOf(new Pair[]{
                new Pair("TASK_RESPONSE", historySessionTaskResponse != null ? FormatUtilsKt.toJson(historySessionTaskResponse) : null)
        }));
        // The mask 14 lets the last three optional arguments of addFragment take their defaults.
        BaseActivity.addFragment(requireBaseActivity, farmActionLogFragment, false, 0, null, 14, null);
        return Unit.INSTANCE;
    }
}
