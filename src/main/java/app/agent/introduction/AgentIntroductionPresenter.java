/*
 * A presenter for AgentIntroductionFragment that adds nothing to BasePresenter.
 */
package app.agent.introduction;

import app.base.BasePresenter;

public final class AgentIntroductionPresenter extends BasePresenter<Object> {
}
