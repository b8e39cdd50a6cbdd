/*
 * Starts dictionary requests for a SelectView through SessionManager and routes results to the
 * matching callback.
 */
package app.dictionary.select;

import app.base.BasePresenter;
import app.base.SessionManager;
import app.enums.FilterKey;
import app.enums.ModuleCode;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

final public class SelectPresenterImpl extends BasePresenter<SelectView> implements SelectPresenter {

	/**
	 * Shared by both load methods, so only the latest request of either kind stays subscribed.
	 */
	public Disposable disposable;

	@Override
	public void loadLayout(ModuleCode layoutCode, FilterKey field) {
		withView(view -> {
			var previous = disposable;
			// Disposing first stops an earlier response from reaching the view after a newer
			// request starts.
			if (previous != null) previous.dispose();
			// A null field sends a null filter key.
			disposable = SessionManager.subscribe(SessionManager.instance, view, getScheduler().getDictionaryItems(layoutCode.moduleName, field != null ? field.key : null, layoutCode.moduleId), new MultiDictionaryCallback(view), false, 8);
			return Unit.INSTANCE;
		});
	}

	@Override
	public void loadSelection(Integer selectedId) {
		withView(view -> {
			var previous = disposable;
			if (previous != null) previous.dispose();
			disposable = SessionManager.subscribe(SessionManager.instance, view, getScheduler().getDictionary(selectedId), new SingleDictionaryCallback(view), false, 8);
			return Unit.INSTANCE;
		});
	}
}
