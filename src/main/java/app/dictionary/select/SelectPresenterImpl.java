package app.dictionary.select;

import app.base.BasePresenter;
import app.base.SessionManager;
import app.enums.FilterKey;
import app.enums.ModuleCode;

import x1.k;

final public class SelectPresenterImpl extends BasePresenter<SelectView> implements SelectPresenter {

	/**
	 * Each load calls f() on the previous subscription before replacing it, so only the latest
	 * request is kept.
	 */
	public v1.a.k.b disposable;

	@Override
	public void loadLayout(ModuleCode layoutCode, FilterKey field) {
		withView(view -> {
			var previous = disposable;
			if (previous != null) previous.f();
			// A null field sends a null key.
			disposable = SessionManager.subscribe(SessionManager.instance, view, getScheduler().j0(layoutCode.moduleName, field != null ? field.key : null, layoutCode.moduleId), new MultiDictionaryCallback(view), false, 8);
			return k.a;
		});
	}

	@Override
	public void loadSelection(Integer selectedId) {
		withView(view -> {
			var previous = disposable;
			if (previous != null) previous.f();
			disposable = SessionManager.subscribe(SessionManager.instance, view, getScheduler().a(selectedId), new SingleDictionaryCallback(view), false, 8);
			return k.a;
		});
	}
}
