/*
 * Bottom sheet that loads the dictionary entries for a selectedId and lets the user pick from
 * them. onViewCreated applies the title, shows and wires Done in multi mode, requests
 * loadSelection, and builds the list with SingleItemClick; SingleDictionaryCallback feeds results
 * into showItems. Entries' isNew flags hold the selection, set for preselected values, toggled by
 * taps and read by Done.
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

final public class SingleSelectFragment extends MvpBottomSheetFragment implements SelectView {

	public boolean multiSelect;
	/**
	 * Passed to loadSelection as is, so it must be set before the view is created; null is
	 * forwarded too.
	 */
	public Integer selectedId;
	public String title;
	public Function1<? super ArrayList<DictionaryResponse>, Unit> onSelected;
	/**
	 * Filled by callers directly; showItems marks loaded entries whose value equals one of these.
	 */
	public ArrayList<DictionaryResponse> preselected = new ArrayList<>();
	public ArrayList<DictionaryResponse> items = new ArrayList<>();
	public MultiSelectAdapter adapter;

	@Override
	public void showItems(ArrayList<DictionaryResponse> items) {
		if (items != null) this.items.addAll(items);
		for (var p : preselected) {
			DictionaryResponse selected = null;
			for (var item : this.items) {
				// Null-safe value match: a null preselected entry matches the first null entry or
				// entry with a null value; later equal values stay unmarked.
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
			AppUtilsKt.setOnClick((AppCompatTextView) findCachedView(ViewIds.tvDone), v -> {
				var out = onSelected;
				if (out != null) {
					ArrayList<DictionaryResponse> chosen = new ArrayList<>();
					// Null entries are skipped, and the copied list holds only flagged entries in
					// list order.
					for (var i : items) if (i != null && i.isNew) chosen.add(i);
					out.invoke((ArrayList<DictionaryResponse>) CollectionsKt.toMutableList(chosen));
				}
				dismiss();
				return Unit.INSTANCE;
			});
		}
		((SelectPresenter) getPresenter()).loadSelection(selectedId);
		adapter = new MultiSelectAdapter(getActivityOrThrow(), null, multiSelect, new SingleItemClick(this));
		((RecyclerView) findCachedView(ViewIds.rvSelect)).setLayoutManager(new LinearLayoutManager(getActivityOrThrow()));
		((RecyclerView) findCachedView(ViewIds.rvSelect)).addItemDecoration(new SpacingItemDecoration(getActivityOrThrow()));
		((RecyclerView) findCachedView(ViewIds.rvSelect)).setAdapter(adapter);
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
		this.clearViewCache();
	}

	public HashMap viewCache;

	@Override
	public View findCachedView(int viewId) {
		// Views are looked up once per id and reused until onDestroyView clears the cache; with no
		// fragment view, null is returned uncached.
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
