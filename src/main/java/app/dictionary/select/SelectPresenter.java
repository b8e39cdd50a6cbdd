/*
 * Presenter contract for selection sheets: load entries for a module and field, or for one id.
 */
package app.dictionary.select;

import app.base.Presenter;
import app.enums.FilterKey;
import app.enums.ModuleCode;

public interface SelectPresenter extends Presenter<SelectView> {

	void loadLayout(ModuleCode layoutCode, FilterKey field);

	void loadSelection(Integer selectedId);
}
