/*
 * Click handler for one agent row: it passes the row's agency to the adapter's item-click
 * function, if the adapter has one.
 */
package app.agent.list;

import android.view.View;

import app.response.AgencyResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class AgentItemClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final AgentListAdapter adapter;
    /**
     * The row's data as captured at bind time; it may be null.
     */
    public final AgencyResponse agency;

    public AgentItemClickLambda(AgentListAdapter adapter, AgencyResponse agency) {
        super(1);
        this.adapter = adapter;
        this.agency = agency;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The adapter's callback is optional; with none set, a tap does nothing.
        Function1<AgencyResponse, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.agency);
        }
        return Unit.INSTANCE;
    }
}
