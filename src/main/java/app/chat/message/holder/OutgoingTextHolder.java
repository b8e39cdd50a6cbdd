/*
 * Binds one of the user's own messages into a conversation row and wires taps for retrying. bind
 * sets the text and, when isLoading is set, an HH:mm time. It then runs bindTime, bindStatus and
 * bindAvatar and installs a RetryClickAction built from this row's data. The time shows only for a
 * loading message in state NONE or SENT. The status icon is hidden for NONE or an unselected SENT
 * message; otherwise an icon is chosen by state. The avatar image always comes from
 * ChatPresenter's shared avatarUrl instead of the message.
 */
package app.chat.message.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.chat.conversation.ChatPresenter;
import app.enums.SendState;
import app.response.SupportMessageDetailResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Bind item gửi tin nhắn của mình trong tư vấn
 */
public final class OutgoingTextHolder extends MessageHolder {
    /**
     * This is called with a failed message and its status icon view when such a row is tapped.
     * RetryClickAction reads it at tap time and skips the call when it is null.
     */
    public final Function2<SupportMessageDetailResponse, View, Unit> onItemClick;

    public OutgoingTextHolder(Context context, ViewGroup parent,
                              Function2<? super SupportMessageDetailResponse, ? super View, Unit> onItemClick) {
        super(LayoutInflater.from(context)
                .inflate(R.layout.item_layout_conversation_text_message_is_mine, parent, false));
        // The unchecked cast narrows the wildcard type, so the stored callback can be invoked with
        // the row's message and a View.
        this.onItemClick = (Function2<SupportMessageDetailResponse, View, Unit>) onItemClick;
        itemView.getContext().getResources().getDimensionPixelSize(R.dimen.avatar_tiny);
    }

    @Override
    public void bind(SupportMessageDetailResponse data) {
        View view = itemView;
        AppCompatTextView tvContent = (AppCompatTextView) view.findViewById(ViewIds.tvContent);
        tvContent.setText(data != null ? data.content : null);
        if (data != null && data.isLoading) {
            AppCompatTextView tvTimeMessage = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
            tvTimeMessage.setText(FormatUtilsKt.formatDate(data.getSendTimeCalendar2(), "HH:mm"));
        }

        bindTime(data);
        bindStatus(data);
        bindAvatar(data);
        // A new action is installed on every bind, so a tap always refers to the message currently
        // bound and not to one from an earlier binding of this row.
        AppUtilsKt.setOnClick(view, new RetryClickAction(view, this, data));
    }

    @Override
    public void bindTime(SupportMessageDetailResponse data) {
        View view = itemView;
        // For example, isLoading true with SENT shows the time. isLoading true with FAILURE hides
        // it, and isLoading false hides it in any state.
        if (data != null && data.isLoading) {
            SendState status = data.typeEnum;
            // The time is only shown once the message is no longer pending or failed
            if (status == SendState.NONE || status == SendState.SENT) {
                AppCompatTextView tvTimeMessage = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
                AppUtilsKt.setVisible(tvTimeMessage);
                return;
            }
        }
        AppCompatTextView tvTimeMessage = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
        AppUtilsKt.setGone(tvTimeMessage);
    }

    @Override
    public void bindStatus(SupportMessageDetailResponse data) {
        View view = itemView;
        int iconRes;
        // data.isSelected is only read after typeEnum has matched SENT, which requires a non-null
        // message. SENT with isSelected true therefore still shows the sent icon.
        if ((data != null ? data.typeEnum : null) == SendState.SENT && !data.isSelected
                || (data != null ? data.typeEnum : null) == SendState.NONE) {
            AppCompatImageView ivSendStatus = (AppCompatImageView) view.findViewById(ViewIds.ivSendStatus);
            // INVISIBLE keeps the icon's space, so the bubble does not shift between states.
            AppUtilsKt.setInvisible(ivSendStatus);
        } else {
            AppCompatImageView ivSendStatus = (AppCompatImageView) view.findViewById(ViewIds.ivSendStatus);
            AppUtilsKt.setVisible(ivSendStatus);
            AppCompatImageView ivSendStatus2 = (AppCompatImageView) view.findViewById(ViewIds.ivSendStatus);
            SendState status = data != null ? data.typeEnum : null;
            if (status != null) {
                // The choice goes by position in SendState: position 1 gives the sent icon,
                // position 2 the fail icon, and any other position the sending icon. Reordering
                // the enum changes which icon each state gets.
                switch (status.ordinal()) {
                    case 1:
                        iconRes = R.drawable.ic_message_status_sent;
                        break;
                    case 2:
                        iconRes = R.drawable.ic_message_status_fail;
                        break;
                    default:
                        iconRes = R.drawable.ic_message_status_sending;
                        break;
                }
            } else {
                // A null message or state falls back to the sending icon.
                iconRes = R.drawable.ic_message_status_sending;
            }
            ivSendStatus2.setImageResource(iconRes);
        }
    }

    @Override
    public void bindAvatar(SupportMessageDetailResponse data) {
        View view = itemView;
        ViewGroup frame = (AvatarView) view.findViewById(ViewIds.avAvatar);
        boolean sending = data != null ? data.isSending : false;
        int visibility = View.VISIBLE;
        // A null message is treated as not sending, which leaves the avatar invisible but still
        // taking up space.
        if (sending) {
            AvatarView avatar = (AvatarView) view.findViewById(ViewIds.avAvatar);
            AvatarView.setAvatarText(avatar, data.senderIDText, false, 2);
            // Every outgoing row reads the same static avatarUrl, so all of them show whatever
            // value it holds when they are bound.
            avatar.loadImage(ChatPresenter.avatarUrl);
        } else {
            visibility = View.INVISIBLE;
        }
        frame.setVisibility(visibility);
    }
}
