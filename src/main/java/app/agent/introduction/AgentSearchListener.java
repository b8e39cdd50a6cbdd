package app.agent.introduction;

import app.ViewIds;
import app.request.model.OptionalTextHolder;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

public final class AgentSearchListener extends h implements l<String, k> {
    public final AgentIntroductionFragment fragment;

    public AgentSearchListener(AgentIntroductionFragment agentIntroductionFragment) {
        super(1);
        this.fragment = agentIntroductionFragment;
    }

    /**
     * The passed string is only null-checked. The query is read from svSearchAgent instead, so
     * this fragment's view must still be attached when the listener fires.
     */
    @Override
    public Object e(Object obj) {
        g.e((String) obj, "it");
        b2.a.a.c.b().g(new OptionalTextHolder(((SearchView) fragment._$_findCachedViewById(ViewIds.svSearchAgent)).getQuery()));
        fragment.logFirebaseEvent("EVENT_AGENT_REFER_LIST");
        return k.a;
    }
}
