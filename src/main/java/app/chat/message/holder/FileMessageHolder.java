/*
 * Row holder for a file message from another sender: it shows the send time, the attachment list
 * through a nested FileAdapter, and the sender's avatar. The constructor attaches one FileAdapter
 * to the row's rvFile list with small top spacing between entries. bind then refills that adapter
 * for each message and installs a FileActionCallback, so a file click reaches the holder's
 * four-argument callback with the action, the message, the attachment and a null view. bind calls
 * bindTime and bindAvatar itself, so callers only need bind.
 */
package app.chat.message.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.enums.FileAction;
import app.recycler.spacing.TopSpaceDecoration;
import app.response.FileAttachment;
import app.response.SupportMessageDetailResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.staff.R;

public final class FileMessageHolder extends MessageHolder {
    /**
     * Receives action, message, attachment and view; in this holder the view argument is always
     * null.
     */
    public final Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit> callback;
    /**
     * One adapter per holder, reused across binds; its listener is replaced on every bind, and its
     * items whenever the message has attachments.
     */
    public FileAdapter adapter;

    public FileMessageHolder(Context context
            , ViewGroup parent
            , Function4<? super FileAction, ? super SupportMessageDetailResponse, ? super FileAttachment, ? super View, Unit> callback
    ) {
        super(LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_file_message, parent, false));
        this.callback = (Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit>) callback;

        int radiusAvatar = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.avatar_tiny);
        adapter = new FileAdapter(context, null);

        RecyclerView rvFile = itemView.findViewById(ViewIds.rvFile);
        rvFile.setAdapter(adapter);
        ((RecyclerView) itemView.findViewById(ViewIds.rvFile)).addItemDecoration(new TopSpaceDecoration(context.getResources().getDimensionPixelSize(R.dimen.padding_small)));
    }

    @Override
    public void bind(final SupportMessageDetailResponse message) {
        View itemView = this.itemView;
        // Time text is rewritten only for loading messages, and bindTime hides the view otherwise.
        // For example, isLoading true sets text such as 14:05 and makes it visible.
        if (message != null && message.isLoading) {
            AppCompatTextView tvTimeMessage = (AppCompatTextView) itemView.findViewById(ViewIds.tvTimeMessage);
            tvTimeMessage.setText(FormatUtilsKt.formatDate(message.getSendTimeCalendar2(), "HH:mm"));
        }

        bindTime(message);

        final List<FileAttachment> filesAttachment = message != null ? message.filesAttachment : null;
        // A null or empty attachment list hides the file list; the adapter keeps its earlier items
        // in that case but they are not shown.
        if (filesAttachment != null && !filesAttachment.isEmpty()) {
            RecyclerView rvFile = itemView.findViewById(ViewIds.rvFile);
            AppUtilsKt.setVisible(rvFile);
            // Clear then addAll copies the message's list into the adapter, so later changes to
            // the message's list do not reach the adapter until the next bind.
            adapter.items.clear();
            adapter.items.addAll(filesAttachment);
            adapter.notifyDataSetChanged();
        } else {
            RecyclerView rvFile = itemView.findViewById(ViewIds.rvFile);
            AppUtilsKt.setGone(rvFile);
        }
        bindAvatar(message);

        // Local class capturing the final message parameter, so file clicks report the message
        // bound on this call.
        final class FileActionCallback extends Lambda<Unit> implements Function2<FileAction, FileAttachment, Unit> {
            public FileActionCallback() {
                super(2);
            }

            @Override
            public Unit invoke(FileAction action, FileAttachment item) {
                if (callback != null) {
                    // The view argument is null here, unlike the own-message holder, which passes
                    // its status icon.
                    callback.invoke(action, message, item, null);
                }

                return Unit.INSTANCE;
            }
        }

        adapter.onActionListener = new FileActionCallback();
    }

    @Override
    public void bindAvatar(SupportMessageDetailResponse message) {
        View itemView = this.itemView;

        AvatarView avAvatar = itemView.findViewById(ViewIds.avAvatar);
        // INVISIBLE keeps the avatar's space in the layout when it is hidden; a null message also
        // hides it.
        avAvatar.setVisibility(message != null && message.isSending ? View.VISIBLE : View.INVISIBLE);
        // Text and image are loaded only for sending messages, matching the visibility just set.
        if (message != null && message.isSending) {
            avAvatar.setAvatarText(message.senderIDText);
            avAvatar.loadImage(message.urlAvatar);
        }
    }

    @Override
    public void bindTime(SupportMessageDetailResponse message) {
        View itemView = this.itemView;

        // Visibility follows isLoading alone; a null message hides the time.
        if (message != null && message.isLoading) {
            AppCompatTextView tvTimeMessage = (AppCompatTextView) itemView.findViewById(ViewIds.tvTimeMessage);
            AppUtilsKt.setVisible(tvTimeMessage);
        } else {
            AppCompatTextView tvTimeMessage = (AppCompatTextView) itemView.findViewById(ViewIds.tvTimeMessage);
            AppUtilsKt.setGone(tvTimeMessage);
        }
    }
}
