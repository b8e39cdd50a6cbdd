/*
 * Binds a SelectValueItem into an item_select_value_action row. isReady shows or hides the inner
 * lnItem layout. The EditTextWithTitle tivValue then gets valueStr as its text and, when non-null,
 * title as its title. The constructor's listener is not kept.
 */
package app.cost.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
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

public final class SelectValueDelegate extends ItemViewBinder {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        TaskDetail item = (SelectValueItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View actionView = holder.itemView;
        // Only lnItem changes visibility, so the root view keeps its place in the list even when
        // the content is GONE.
        if (item.isReady) {
            LinearLayoutCompat lnItem = actionView.findViewById(ViewIds.lnItem);
            Intrinsics.checkNotNullExpressionValue(lnItem, "lnItem");
            lnItem.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutCompat lnItem = actionView.findViewById(ViewIds.lnItem);
            Intrinsics.checkNotNullExpressionValue(lnItem, "lnItem");
            lnItem.setVisibility(View.GONE);
        }
        EditTextWithTitle tivValue = actionView.findViewById(ViewIds.tivValue);
        // The text is set on every bind, so a reused holder shows this item's value, not the last
        // one's.
        tivValue.setText2(item.valueStr);
        String s = item.title;
        // A null title leaves the title the view already had, which on a reused holder is the
        // previous item's title.
        if (s != null) {
            EditTextWithTitle tivValueWithTitle = actionView.findViewById(ViewIds.tivValue);
            EditTextWithTitle.setTitle(tivValueWithTitle, s, false, 2);
        }
    }

    public SelectValueDelegate(Function2<? super SelectValueItem, ? super Integer, Unit> listener) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = inflater.inflate(R.layout.item_select_value_action, parent, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou…ue_action, parent, false)");
        BaseViewHolder holder = new BaseViewHolder(rootView);
        // Unlike the date and title delegates, this holder stays recyclable and can be rebound to
        // other SelectValueItem rows.
        return holder;
    }
}
