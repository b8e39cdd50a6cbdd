/*
 * Bottom sheet that loads dictionary entries for a module and optional filter field and lets the
 * user pick one or several. onViewCreated sets the title, wires the Done button in multi mode,
 * asks SelectPresenterImpl to load, and sets up the list; results arrive through
 * MultiDictionaryCallback into showItems. The isNew flag on each entry is the shared selection
 * state: showItems sets it for preselected values, MultiItemClick toggles it, and Done collects
 * it. Callers set the public fields and with* methods before the view is created, since
 * onViewCreated reads them.
 */
package app.dictionary.select;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.Presenter;
import app.base.fragment.MvpBottomSheetFragment;
import app.enums.FilterKey;
import app.enums.ModuleCode;
import app.response.DictionaryResponse;
import app.ui.select.MultiSelectAdapter;
import app.ui.select.SpacingItemDecoration;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

final public class MultiSelectFragment extends MvpBottomSheetFragment implements SelectView {

	public boolean multiSelect;
	public String title;
	public Function1<? super ArrayList<DictionaryResponse>, Unit> onSelected;
	public ModuleCode layoutType = ModuleCode.FARMER;
	public FilterKey field;
	public ArrayList<DictionaryResponse> preselected = new ArrayList<>();
	public ArrayList<DictionaryResponse> items = new ArrayList<>();
	public MultiSelectAdapter adapter;

	@Override
	public void showItems(ArrayList<DictionaryResponse> items) {
		// Entries are appended to the held list, which nothing here clears, so each call adds to
		// earlier ones.
		if (items != null) this.items.addAll(items);
		// Marks preselected entries by value: a preselected value A against loaded A, B, C sets
		// A.isNew; only the first equal match per preselected entry is marked, and one with no
		// match is ignored.
		for (var p : preselected) {
			DictionaryResponse selected = null;
			for (var item : this.items) {
				if (Objects.equals(p != null ? p.value : null, item != null ? item.value : null)) {
					selected = item;
					break;
				}
			}
			if (selected != null) selected.isNew = true;
		}
		adapter.addAll(items);
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_dictionary_bottom_fragment;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (!TextUtils.isEmpty(title)) ((AppCompatTextView) findCachedView(ViewIds.tvTitle)).setText(title);
		if (multiSelect) {
			AppUtilsKt.show((AppCompatTextView) findCachedView(ViewIds.tvDone));
			// Done emits every held entry with isNew set, in list order, then dismisses even when
			// no listener is set.
			AppUtilsKt.setOnClick((AppCompatTextView) findCachedView(ViewIds.tvDone), v -> {
				var out = onSelected;
				if (out != null) {
					ArrayList<DictionaryResponse> chosen = new ArrayList<>();
					for (var i : items) if (i != null && i.isNew) chosen.add(i);
					out.invoke((ArrayList<DictionaryResponse>) CollectionsKt.toMutableList(chosen));
				}
				dismiss();
				return Unit.INSTANCE;
			});
		}
		((SelectPresenter) getPresenter()).loadLayout(layoutType, field);
		adapter = new MultiSelectAdapter(getActivityOrThrow(), null, multiSelect, new MultiItemClick(this));
		((RecyclerView) findCachedView(ViewIds.rvSelect)).setLayoutManager(new LinearLayoutManager(getActivityOrThrow()));
		((RecyclerView) findCachedView(ViewIds.rvSelect)).addItemDecoration(new SpacingItemDecoration(getActivityOrThrow()));
		((RecyclerView) findCachedView(ViewIds.rvSelect)).setAdapter(adapter);
	}

	final public MultiSelectFragment withPreselected(ArrayList<DictionaryResponse> items) {
		if (items != null) preselected.addAll(items);
		return this;
	}

	final public MultiSelectFragment withField(FilterKey field) {
		this.field = field;
		return this;
	}

	@Override
	public Presenter createPresenter() {
		return new SelectPresenterImpl();
	}

	@Override
	public void clearViewCache() {
		HashMap cache = this.viewCache;
		if (cache != null) cache.clear();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing after the view is destroyed keeps lookups from returning views of the old
		// layout.
		this.clearViewCache();
	}

	public HashMap viewCache;

	@Override
	public View findCachedView(int viewId) {
		// Views are cached by id; when the fragment has no view, null is returned without caching.
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(viewId);
		if (view == null) {
			View root = this.getView();
			if (root == null) return null;
			view = root.findViewById(viewId);
			this.viewCache.put(viewId, view);
		}
		return view;
	}
}
