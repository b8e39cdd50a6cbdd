/*
 * Maps the owner's typeSaleId to an AgentLevel by scanning AgentLevel.values() in declaration
 * order and returning the first constant with an equal code. The owner is reread on each invoke.
 */
package app.response;

import app.enums.AgentLevel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnumTypeLookup extends Lambda<AgentLevel> implements Function0<AgentLevel> {
    public final AgencyResponse owner;

    public EnumTypeLookup(AgencyResponse agencyResponse) {
        super(0);
        this.owner = agencyResponse;
    }

    // Returns the AgentLevel whose code equals the owner's typeSaleId, or null.
    @Override
    public AgentLevel invoke() {
        Integer typeSaleId = this.owner.typeSaleId;
        AgentLevel[] values = AgentLevel.values();
        int length = values.length;
        int i = 0;
        while (i < length) {
            AgentLevel agentLevel = values[i];
            // With typeSaleId null no constant can match. With typeSaleId 3, the first level whose
            // code is 3 is returned.
            if (typeSaleId == null || agentLevel.code != typeSaleId.intValue()) {
                i++;
            } else {
                return agentLevel;
            }
        }
        return null;
    }
}
