/*
 * Reacts to a search query by posting the current text of the agent search box on the default
 * EventBus as an OptionalTextHolder, then logging the EVENT_AGENT_REFER_LIST event through the
 * fragment. The String argument is only null-checked, and the query is read back from the
 * SearchView itself.
 */
package app.agent.introduction;

import app.ViewIds;
import app.request.model.OptionalTextHolder;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentSearchListener extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * The fragment is needed both to look up the search view and to log the event.
     */
    public final AgentIntroductionFragment fragment;

    public AgentSearchListener(AgentIntroductionFragment agentIntroductionFragment) {
        super(1);
        this.fragment = agentIntroductionFragment;
    }

    @Override
    public Unit invoke(String obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        EventBus.getDefault().post(new OptionalTextHolder(((SearchView) fragment._$_findCachedViewById(ViewIds.svSearchAgent)).getQuery()));
        fragment.logFirebaseEvent("EVENT_AGENT_REFER_LIST");
        return Unit.INSTANCE;
    }
}
