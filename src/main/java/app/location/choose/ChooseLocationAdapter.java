/*
 * Renders a list of LocationResponse items as rows with a separator line, a radio icon and a name,
 * and reports row taps to a function the caller supplies. The base adapter makes each holder
 * through createContentViewHolder and calls bindContentViewHolder for each position. Each bind
 * attaches a new ChooseLocationClick, which reads clickListener back from this adapter when the
 * row is tapped.
 */
package app.location.choose;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.LocationResponse;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseLocationAdapter extends BaseRecyclerAdapter {
    /**
     * Receives the tapped row's LocationResponse. It may be null, and then taps do nothing.
     */
    public final Function1<LocationResponse, Unit> clickListener;

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState state, int position) {
        // The state is cast straight to LocationResponse, so every list item must be one. A null
        // item still binds, with an unchecked icon and an empty name.
        LocationResponse location = (LocationResponse) state;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        View line = itemView.findViewById(ViewIds.vLine);
        Intrinsics.checkNotNullExpressionValue(line, "vLine");
        // The first row hides its separator line
        if (position == 0) {
            AppUtilsKt.setInvisible(line);
        } else {
            AppUtilsKt.setVisible(line);
        }
        AppCompatImageView checkedView;
        int iconRes;
        // The isNew flag alone decides whether the radio icon is checked. The icon is set on every
        // bind, so a recycled row never keeps the previous item's icon.
        if (location != null && location.isNew) {
            checkedView = (AppCompatImageView) itemView.findViewById(ViewIds.ivChecked);
            iconRes = R.drawable.ic_radio_checked;
        } else {
            checkedView = (AppCompatImageView) itemView.findViewById(ViewIds.ivChecked);
            iconRes = R.drawable.ic_radio_check_none;
        }
        checkedView.setImageResource(iconRes);
        TextView nameView = (AppCompatTextView) itemView.findViewById(ViewIds.tvLocationName);
        Intrinsics.checkNotNullExpressionValue(nameView, "tvLocationName");
        nameView.setText(location != null ? location.text : null);
        // A new listener is attached on every bind, so a recycled view forwards the item now at
        // this position, not the one it showed before.
        AppUtilsKt.setOnClick(itemView, new ChooseLocationClick(this, position, location));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_choose_location;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view"); return new BaseViewHolder(view);
    }

    public ChooseLocationAdapter(Context ctx, ArrayList<LocationResponse> arrayList, Function1<? super LocationResponse, Unit> listener) {
        super(ctx, arrayList);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.clickListener = (Function1<LocationResponse, Unit>) listener;
    }
}
