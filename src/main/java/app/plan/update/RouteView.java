/*
 * The view contract that the presenter actions call back into: position update, item list, request
 * result and refresh.
 */
package app.plan.update;

import app.base.ExtendedMvpView;

import vn.com.cyretro.binhdien.data.params.UpdatePositionParam;

public interface RouteView extends ExtendedMvpView {
	void updatePosition(UpdatePositionParam param, boolean online);
	void showItems(Object body);
	void showResult(Object data);
	void refresh();
}
