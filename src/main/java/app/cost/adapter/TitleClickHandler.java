/*
 * Click callback for a title row: it reads the delegate's onItemClick when clicked and calls it
 * with the bound TitleItem and a position. The position stays -1 unless the holder has a binding
 * adapter and its itemView's parent is a RecyclerView with an adapter. That RecyclerView must also
 * report a position other than -1 for the view, and the holder's binding adapter must be that same
 * adapter.
 */
package app.cost.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final TitleActionDelegate delegate;
    public final TitleItem item;
    public final BaseViewHolder holder;

    @Override
    public Unit invoke(View obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        Function2<TitleItem, Integer, Unit> onItemClick = delegate.onItemClick;
        // Without a listener the click does nothing, and Unit.INSTANCE is still returned.
        if (onItemClick != null) {

            TitleItem titleItem = this.item;
            RecyclerView.ViewHolder viewHolder = holder;

            // position of the holder in its own adapter, -1 when it is not bound to it
            int position = -1;
            Intrinsics.checkParameterIsNotNull(viewHolder, "holder");

            RecyclerView.Adapter bindingAdapter = viewHolder.getBindingAdapter();
            if (bindingAdapter != null) {

                // The cast throws ClassCastException if the row's parent is some other ViewGroup.
                RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.getParent();
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        RecyclerView rv = (RecyclerView) viewHolder.itemView.getParent();
                        int adapterPosition = rv.getChildAdapterPosition(viewHolder.itemView);

                        // Example: if the RecyclerView's adapter wraps this delegate's adapter,
                        // for instance in a ConcatAdapter, the binding adapter differs and -1 is
                        // passed even though the view has a position.
                        if (adapterPosition != -1 && viewHolder.getBindingAdapter() == adapter) {
                            position = adapterPosition;
                        }
                    }
                }
            }
            // The listener's return value is discarded.
            Unit result = (Unit) onItemClick.invoke(titleItem, position);

        }
        return Unit.INSTANCE;
    }

    public TitleClickHandler(TitleActionDelegate delegate, TitleItem item, BaseViewHolder holder) {
        super(1);
        this.delegate = delegate;
        this.item = item;
        this.holder = holder;
    }
}
