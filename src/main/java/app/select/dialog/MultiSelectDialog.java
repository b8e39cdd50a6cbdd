/*
 * Bottom sheet that shows a searchable list of options with done, cancel and ok buttons. The
 * caller fills items, selectedItems and optionally selectedItem before the view is created.
 * onViewCreated then sets each entry's selected flag and, if selectedItems has entries, calls
 * filterItems. filterItems pushes into the adapter the entries of selectedItems whose
 * accent-stripped value or tag contains the accent-stripped search query. Views are looked up once
 * through findCachedView, and the cache is emptied in onDestroyView.
 */
package app.select.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.fragment.MvpBottomSheetFragment;
import app.base.item.SelectItem;
import app.recycler.spacing.TopSpaceDecoration;
import app.ui.select.MultiSelectOptionAdapter;
import app.util.AppUtilsKt;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import unnamed.SelectAllItemsClickListener;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

public class MultiSelectDialog extends MvpBottomSheetFragment implements ExtendedMvpView {

    /**
     * Written to tvTitle only when non-null and non-empty; otherwise the layout's own text stays.
     */
    public String title;
    /**
     * Read only for key lookups in onViewCreated; filterItems never reads it.
     */
    public ArrayList<SelectItem<?, String>> items = new ArrayList<>();
    /**
     * The entries that filterItems shows; their selected flags are set in onViewCreated.
     */
    public ArrayList<SelectItem<?, String>> selectedItems = new ArrayList<>();
    /**
     * Compared by key only, through Objects.equals, so a different object with an equal key counts
     * as a match.
     */
    public SelectItem<?, String> selectedItem;
    public Function1<? super ArrayList<SelectItem<?, String>>, Unit> onConfirm;
    public MultiSelectOptionAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!(title == null || title.length() == 0)) {
            ((AppCompatTextView) findCachedView(ViewIds.tvTitle)).setText(title);
        }
        // The adapter starts with no list; rows appear only once filterItems calls addAll.
        adapter = new MultiSelectOptionAdapter(getActivityOrThrow(), null, new ItemClickHandler(this));
        RecyclerView rvMultiSelect = (RecyclerView) findCachedView(ViewIds.rvMultiSelect);
        rvMultiSelect.setHasFixedSize(true);
        rvMultiSelect.addItemDecoration(new TopSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.line)));
        rvMultiSelect.setAdapter(adapter);

        // All three buttons share one listener class, told apart by the integers 0, 1 and 2, each
        // given this dialog.
        AppUtilsKt.setOnClick((AppCompatTextView) findCachedView(ViewIds.tvDone), new SelectAllItemsClickListener(0, this));
        AppUtilsKt.setOnClick((AppCompatTextView) findCachedView(ViewIds.tvCancel), new SelectAllItemsClickListener(1, this));
        AppUtilsKt.setOnClick((AppCompatTextView) findCachedView(ViewIds.tvOk), new SelectAllItemsClickListener(2, this));

        // With selectedItems empty, filterItems is skipped here, so the list stays empty until
        // filterItems is called again.
        if (!selectedItems.isEmpty()) {
            // When the pre-selected entry is among the chosen items, every option is marked as selected
            if (selectedItem != null && items.stream().anyMatch(it -> Objects.equals(it != null ? it.key : null, selectedItem.key)))
                selectedItems.forEach(it -> {
                    if (it != null)
                        it.selected = true;
                });
            else
                selectedItems.forEach(it -> {
                    // Otherwise each entry is flagged only if its key also occurs in items. For
                    // items keyed a and b and selectedItems keyed a and c, a becomes selected and
                    // c unselected; null entries are left alone.
                    if (it != null)
                        it.selected = items.stream().anyMatch(item -> Objects.equals(item != null ? item.key : null, it.key));
                });
            filterItems();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_multi_select;
    }

    @Override
    public Presenter createPresenter() {
        return new MultiSelectContent();
    }

    /**
     * Rebuilds the adapter content from the current search text. Query and candidate text both go
     * through NFD decomposition, removal of combining marks and a case-insensitive swap of đ for
     * d, then compare with case-insensitive contains. Query "Đà" becomes "da", which matches a
     * value "Đà Nẵng", normalised to "da Nang".
     */
    public final void filterItems() {
        // Turns the adapter's loading state off before its list is replaced.
        BaseRecyclerAdapter.setLoading(adapter, false, 1, null);
        CharSequence query = ((SearchView) findCachedView(ViewIds.svSearchView)).getQuery();
        String normalizedQuery;
        if (query == null || query.length() == 0) {
            normalizedQuery = "";
        } else {
            // Strip diacritics so the search ignores Vietnamese accents
            String decomposed = Normalizer.normalize(query, Normalizer.Form.NFD);
            String stripped = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]").matcher(decomposed).replaceAll("");
            normalizedQuery = StringsKt.replace(stripped, "\u0111", "d", true);
        }
        // Trimming makes a query of only spaces count as empty, which shows every entry of
        // selectedItems, null entries included.
        CharSequence str = StringsKt.trim(normalizedQuery).toString();
        if (str.length() == 0) {
            adapter.addAll(selectedItems);
        } else {
            ArrayList<SelectItem<?, String>> filtered = new ArrayList<>();
            for (SelectItem<?, String> item : selectedItems) {
                // value and tag are cast to String, so each must be a String or null.
                String value = item != null ? (String) item.value : null;
                String valueText;
                if (value == null || value.length() == 0) {
                    valueText = "";
                } else {
                    String decomposed = Normalizer.normalize(value, Normalizer.Form.NFD);
                    String stripped = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]").matcher(decomposed).replaceAll("");
                    valueText = StringsKt.replace(stripped, "\u0111", "d", true);
                }
                // An empty value never contains a non-empty query, so items without a value can
                // match only through their tag, and null items match nothing.
                boolean matches = StringsKt.contains(valueText, str, true);
                // The tag is normalised and checked only when the value fails to match.
                if (!matches) {
                    String tag = item != null ? (String) item.tag : null;
                    String tagText;
                    if (tag == null || tag.length() == 0) {
                        tagText = "";
                    } else {
                        String decomposed = Normalizer.normalize(tag, Normalizer.Form.NFD);
                        String stripped = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]").matcher(decomposed).replaceAll("");
                        tagText = StringsKt.replace(stripped, "\u0111", "d", true);
                    }
                    matches = StringsKt.contains(tagText, str, true);
                }
                if (matches) {
                    filtered.add(item);
                }
            }
            // The adapter receives a new list holding only the matches, in selectedItems order.
            adapter.addAll(filtered);
        }
    }

    /**
     * Static accessor for the adapter field, which is null until onViewCreated has run.
     */
    public static final MultiSelectOptionAdapter getAdapter(MultiSelectDialog dialog) {
        return dialog.adapter;
    }

    @Override
    public void onDestroyView() {
        // Clearing after teardown keeps findCachedView from returning views of the destroyed
        // hierarchy when the view is created again.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Maps integer view ids to views; created on first lookup and emptied in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null)
            hashMap.clear();
    }

    @Override
    public View findCachedView(int i) {
        // On a cache hit the view is returned at once; on a miss the id is resolved under getView
        // and stored. Returns null while there is no view. A null result from findViewById is
        // stored too, but the next call treats it as a miss and searches again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
