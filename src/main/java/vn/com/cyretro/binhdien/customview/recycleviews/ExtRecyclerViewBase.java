package vn.com.cyretro.binhdien.customview.recycleviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.base.adapter.BaseRecyclerAdapter;

/**
 * Base of ExtRecyclerView that gives it the adapter property the lists use
 * ({@code list.adapter = ...}, {@code list.adapter?.addItem(...)}): any BaseRecyclerAdapter can be
 * assigned, also the Java adapters declared without type arguments, and reading it returns the
 * adapter ExtRecyclerView holds (null before one is set).
 */
public abstract class ExtRecyclerViewBase extends LinearLayout {

    public ExtRecyclerViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BaseRecyclerAdapter getAdapter() {
        return currentAdapter();
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        useAdapter(adapter);
    }

    /** The adapter ExtRecyclerView holds. */
    protected abstract BaseRecyclerAdapter currentAdapter();

    /** Makes adapter the one ExtRecyclerView holds; setupRecyclerView hands it to the list. */
    protected abstract void useAdapter(BaseRecyclerAdapter adapter);
}
