/*
 * Maps the userActive code of an AgencyResponse to the AgentStatus constant whose code equals it,
 * scanning constants in declaration order so the first constant with a repeated code wins.
 */
package app.response;

import app.enums.AgentStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeasonStateResolver extends Lambda<AgentStatus> implements Function0<AgentStatus> {
        public final AgencyResponse source;

        @Override
        public AgentStatus invoke() {
            Integer userActive = this.source.userActive;
            AgentStatus[] values = AgentStatus.values();
            int length = values.length;

            AgentStatus status;
            for(int index = 0; index < length; ++index) {
                status = values[index];
                int code = status.code;
                // A null userActive never matches, so the scan ends with a null result, as does a
                // code that no constant carries.
                if (userActive != null && code == userActive.intValue()) {
                    return status;
                }
            }

            status = null;
            return status;
        }

        public SeasonStateResolver(AgencyResponse source) {
            super(0);
            this.source = source;
        }
}
