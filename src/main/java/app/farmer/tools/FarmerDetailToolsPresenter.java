/*
 * Presenter for the farmer tools screen; it adds nothing to BasePresenter.
 */
package app.farmer.tools;

import app.base.BasePresenter;
import app.base.Presenter;

public final class FarmerDetailToolsPresenter extends BasePresenter<Object> {}
