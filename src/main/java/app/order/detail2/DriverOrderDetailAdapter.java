/*
 * Binds one driver record per row of the order detail screen. Each bind casts the row state to
 * SaleOrderDeliverResponse and writes the driver name, identity card, phone and licence plate into
 * the item_order_detail_driver layout, with a boat or shipping icon beside the plate. A null
 * record still binds: the name shows "-" and the ID line is hidden.
 */
package app.order.detail2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.enums.VehicleType;
import app.response.SaleOrderDeliverResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class DriverOrderDetailAdapter extends BaseRecyclerAdapter {


    public DriverOrderDetailAdapter(Context context, ArrayList<ViewState> arrayList, Function1 action, int i) {
        // bit 2 of the flags marks the list argument as omitted
        super(context, (i & 2) != 0 ? null : arrayList);
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int position) {
        SaleOrderDeliverResponse deliverInfo;
        AppCompatTextView appCompatTextView;
        String str;
        AppCompatTextView appCompatTextView2;
        deliverInfo = (SaleOrderDeliverResponse) viewState;
        View view = baseViewHolder.containerView;
        String str2 = deliverInfo != null ? deliverInfo.driver : null;
        // An empty or null driver name shows "-" rather than a blank field.
        if (str2 == null || str2.length() == 0) {
            appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvName);
            str = "-";
        } else {
            appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvName);
            str = deliverInfo != null ? deliverInfo.driver : null;
        }
        appCompatTextView.setText(str);
        String str3 = deliverInfo != null ? deliverInfo.identityCard : null;
        // The ID line is hidden when there is no identity card and made visible otherwise. Because
        // both branches set visibility, the result does not depend on what an earlier bind of the
        // same view left.
        if (str3 == null || str3.length() == 0) {
            appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvId);
            AppUtilsKt.setGone(appCompatTextView2);
        } else {
            appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvId);
            AppUtilsKt.setVisible(appCompatTextView2);

            appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvId);
            appCompatTextView2.setText(deliverInfo != null ? deliverInfo.identityCard : null);
        }
        // Phone and plate have no "-" fallback, so a null value passed to TextView.setText shows
        // as empty text.
        TextView appCompatTextView3 = (AppCompatTextView) view.findViewById(ViewIds.tvPhoneNumber);
        appCompatTextView3.setText(deliverInfo != null ? deliverInfo.phoneDriverNumber : null);
        TextView appCompatTextView4 = (AppCompatTextView) view.findViewById(ViewIds.tvVehicleNo);
        appCompatTextView4.setText(deliverInfo != null ? deliverInfo.licensePlates : null);

        AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(ViewIds.tvVehicleNo);
        // The boat icon is used only when vehicleID equals VehicleType.BOAT.code; a null ID or any
        // other code gets the shipping icon. The drawable goes on the left of the plate text, and
        // each 0 leaves one of the other three sides empty.
        Integer num = deliverInfo != null ? deliverInfo.vehicleID : null;
        int iv = (num == null || num.intValue() != VehicleType.BOAT.code) ? R.drawable.ic_order_driver_shipping : R.drawable.ic_order_boat;
        appCompatTextView5.setCompoundDrawablesWithIntrinsicBounds(iv, 0, 0, 0);
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public int getContentLayoutId() {
        return R.layout.item_order_detail_driver;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public BaseViewHolder createContentViewHolder(View view, int i) {
        return new BaseViewHolder(view);
    }
}
