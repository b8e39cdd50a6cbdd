/*
 * Backs a RecyclerView whose rows are ViewState items, with a null element standing for a loading
 * row. The items list is the shared state. Each mutator changes it and then fires the matching
 * notify call. getItemViewType maps every element to a view type, and onCreateViewHolder turns
 * that type into either a subclass's content holder or a LoadingViewHolder. Only content rows
 * reach bindContentViewHolder. Appends drop a trailing loading row first, so new data lands
 * directly after the real items.
 */
package app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.item.LoadState;
import app.base.item.ViewState;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lớp cơ sở, với generic là kiểu ViewState, nó có thể null (phần tử null là loading)
 */
public abstract class BaseRecyclerAdapter<T extends ViewState, VH extends BaseViewHolder>
        extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * Holds the caller's list itself when one is given, so changes made through either reference
     * are the same list; a null element anywhere gets the loading view type.
     */
    public ArrayList<T> items;

    public BaseRecyclerAdapter(Context ctx, ArrayList<T> items) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        LayoutInflater from = LayoutInflater.from(ctx);
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(ctx)");
        this.layoutInflater = from;
        // A null list starts the adapter with one null element, so the first frame shows a single
        // loading row until data arrives.
        this.items = items == null ? (ArrayList<T>) CollectionsKt.arrayListOf(new ViewState[]{null}) : items;
    }

    /**
     * Called only for rows whose view type is LoadState.CONTENT; the holder passed in is the one
     * createContentViewHolder built for that type.
     */
    public abstract void bindContentViewHolder(VH vh, T t, int i);

    public abstract int getContentLayoutId();

    /**
     * Overrides may return 0 or less; onCreateViewHolder then falls back to this same default
     * layout.
     */
    public int getLoadingLayoutId() {
        return R.layout.view_loading;
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Leaves either exactly one loading row (true) or an empty list (false); a full redraw is used
     * because any number of rows may have gone.
     */
    public final BaseRecyclerAdapter<T, VH> setLoading(boolean loading) {
        this.items.clear();
        if (loading) {
            this.items.add(null);
        }
        notifyDataSetChanged();
        return this;
    }

    /**
     * setLoading with its default (false): the list is emptied without a loading row.
     */
    public final BaseRecyclerAdapter<T, VH> setLoading() {
        return setLoading(false);
    }

    /**
     * Empties the list, loading rows included, and redraws it.
     */
    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * The trailing loading row is removed first, so the index announced is the new item's final
     * one: two items plus a loading row go from size 3 to 2 to 3, and index 2 is notified.
     */
    public final BaseRecyclerAdapter<T, VH> addItem(T item) {
        removeLoadingFooter();
        this.items.add(item);
        notifyItemInserted(getItemCount() - 1);
        return this;
    }

    /**
     * With a null or empty argument only the footer removal happens; otherwise the range starts at
     * the count left after that removal, e.g. two items plus three new gives
     * notifyItemRangeInserted(2, 3).
     */
    public final BaseRecyclerAdapter<T, VH> addAll(ArrayList<T> newItems) {
        removeLoadingFooter();
        if (false == (newItems == null || newItems.isEmpty())) {
            int startPosition = getItemCount();
            this.items.addAll(newItems);
            int end = newItems.size();
            notifyItemRangeInserted(startPosition, end);
        }
        return this;
    }

    /**
     * No footer check here: whatever newItems holds, nulls included, becomes the list, and null
     * leaves it empty.
     */
    public final BaseRecyclerAdapter<T, VH> replaceAll(ArrayList<T> newItems) {
        this.items.clear();
        if (newItems != null) {
            this.items.addAll(newItems);
        }
        notifyDataSetChanged();
        return this;
    }

    /**
     * Negative positions are ignored, but a position at or past the size makes ArrayList.remove
     * throw IndexOutOfBoundsException.
     */
    public final BaseRecyclerAdapter<T, VH> removeAt(int position) {
        if (false == (items == null || items.isEmpty())) {
            if (position > -1) {
                this.items.remove(position);
                notifyDataSetChanged();
            }
        }
        return this;
    }

    public final BaseRecyclerAdapter<T, VH> removeElementIfPresent(T data) {
        if (true == (items == null || items.isEmpty())) {
            return this;
        }
        // indexOf compares with equals and finds the first match only, so of duplicates just one
        // is removed; passing null finds the first loading row.
        int index = items.indexOf(data);
        if (index > -1) {
            removeAt(index);
        }
        return this;
    }

    public final void removeElement(T data) {
        int index = items.indexOf(data);
        if (index > -1)
            notifyItemChanged(index);
    }

    public final BaseRecyclerAdapter<T, VH> removeLoadingFooter() {
        // Only a null in the last slot counts as the footer; nulls elsewhere stay in the list.
        if (getItemCount() > 0 && items.get(getItemCount() - 1) == null) {
            removeAt(getItemCount() - 1);
        }
        return this;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder bvh;
        // Any other view type, and CONTENT too when the subclass gives no positive layout id, gets
        // the loading holder.
        if (viewType == LoadState.CONTENT.code && getContentLayoutId() > 0) {
            View view = layoutInflater.inflate(getContentLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            bvh = createContentViewHolder(view, viewType);
        } else {
            int layoutId = getLoadingLayoutId() > 0 ? getLoadingLayoutId() : R.layout.view_loading;
            View view = layoutInflater.inflate(layoutId, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            LoadingViewHolder loadingViewHolder = new LoadingViewHolder(view);
            bvh = loadingViewHolder;
        }
        return bvh;
    }

    @Override
    public int getItemViewType(int position) {
        T item = this.items.get(position);
        // Items whose stateCode isn't CONTENT also end up with the loading view, not only null
        // elements.
        return item != null ? item.stateCode : LoadState.LOADING.code;
    }

    /**
     * Tạo ViewHolder cho nội dung, là sub-class của BaseViewHolder
     */
    public abstract VH createContentViewHolder(View view, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        T obj = this.items.get(position);
        // Loading rows are shown as inflated; nothing is bound to them.
        if (getItemViewType(position) == LoadState.CONTENT.code) {
            bindContentViewHolder((VH) holder, obj, position);
        }
    }

    /**
     * The form with payloads, declared here so that lists extending this class without type
     * arguments can override it; it binds as the form without payloads does.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, java.util.List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public static BaseRecyclerAdapter setLoading$default(BaseRecyclerAdapter baseRecyclerAdapter,
                                                         boolean z, int i, Object obj) {
        // Bit 0 of i set means z was omitted and becomes false: i = 1 with z = true still clears
        // without a loading row, while i = 0 keeps z as passed; obj is ignored.
        if ((i & 1) != 0) {
            z = false;
        }
        return baseRecyclerAdapter.setLoading(z);
    }

    /**
     * setLoading$default under the plain name some lists call it by; same arguments.
     */
    public static BaseRecyclerAdapter setLoading(BaseRecyclerAdapter baseRecyclerAdapter, boolean z, int i, Object obj) {
        return setLoading$default(baseRecyclerAdapter, z, i, obj);
    }

    /**
     * setLoading$default as the support screen calls it after its lists arrive: with bit 0 of i
     * set, the list is emptied without a loading row.
     */
    public static BaseRecyclerAdapter updateDataEmpty(BaseRecyclerAdapter baseRecyclerAdapter, boolean z, int i, Object obj) {
        return setLoading$default(baseRecyclerAdapter, z, i, obj);
    }

    /**
     * Widget mặc định hiển thị Loading ở footer của danh sách
     */
    public static final class LoadingViewHolder extends BaseViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

}
