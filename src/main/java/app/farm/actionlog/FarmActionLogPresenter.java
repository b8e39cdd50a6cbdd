package app.farm.actionlog;

import app.base.BasePresenter;

/**
 * Empty presenter. The action log loads nothing itself and takes the task from its arguments.
 */
public final class FarmActionLogPresenter extends BasePresenter<Object> {
}
