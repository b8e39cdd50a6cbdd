package app.farmer.detail.info;

import app.base.BasePresenter;

/**
 * Empty presenter. The farmer detail tab loads nothing itself; the container sends it the farmer.
 */
public final class FarmerDetailBasicInfoPresenter extends BasePresenter<Object> {
}
