package app.cost.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.p;
import x1.p.c.g;

/**
 * Binds TitleItem header rows. The arrow icon reflects isReady, and a click passes the item and
 * its position to onItemClick.
 */
public final class TitleActionDelegate extends u1.i.a.c {
    /**
     * May be null. TitleClickHandler checks it before each call.
     */
    public final p<TitleItem, Integer, k> onItemClick;

    @Override
    public void a(RecyclerView.a0 viewHolder, Object obj) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        TitleItem item = (TitleItem) obj;
        g.e(holder, "holder");
        g.e(item, "item");
        View titleView = holder.a_5;
        AppCompatTextView tvName = titleView.findViewById(ViewIds.tvName);
        g.d(tvName, "tvName");
        tvName.setText(item.title);
        // The icon is set in both branches, so a recycled holder never keeps the arrow of its
        // previous item.
        if (item.isReady) {
            AppCompatImageView ivArrow = titleView.findViewById(ViewIds.ivArrow);
            ivArrow.setImageResource(R.drawable.ic_nav_up_gray);
        } else {
            AppCompatImageView ivArrow = titleView.findViewById(ViewIds.ivArrow);
            ivArrow.setImageResource(R.drawable.ic_nav_down);
        }
        // A new handler is made on every bind so that it captures this item rather than one from
        // an earlier bind of the same holder.
        AppUtilsKt.setOnClick(titleView, new TitleClickHandler(this, item, holder));
    }

    public TitleActionDelegate(p<? super TitleItem, ? super Integer, k> onItemClick) {
        // Unchecked cast. It narrows the wildcard listener type to the exact types
        // TitleClickHandler calls it with.
        this.onItemClick = (p<TitleItem, Integer, k>) onItemClick;
    }

    @Override
    public RecyclerView.a0 b(LayoutInflater inflater, ViewGroup parent) {
        g.e(inflater, "inflater");
        g.e(parent, "parent");
        View rootView = inflater.inflate(R.layout.item_title_action, parent, false);
        g.d(rootView, "inflater.inflate(R.layou…le_action, parent, false)");
        RecyclerView.a0 holder = new BaseViewHolder(rootView);
        holder.t(false);
        return holder;
    }

}
