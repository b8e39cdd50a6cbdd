/*
 * Binds a SelectDateItem into an item_select_date_action row. isReady decides whether the whole
 * row view is shown or GONE. The EditTextWithTitle then gets valueStr as its text and title as its
 * title. The listener passed to the constructor is not kept, and holders are marked not
 * recyclable.
 */
package app.cost.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.response.TaskDetail;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectDateDelegate extends ItemViewBinder {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        TaskDetail item = (SelectDateItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View actionView = holder.itemView;
        // Here the root itemView itself is hidden, unlike SelectValueDelegate, which hides an
        // inner layout.
        if (item.isReady) {
            actionView.setVisibility(View.VISIBLE);
        } else {
            actionView.setVisibility(View.GONE);
        }
        EditTextWithTitle tivSelectDate = actionView.findViewById(ViewIds.tivBirthDate);
        tivSelectDate.setText2(item.valueStr);
        // The title is set on every bind, null included; SelectValueDelegate skips a null title.
        EditTextWithTitle.setTitle(tivSelectDate, item.title, false, 2);
    }

    public SelectDateDelegate(Function2<? super SelectDateItem, ? super Integer, Unit> listener) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = inflater.inflate(R.layout.item_select_date_action, parent, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou…te_action, parent, false)");
        BaseViewHolder holder = new BaseViewHolder(rootView);
        // While false, RecyclerView keeps this holder out of its recycled pool, so one date view
        // is not reused for another row.
        holder.setIsRecyclable(false);
        return holder;
    }
}
