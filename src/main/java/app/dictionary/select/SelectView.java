/*
 * View contract that receives loaded dictionary entries; a null list adds nothing.
 */
package app.dictionary.select;

import app.base.ExtendedMvpView;
import app.response.DictionaryResponse;

import java.util.ArrayList;

public interface SelectView extends ExtendedMvpView {

	void showItems(ArrayList<DictionaryResponse> items);
}
