/*
 * Bottom sheet for picking one option from items, with a search field that narrows the list. It is
 * set up through setTitle, setItems and the public selectedItem and onSelect fields before the
 * view exists. onViewCreated flags the item whose key equals selectedItem's, builds the adapter
 * around a SingleSelectDialogCallback and calls filterItems to fill it. When the adapter invokes
 * that callback, the item goes to onSelect and the sheet dismisses itself.
 */
package app.select.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.fragment.BaseBottomSheetFragment;
import app.base.item.SelectItem;
import app.recycler.spacing.TopSpaceDecoration;
import app.ui.select.SingleSelectOptionAdapter;
import app.util.AppUtilsKt;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

public final class SingleSelectBottomSheetDialog extends BaseBottomSheetFragment {
    /**
     * items has no field initializer, so this constructor is what makes it non-null before
     * setItems or onViewCreated touch it.
     */
    public SingleSelectBottomSheetDialog(
    ) {
        items = new ArrayList<>();
    }

    @Override
    public void onViewCreated(
            final View view,
            final Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // With no title the header view is hidden through setGone; otherwise it gets the text and
        // is made visible.
        if (title == null || title.length() == 0) {
            AppUtilsKt.setGone((AppCompatTextView) findCachedView(ViewIds.tvTitle));
        } else {
            ((AppCompatTextView) findCachedView(ViewIds.tvTitle)).setText(title);
            AppUtilsKt.setVisible((AppCompatTextView) findCachedView(ViewIds.tvTitle));
        }

        // Each non-null item is set true on key equality and false otherwise. With a null
        // selectedItem, flags are left exactly as the caller supplied them.
        SelectItem<?, String> current = selectedItem;
        if (current != null)
            items.forEach(it -> {
                if (it != null)
                    it.selected = Objects.equals(it.key, current.key);
            });

        // Built with an empty list; the flags above are set first, so the items filterItems hands
        // over are already marked.
        adapter = new SingleSelectOptionAdapter(getActivityOrThrow(), new ArrayList<>(), new SingleSelectDialogCallback(this));
        RecyclerView rvSingleSelect = (RecyclerView) findCachedView(ViewIds.rvSingleSelect);
        rvSingleSelect.setHasFixedSize(true);
        rvSingleSelect.addItemDecoration(new TopSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.line)));
        rvSingleSelect.setAdapter(adapter);

        // Runs unconditionally, so the full items list appears while the search box is empty.
        filterItems();
    }

    /**
     * Same matching as in the multi-select dialog, but over items: the normalised value is checked
     * first, the tag only on a miss, with case-insensitive contains. Query " nang " trims to
     * "nang" and keeps an item valued "Đà Nẵng" or tagged "Nẵng".
     */
    public final void filterItems() {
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
        CharSequence str = StringsKt.trim(normalizedQuery).toString();
        // An empty or all-space query passes items unchanged to the adapter, null entries
        // included.
        if (str == null || str.length() == 0) {
            adapter.addAll(items);
        } else {
            ArrayList<SelectItem<?, String>> filtered = new ArrayList<>();
            for (SelectItem<?, String> item : items) {
                // The casts require value and tag to be String or null.
                String value = item != null ? (String) item.value : null;
                String valueText;
                if (value == null || value.length() == 0) {
                    valueText = "";
                } else {
                    String decomposed = Normalizer.normalize(value, Normalizer.Form.NFD);
                    String stripped = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]").matcher(decomposed).replaceAll("");
                    valueText = StringsKt.replace(stripped, "\u0111", "d", true);
                }
                boolean matches = StringsKt.contains(valueText, str, true);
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
            // Only the matches reach the adapter, in items order.
            adapter.addAll(filtered);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_single_bottom_sheet_dialog;
    }

    /**
     * View id to view map, filled lazily by findCachedView and emptied when the view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null)
            hashMap.clear();
    }

    /**
     * Returns null while there is no view; otherwise it resolves each id once with findViewById
     * and reuses the result. A null lookup result is retried on every call.
     */
    @Override
    public View findCachedView(int i) {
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

    /**
     * The cache is cleared after super teardown so a recreated view is not served stale
     * references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Chainable setter; the title is read only in onViewCreated, so a later call does not change a
     * sheet already showing.
     */
    public final SingleSelectBottomSheetDialog setTitle(String str) {
        this.title = str;
        return this;
    }

    /**
     * A null or empty list is ignored and keeps the current items; otherwise the existing
     * ArrayList is emptied and refilled, not replaced.
     */
    public final SingleSelectBottomSheetDialog setItems(List<? extends SelectItem<?, String>> list) {
        if (!(list == null || list.isEmpty())) {
            this.items.clear();
            this.items.addAll(list);
        }
        return this;
    }

    /**
     * Created anew in each onViewCreated.
     */
    public SingleSelectOptionAdapter adapter;

    public String title;
    public ArrayList<SelectItem<?, String>> items;
    public SelectItem<?, String> selectedItem;
    /**
     * Receives the chosen item from SingleSelectDialogCallback just before dismissal; may be null.
     */
    public Function1<? super SelectItem<?, String>, Unit> onSelect;
}
