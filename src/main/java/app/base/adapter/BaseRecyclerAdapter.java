package app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.item.LoadState;
import app.base.item.ViewState;

import java.util.ArrayList;

import u1.l.a.b.e.q.f;

import vn.com.cyretro.binhdien.staff.R;

import x1.p.c.g;

/**
 * Lớp cơ sở, với generic là kiểu ViewState, nó có thể null (phần tử null là loading)
 */
public abstract class BaseRecyclerAdapter<T extends ViewState, VH extends BaseViewHolder>
        extends RecyclerView.e<BaseViewHolder> {

    /**
     * Null entries in items are loading rows; every other entry is content.
     */
    public Context context;
    public LayoutInflater layoutInflater;
    public ArrayList<T> items;

    public BaseRecyclerAdapter(Context ctx, ArrayList<T> items) {
        g.e(ctx, "ctx");
        this.context = ctx;
        LayoutInflater from = LayoutInflater.from(ctx);
        g.d(from, "LayoutInflater.from(ctx)");
        this.layoutInflater = from;
        // A null argument is replaced by a list built from a one-element array holding null, so a
        // new adapter starts with one loading row.
        this.items = items == null ? (ArrayList<T>) f.f(new ViewState[]{null}) : items;
    }

    public abstract void bindContentViewHolder(VH vh, T t, int i);

    public abstract int getContentLayoutId();

    public int getLoadingLayoutId() {
        return R.layout.view_loading;
    }

    public int a() {
        return this.items.size();
    }

    /**
     * Clears all content. With loading true, the list then holds only the single null loading row.
     */
    public final BaseRecyclerAdapter<T, VH> setLoading(boolean loading) {
        this.items.clear();
        if (loading) {
            this.items.add(null);
        }
        a_5.b();
        return this;
    }

    /**
     * The footer is removed first so the new item becomes the last entry and a() - 1 is its
     * position, not the loading row's.
     */
    public final BaseRecyclerAdapter<T, VH> addItem(T item) {
        removeLoadingFooter();
        this.items.add(item);
        e(a() - 1);
        return this;
    }

    /**
     * startPosition is read after the footer is removed and before adding. With 10 items plus a
     * footer, the footer goes, startPosition is 10, and adding 5 passes (10, 5).
     */
    public final BaseRecyclerAdapter<T, VH> addAll(ArrayList<T> newItems) {
        removeLoadingFooter();
        if (false == (newItems == null || newItems.isEmpty())) {
            int startPosition = a();
            this.items.addAll(newItems);
            int end = newItems.size();
            a_5.d(startPosition, end);
        }
        return this;
    }

    /**
     * Drops any loading row with the old content; a null newItems leaves the list empty.
     */
    public final BaseRecyclerAdapter<T, VH> replaceAll(ArrayList<T> newItems) {
        this.items.clear();
        if (newItems != null) {
            this.items.addAll(newItems);
        }
        a_5.b();
        return this;
    }

    public final BaseRecyclerAdapter<T, VH> removeAt(int position) {
        if (false == (items == null || items.isEmpty())) {
            // Only negative positions are rejected. A position at or past the size makes
            // ArrayList.remove throw IndexOutOfBoundsException.
            if (position > -1) {
                this.items.remove(position);
                a_5.b();
            }
        }
        return this;
    }

    public final BaseRecyclerAdapter<T, VH> removeElementIfPresent(T data) {
        if (true == (items == null || items.isEmpty())) {
            return this;
        }
        // indexOf compares with equals, so a null data finds the first loading row.
        int index = items.indexOf(data);
        if (index > -1) {
            removeAt(index);
        }
        return this;
    }

    public final void removeElement(T data) {
        int index = items.indexOf(data);
        if (index > -1)
            d(index);
    }

    /**
     * Only a null in the last slot counts as the footer; nulls elsewhere stay.
     */
    public final BaseRecyclerAdapter<T, VH> removeLoadingFooter() {
        if (a() > 0 && items.get(a() - 1) == null) {
            removeAt(a() - 1);
        }
        return this;
    }

    @Override
    public BaseViewHolder h(ViewGroup parent, int viewType) {
        g.e(parent, "parent");
        BaseViewHolder bvh;
        // A content view is inflated only for the CONTENT code with a positive layout id. Every
        // other view type gets a loading holder.
        if (viewType == LoadState.CONTENT.code && getContentLayoutId() > 0) {
            View view = layoutInflater.inflate(getContentLayoutId(), parent, false);
            g.d(view, "view");
            bvh = createContentViewHolder(view, viewType);
        } else {
            // A non-positive id from the subclass falls back to view_loading.
            int layoutId = getLoadingLayoutId() > 0 ? getLoadingLayoutId() : R.layout.view_loading;
            View view = layoutInflater.inflate(layoutId, parent, false);
            g.d(view, "view");
            LoadingViewHolder loadingViewHolder = new LoadingViewHolder(view);
            bvh = loadingViewHolder;
        }
        return bvh;
    }

    @Override
    public int c(int position) {
        T item = this.items.get(position);
        // A non-null item whose stateCode is not CONTENT is shown as a loading row and is never
        // bound.
        return item != null ? item.stateCode : LoadState.LOADING.code;
    }

    /**
     * Tạo ViewHolder cho nội dung, là sub-class của BaseViewHolder
     */
    public abstract VH createContentViewHolder(View view, int viewType);

    @Override
    public void f(BaseViewHolder holder, int position) {
        g.e(holder, "holder");
        T obj = this.items.get(position);
        // Only content rows are bound, so a LoadingViewHolder is never cast to VH.
        if (c(position) == LoadState.CONTENT.code) {
            bindContentViewHolder((VH) holder, obj, position);
        }
    }

    public static BaseRecyclerAdapter setLoading$default(BaseRecyclerAdapter baseRecyclerAdapter,
                                                         boolean z, int i, Object obj) {
        // When bit 0 of i is set, z is ignored and false is used. The list is then cleared without
        // a loading row.
        if ((i & 1) != 0) {
            z = false;
        }
        return baseRecyclerAdapter.setLoading(z);
    }

    /**
     * Widget mặc định hiển thị Loading ở footer của danh sách
     */
    public static final class LoadingViewHolder extends BaseViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            g.e(itemView, "itemView");
        }
    }

}
