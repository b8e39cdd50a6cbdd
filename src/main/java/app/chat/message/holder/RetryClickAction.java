/*
 * Click handler for an outgoing message row. It forwards a tap to the holder's onItemClick along
 * with the bound message and the row's send-status icon view. Only messages in state FAILURE
 * react. A null message, any other state, or a null callback makes the tap do nothing.
 */
package app.chat.message.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.enums.SendState;
import app.response.SupportMessageDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RetryClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * This is the row's root view, used to find the status icon that is handed to the callback.
     */
    public final View view;
    public final OutgoingTextHolder holder;
    /**
     * This is the message captured at bind time. It may be null. It is never updated here, because
     * OutgoingTextHolder installs a fresh action on each bind.
     */
    public final SupportMessageDetailResponse data;

    public RetryClickAction(View view, OutgoingTextHolder holder, SupportMessageDetailResponse data) {
        super(1);
        this.view = view;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public Unit invoke(View it) {
        SupportMessageDetailResponse data = this.data;
        SendState status = data != null ? data.typeEnum : null;
        // Only a failed message can be tapped to be sent again
        if (status == SendState.FAILURE) {
            // The callback is read from the holder when the tap happens, not when this action is
            // created.
            Function2<SupportMessageDetailResponse, View, Unit> onItemClick = holder.onItemClick;
            if (onItemClick != null) {
                // The status icon is passed so the callback knows which view belongs to the failed
                // message.
                AppCompatImageView ivSendStatus = (AppCompatImageView) this.view.findViewById(ViewIds.ivSendStatus);
                onItemClick.invoke(this.data, ivSendStatus);
            }
        }
        return Unit.INSTANCE;
    }
}
