package app.enums;

/**
 * Confirmation state of an agent introduction (AgencyResponse.agentIntroStatus holds
 * {@link #code}). The introduction tabs pass the constant by name().
 */
public enum AgentConfirmState {
    Wait_for_confirmation(1),
    Agent_created(2),
    Reject(3);

    public final int code;

    AgentConfirmState(int code) {
        this.code = code;
    }
}
