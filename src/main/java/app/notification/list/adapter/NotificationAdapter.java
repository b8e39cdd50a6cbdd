/*
 * Recycler adapter that binds each NotificationResponse to the item_notification layout: content
 * text, formatted creation time, a background chosen by read status, and a click listener.
 * ItemClickListener calls back into updateBackground and onItemClick, so the adapter and the
 * listener share the row view and the item.
 */
package app.notification.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.data.BaseEntity;
import app.base.item.ViewState;
import app.response.NotificationResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class NotificationAdapter extends BaseRecyclerAdapter {
    public final Function1<NotificationResponse, Unit> onItemClick;

    /**
     * Status 1 gets the read drawable. Status 0, any other value, a null status or a null item all
     * get the notification selector resource.
     */
    public final void updateBackground(View view, NotificationResponse noti) {
        Integer status = noti != null
                ? noti.status
                : null;
        if (status != null && status == 1) {
            Context context = view.getContext();
            view.setBackground(AppUtilsKt.getDrawableAt(context, R.drawable.bg_white_gray_selector));
            return;
        }
        view.setBackgroundResource(R.drawable.bg_background_notification_selector);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState viewState, int position) {
        NotificationResponse noti = (NotificationResponse)viewState;
        View itemView = holder.itemView;
        AppCompatTextView tvContent = itemView.findViewById(ViewIds.tvContent);
        tvContent.setText(noti != null ? noti.content : null);
        AppCompatTextView tvTime = itemView.findViewById(ViewIds.tvTime);
        // The pattern prints day/month/four-digit year, a comma, then 24-hour hours and minutes. A
        // null item passes null to formatDate.
        tvTime.setText(FormatUtilsKt.formatDate(noti != null ? (Calendar)noti.createdDateDelegate.getValue(BaseEntity.properties[2]) : null
                , "dd/MM/yyyy',' HH:mm"));
        updateBackground(itemView, noti);
        // A new listener is set on every bind, so a recycled row always carries the item it now
        // shows.
        AppUtilsKt.setOnClick(itemView, new ItemClickListener(itemView, this, noti));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_notification;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public NotificationAdapter(Context ctx, ArrayList<NotificationResponse> listItems, Function1<? super NotificationResponse, Unit> onItemClick) {
        super(ctx, listItems);
        // The wildcard parameter is narrowed to the field's type. The only call, in
        // ItemClickListener, passes a NotificationResponse.
        this.onItemClick = (Function1<NotificationResponse, Unit>) onItemClick;
    }
}
