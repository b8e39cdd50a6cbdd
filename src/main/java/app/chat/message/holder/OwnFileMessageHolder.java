/*
 * Row holder for a file message sent by the current user: besides the time, attachment list and
 * avatar, it shows a send-status icon. The constructor attaches one OwnFileAdapter to rvFile with
 * small top spacing. bind refills it, sets time, status and avatar, and installs an
 * OwnActionCallback so a file click passes the row's status image view along with the message and
 * attachment. Unlike the received-message holder, the attachment list is never hidden and is
 * always emptied first, even for a null message.
 */
package app.chat.message.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.chat.conversation.ChatPresenter;
import app.enums.FileAction;
import app.enums.SendState;
import app.recycler.spacing.TopSpaceDecoration;
import app.response.FileAttachment;
import app.response.SupportMessageDetailResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.staff.R;

public final class OwnFileMessageHolder extends MessageHolder {
    /**
     * Receives action, message, attachment and status view; OwnActionCallback reads it on each
     * click.
     */
    public final Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit> callback;
    public OwnFileAdapter adapter;

    public OwnFileMessageHolder(Context context
            , ViewGroup parent
            , Function4<? super FileAction, ? super SupportMessageDetailResponse, ? super FileAttachment, ? super View, Unit> callback
    ) {
        super(LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_file_message_is_mine, parent, false));
        this.callback = (Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit>) callback;

        int radiusAvatar = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.avatar_tiny);
        adapter = new OwnFileAdapter(context, null);

        RecyclerView rvFile = itemView.findViewById(ViewIds.rvFile);
        rvFile.setAdapter(adapter);
        ((RecyclerView) itemView.findViewById(ViewIds.rvFile)).addItemDecoration(new TopSpaceDecoration(context.getResources().getDimensionPixelSize(R.dimen.padding_small)));
    }

    @Override
    public void bind(final SupportMessageDetailResponse message) {
        View itemView = this.itemView;
        if (message != null && message.isLoading) {
            // The same HH:mm formatting as the received-message holder; bindTime decides whether
            // the text is shown.
            AppCompatTextView tvTimeMessage = (AppCompatTextView) itemView.findViewById(ViewIds.tvTimeMessage);
            tvTimeMessage.setText(FormatUtilsKt.formatDate(message.getSendTimeCalendar2(), "HH:mm"));
        }

        bindTime(message);

        final List<FileAttachment> filesAttachment = message != null ? message.filesAttachment : null;
        // Cleared on every bind, so a message without attachments shows an empty list instead of
        // the previous row's files.
        adapter.items.clear();
        if (filesAttachment != null) {
            adapter.items.addAll(filesAttachment);
        }
        adapter.notifyDataSetChanged();
        AvatarView avAvatar = itemView.findViewById(ViewIds.avAvatar);
        avAvatar.setVisibility(message != null && message.isSending ? View.VISIBLE : View.INVISIBLE);

        bindStatus(message);
        bindAvatar(message);

        // Replaced on each bind, so clicks report the message now bound to this row, with the row
        // view used to find its status icon.
        adapter.onActionListener = new OwnActionCallback(itemView, this, message);
    }

    @Override
    public void bindAvatar(SupportMessageDetailResponse message) {
        View itemView = this.itemView;

        AvatarView avAvatar = itemView.findViewById(ViewIds.avAvatar);
        // The default profile drawable is set first, so a row reused for a non-sending message
        // does not keep an earlier image; loadImage later replaces it for sending messages.
        avAvatar.showImageResource(R.drawable.ic_profile_circle);
        AvatarView avAvatarView = itemView.findViewById(ViewIds.avAvatar);
        avAvatarView.setVisibility(message != null && message.isSending ? View.VISIBLE : View.INVISIBLE);
        if (message != null && message.isSending) {
            avAvatar.setAvatarText(message.senderIDText);
            // The image comes from ChatPresenter.avatarUrl, a static value used for every
            // own-message row, not from the message itself.
            avAvatar.loadImage(ChatPresenter.avatarUrl);
        }
    }

    @Override
    public void bindStatus(final SupportMessageDetailResponse message) {
        View itemView = this.itemView;

        // The icon is hidden with INVISIBLE, keeping its space, when the state is NONE, or SENT
        // and not selected. A selected SENT message, any other state, a null state or a null
        // message shows an icon.
        if (message != null && message.typeEnum == SendState.SENT && !message.isSelected ||
                message != null && message.typeEnum == SendState.NONE) {
            AppCompatImageView ivSendStatus = (AppCompatImageView) itemView.findViewById(ViewIds.ivSendStatus);
            AppUtilsKt.setInvisible(ivSendStatus);
        } else {
            // A null message or null state falls through to the sending icon, the same as any
            // ordinal other than 1 or 2.
            AppCompatImageView ivSendStatus = (AppCompatImageView) itemView.findViewById(ViewIds.ivSendStatus);
            AppUtilsKt.setVisible(ivSendStatus);
            // Ordinal 1 is sent, 2 is failed, anything else is still sending
            ((AppCompatImageView) itemView.findViewById(ViewIds.ivSendStatus)).setImageResource(
                    message != null && message.typeEnum != null ? message.typeEnum.ordinal() != 1 ? message.typeEnum.ordinal() != 2 ? R.drawable.ic_message_status_sending : R.drawable.ic_message_status_fail : R.drawable.ic_message_status_sent : R.drawable.ic_message_status_sending);
        }
    }

    @Override
    public void bindTime(SupportMessageDetailResponse message) {
        View itemView = this.itemView;

        // The time shows only for loading messages in state NONE or SENT; a loading message in any
        // other state, or one that is not loading, hides it with GONE.
        if (message != null && message.isLoading && (message.typeEnum == SendState.NONE
                || message.typeEnum == SendState.SENT)) {
            AppCompatTextView tvTimeMessage = (AppCompatTextView) itemView.findViewById(ViewIds.tvTimeMessage);
            AppUtilsKt.setVisible(tvTimeMessage);
        } else {
            AppCompatTextView tvTimeMessage = (AppCompatTextView) itemView.findViewById(ViewIds.tvTimeMessage);
            AppUtilsKt.setGone(tvTimeMessage);
        }
    }
}
