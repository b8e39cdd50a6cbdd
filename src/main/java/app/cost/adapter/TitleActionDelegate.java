/*
 * Binds TitleItem header rows from item_title_action. The title goes into tvName, isReady picks
 * the upward or downward arrow icon, and each bind attaches a new TitleClickHandler holding this
 * delegate, the item and the holder. The handler reads onItemClick when the click happens and
 * reports the item with its adapter position. Holders are marked not recyclable.
 */
package app.cost.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TitleActionDelegate extends ItemViewBinder {
    /**
     * Read by TitleClickHandler at click time, not at bind time.
     */
    public final Function2<TitleItem, Integer, Unit> onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        TitleItem item = (TitleItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View titleView = holder.itemView;
        AppCompatTextView tvName = titleView.findViewById(ViewIds.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
        tvName.setText(item.title);
        // isReady true gives ic_nav_up_gray and false gives ic_nav_down. The icon is set in both
        // cases, so it matches the item just bound even on a reused view.
        if (item.isReady) {
            AppCompatImageView ivArrow = titleView.findViewById(ViewIds.ivArrow);
            ivArrow.setImageResource(R.drawable.ic_nav_up_gray);
        } else {
            AppCompatImageView ivArrow = titleView.findViewById(ViewIds.ivArrow);
            ivArrow.setImageResource(R.drawable.ic_nav_down);
        }
        // Each bind creates a handler tied to this exact item and holder.
        AppUtilsKt.setOnClick(titleView, new TitleClickHandler(this, item, holder));
    }

    public TitleActionDelegate(Function2<? super TitleItem, ? super Integer, Unit> onItemClick) {
        // The cast only narrows the wildcard generic type; because of erasure it does no check at
        // run time.
        this.onItemClick = (Function2<TitleItem, Integer, Unit>) onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = inflater.inflate(R.layout.item_title_action, parent, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou…le_action, parent, false)");
        RecyclerView.ViewHolder holder = new BaseViewHolder(rootView);
        // Keeps this holder out of RecyclerView's recycled pool, so a header view is not reused
        // for another row.
        holder.setIsRecyclable(false);
        return holder;
    }

}
