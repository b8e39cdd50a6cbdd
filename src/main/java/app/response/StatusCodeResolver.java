/*
 * Resolves a RoutingTask's targetObjectTypeId into the AgencyLevelFilter constant whose code
 * equals it, scanning the constants afresh on each invoke.
 */
package app.response;

import app.enums.AgencyLevelFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusCodeResolver extends Lambda<AgencyLevelFilter> implements Function0<AgencyLevelFilter> {
    public final RoutingTask task;

    @Override
    public AgencyLevelFilter invoke() {
        Integer type = this.task.targetObjectTypeId;
        // first filter whose id matches the task's type, or null
        for (AgencyLevelFilter filter : AgencyLevelFilter.values()) {
            // A null type never matches, so it yields null; if two constants share a code, the one
            // declared first wins.
            if (type != null && filter.code == type.intValue()) {
                return filter;
            }
        }
        return null;
    }

    public StatusCodeResolver(RoutingTask task) {
        super(0);
        this.task = task;
    }
}
