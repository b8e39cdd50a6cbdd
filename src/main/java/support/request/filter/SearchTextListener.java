/*
 * On each search query, stores the text in the fragment's shared filterParam and posts a
 * SupportRequest event built from that same object to the default EventBus. It then logs a
 * Firebase search event.
 */
package support.request.filter;

import app.request.model.SupportRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class SearchTextListener extends Lambda<Unit> implements Function1<String, Unit> {

    public final SupportRequestFragment fragment;

    @Override
    public Unit invoke(String p1) {
        String query = (String) p1;
        Intrinsics.checkNotNullParameter(query, "it");
        // The text is set before posting so the event is built from the updated filterParam.
        this.fragment.filterParam.setSearchText(query);
        EventBus.getDefault().post(new SupportRequest(this.fragment.filterParam));

        this.fragment.logFirebaseEvent("EVENT_SUPPORT_SEARCH_LIST");
        return Unit.INSTANCE;
    }

    public SearchTextListener(SupportRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
