package app.cost.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.response.TaskDetail;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.p;
import x1.p.c.g;

/**
 * Binds a SelectDateItem into the item_select_date_action layout. Any other item type fails the
 * cast in a.
 */
public final class SelectDateDelegate extends u1.i.a.c {
    @Override
    public void a(RecyclerView.a0 viewHolder, Object obj) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        TaskDetail item = (SelectDateItem) obj;
        g.e(holder, "holder");
        g.e(item, "item");
        View actionView = holder.a_5;
        // Visibility is set in both branches because holders are recycled. Otherwise a row hidden
        // for one item would stay hidden for the next.
        if (item.isReady) {
            actionView.setVisibility(View.VISIBLE);
        } else {
            actionView.setVisibility(View.GONE);
        }
        // The date field is found by the tivBirthDate id, so the layout must contain a view with
        // that id.
        EditTextWithTitle tivSelectDate = actionView.findViewById(ViewIds.tivBirthDate);
        // The value is written on every bind, even while the row is hidden, so it is current when
        // the row is shown again.
        tivSelectDate.setText2(item.valueStr);
        EditTextWithTitle.setTitle(tivSelectDate, item.title, false, 2);
    }

    public SelectDateDelegate(p<? super SelectDateItem, ? super Integer, k> listener) {
    }

    @Override
    public RecyclerView.a0 b(LayoutInflater inflater, ViewGroup parent) {
        g.e(inflater, "inflater");
        g.e(parent, "parent");
        View rootView = inflater.inflate(R.layout.item_select_date_action, parent, false);
        g.d(rootView, "inflater.inflate(R.layou…te_action, parent, false)");
        BaseViewHolder holder = new BaseViewHolder(rootView);
        holder.t(false);
        return holder;
    }
}
