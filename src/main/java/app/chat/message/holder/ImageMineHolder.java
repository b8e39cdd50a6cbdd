/*
 * Shows an outgoing chat message made of image attachments as a grid, with the same one-time list
 * setup as the incoming variant. bind refills the holder's adapter, sets the column count and
 * installs an ImageClickHandler. It then lays out the avatar, the time and the send-status icon.
 * MessageAdapter also calls bindAvatar, bindTime and bindStatus on their own to refresh a row
 * without rebinding its images, so each one derives visibility only from the message. The avatar
 * always uses ChatPresenter.avatarUrl, and the status icon follows the message's SendState.
 */
package app.chat.message.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.chat.conversation.ChatPresenter;
import app.recycler.spacing.GridSpacingDecoration;
import app.enums.FileAction;
import app.enums.SendState;
import app.response.FileAttachment;
import app.response.SupportMessageDetailResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Collection;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ImageMineHolder extends MessageHolder {
    /**
     * Read by ImageClickHandler at tap time; a null value means taps are ignored.
     */
    public final Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit> actionListener;
    /**
     * One adapter per holder, refilled on each bind. Its onItemClick is replaced whenever a
     * non-empty message is bound.
     */
    public ImageMessageAdapter adapter;
    public GridLayoutManager layoutManager;

    public ImageMineHolder(Context context, ViewGroup viewGroup, Function4<? super FileAction, ? super SupportMessageDetailResponse, ? super FileAttachment, ? super View, Unit> listener) {
        // Uses the outgoing-message layout. It must contain rvImage, avAvatar, tvTimeMessage and
        // ivSendStatus, since all of them are looked up by id.
        super(LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_image_message_is_mine, viewGroup, false));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont\u2026e_is_mine, parent, false)");
        this.actionListener = (Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit>) listener;
        Context context1 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "itemView.context");
        context1.getResources().getDimensionPixelSize(R.dimen.avatar_tiny);
        this.adapter = new ImageMessageAdapter(context, null);
        // One column until bind sets the count for a message.
        this.layoutManager = new GridLayoutManager(context, 1);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rvImage);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvImage");
        ImageMessageAdapter imageMessageAdapter = this.adapter;
        if (imageMessageAdapter != null) {
            recyclerView.setAdapter(imageMessageAdapter);
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.rvImage);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvImage");
            GridLayoutManager gridLayoutManager = this.layoutManager;
            if (gridLayoutManager != null) {
                recyclerView2.setLayoutManager(gridLayoutManager);
                ((RecyclerView) view.findViewById(ViewIds.rvImage)).addItemDecoration(new GridSpacingDecoration(context.getResources().getDimensionPixelSize(R.dimen.padding_tiny)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override // app.chat.message.holder.MessageHolder
    public void bind(SupportMessageDetailResponse supportMessageDetailResponse) {
        View view = this.itemView;
        Collection collection = supportMessageDetailResponse != null ? supportMessageDetailResponse.filesAttachment : null;
        // A null message or an empty list hides the grid with GONE. The items and the click
        // handler are left as they were, which is not seen while the grid is gone.
        if (collection == null || collection.isEmpty()) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rvImage);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvImage");
            AppUtilsKt.setGone(recyclerView);
        } else {
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.rvImage);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvImage");
            AppUtilsKt.setVisible(recyclerView2);
            GridLayoutManager gridLayoutManager = this.layoutManager;
            if (gridLayoutManager != null) {
                ArrayList<FileAttachment> arrayList2 = supportMessageDetailResponse != null ? supportMessageDetailResponse.filesAttachment : null;
                // This cannot fail, because this branch runs only for a non-empty list. Example: 7
                // attachments give 3 columns in rows of 3, 3 and 1, and a single attachment gives
                // one full-width column.
                Intrinsics.checkNotNull(arrayList2);
                // One column per image, at most three
                gridLayoutManager.setSpanCount(arrayList2.size() <= 3 ? arrayList2.size() : 3);
                ImageMessageAdapter imageMessageAdapter = this.adapter;
                if (imageMessageAdapter != null) {
                    ArrayList<FileAttachment> arrayList3 = supportMessageDetailResponse != null ? supportMessageDetailResponse.filesAttachment : null;
                    // Clear followed by addAll swaps in this message's images instead of
                    // appending. notifyDataSetChanged then redraws all cells.
                    imageMessageAdapter.items.clear();
                    if (arrayList3 != null) {
                        imageMessageAdapter.items.addAll(arrayList3);
                    }
                    imageMessageAdapter.notifyDataSetChanged();
                    ImageMessageAdapter imageMessageAdapter2 = this.adapter;
                    if (imageMessageAdapter2 != null) {
                        // A fresh handler per bind captures this row's view, this holder and the
                        // current message. A tap therefore reports the message now shown, along
                        // with the ivSendStatus view.
                        imageMessageAdapter2.onItemClick = new ImageClickHandler(view, this, supportMessageDetailResponse);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
        }
        AvatarView avatarView = (AvatarView) view.findViewById(ViewIds.avAvatar);
        Intrinsics.checkNotNullExpressionValue(avatarView, "avAvatar");
        avatarView.setVisibility((supportMessageDetailResponse == null || !supportMessageDetailResponse.isSending) ? 4 : 0);
        bindAvatar(supportMessageDetailResponse);
        // The time text is written only for a loading message; bindTime decides whether it is
        // shown.
        if (supportMessageDetailResponse != null && supportMessageDetailResponse.isLoading) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvTimeMessage");
            appCompatTextView.setText(FormatUtilsKt.formatDate(supportMessageDetailResponse.getSendTimeCalendar2(), "HH:mm"));
        }
        bindTime(supportMessageDetailResponse);
        bindStatus(supportMessageDetailResponse);
    }

    @Override // app.chat.message.holder.MessageHolder
    public void bindAvatar(SupportMessageDetailResponse supportMessageDetailResponse) {
        View view = this.itemView;
        ((AvatarView) view.findViewById(ViewIds.avAvatar)).showImageResource(R.drawable.ic_profile_circle);
        AvatarView avatarView = (AvatarView) view.findViewById(ViewIds.avAvatar);
        Intrinsics.checkNotNullExpressionValue(avatarView, "avAvatar");
        // Shown as View.VISIBLE (0) only while isSending is set. Otherwise it is View.INVISIBLE
        // (4), which keeps its space, and a null message is hidden too.
        avatarView.setVisibility((supportMessageDetailResponse == null || !supportMessageDetailResponse.isSending) ? 4 : 0);
        if (supportMessageDetailResponse == null || !supportMessageDetailResponse.isSending) {
            return;
        }
        AvatarView avatarView2 = (AvatarView) view.findViewById(ViewIds.avAvatar);
        AvatarView.setAvatarText$default(avatarView2, supportMessageDetailResponse.senderIDText, false, 2);
        // Loads the single static ChatPresenter.avatarUrl instead of a per-message URL, so every
        // outgoing row shows the same picture.
        avatarView2.loadImage(ChatPresenter.avatarUrl);
    }

    @Override // app.chat.message.holder.MessageHolder
    public void bindStatus(SupportMessageDetailResponse supportMessageDetailResponse) {
        SendState sendState;
        View view = this.itemView;
        // The icon is shown unless the state is SENT on an unselected message, or the state is
        // NONE. Example: SENT with isSelected false hides it, SENT with isSelected true shows it,
        // and a null message or null state shows it. isSelected is read only when typeEnum is
        // SENT, so the message is non-null there.
        if (((supportMessageDetailResponse != null ? supportMessageDetailResponse.typeEnum : null) != SendState.SENT || supportMessageDetailResponse.isSelected) && (supportMessageDetailResponse == null || (sendState = supportMessageDetailResponse.typeEnum) == null || sendState != SendState.NONE)) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.ivSendStatus);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivSendStatus");
            AppUtilsKt.setVisible(appCompatImageView);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(ViewIds.ivSendStatus);
            SendState state = null;
            if (supportMessageDetailResponse != null) {
                state = supportMessageDetailResponse.typeEnum;
            }
            // Picks the drawable by ordinal. A null state or ordinal 0 gives the sending icon, 1
            // gives the sent icon and 2 gives the fail icon, and any other ordinal falls back to
            // sending. Reordering SendState's constants would change which icon each state gets.
            appCompatImageView2.setImageResource((state == null || state.ordinal() == 0) ? R.drawable.ic_message_status_sending : state.ordinal() != 1 ? state.ordinal() != 2 ? R.drawable.ic_message_status_sending : R.drawable.ic_message_status_fail : R.drawable.ic_message_status_sent);
            return;
        }
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(ViewIds.ivSendStatus);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivSendStatus");
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // the icon appears.
        AppUtilsKt.setInvisible(appCompatImageView3);
    }

    @Override // app.chat.message.holder.MessageHolder
    public void bindTime(SupportMessageDetailResponse supportMessageDetailResponse) {
        View view = this.itemView;
        // The time is shown only for a loading message whose state is NONE or SENT. Every other
        // case, including a null message or a loading message with any other state, hides it with
        // GONE.
        if (supportMessageDetailResponse != null && supportMessageDetailResponse.isLoading) {
            SendState sendState = supportMessageDetailResponse.typeEnum;
            if (sendState == SendState.NONE || sendState == SendState.SENT) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvTimeMessage");
                AppUtilsKt.setVisible(appCompatTextView);
                return;
            }
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvTimeMessage");
        AppUtilsKt.setGone(appCompatTextView2);
    }
}
