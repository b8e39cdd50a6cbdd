/*
 * Shows an incoming chat message made of image attachments as a grid. The constructor inflates the
 * row, creates one ImageMessageAdapter and one GridLayoutManager, and attaches both to the rvImage
 * list once. bind then reuses them for each message: it sets the column count, replaces the
 * adapter's items and installs a click callback. Taps on an image reach the listener passed in by
 * MessageAdapter as VIEW_IMAGE with no view. MessageAdapter also calls bindAvatar and bindTime on
 * their own for partial refreshes, so each sets its own visibility from the message without
 * relying on bind.
 */
package app.chat.message.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.recycler.spacing.GridSpacingDecoration;
import app.enums.FileAction;
import app.response.FileAttachment;
import app.response.SupportMessageDetailResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Collection;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageHolder extends MessageHolder {
    /**
     * Callback supplied by MessageAdapter for file actions. It may be null, in which case image
     * taps do nothing.
     */
    public final Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit> actionListener;
    /**
     * Created once per holder and refilled on every bind, so a recycled row shows only the current
     * message's images.
     */
    public ImageMessageAdapter adapter;
    public GridLayoutManager layoutManager;

    public ImageHolder(Context context, ViewGroup viewGroup, Function4<? super FileAction, ? super SupportMessageDetailResponse, ? super FileAttachment, ? super View, Unit> listener) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        super(LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_image_message, viewGroup, false));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont\u2026e_message, parent, false)");
        this.actionListener = (Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit>) listener;
        Context context1 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "itemView.context");
        context1.getResources().getDimensionPixelSize(R.dimen.avatar_tiny);
        this.adapter = new ImageMessageAdapter(context, null);
        // Starts with one column; bind sets the real count for each message.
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
            // Only reached if the field were unset. Both fields are assigned just above, so
            // construction returns normally.
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override // app.chat.message.holder.MessageHolder
    public void bind(final SupportMessageDetailResponse supportMessageDetailResponse) {
        final View view = this.itemView;
        Collection collection = supportMessageDetailResponse != null ? supportMessageDetailResponse.filesAttachment : null;
        // A null message or an empty attachment list hides the grid with GONE, so it takes no
        // space. The adapter is not refilled in this case.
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
                // This cannot fail, since this branch runs only for a non-empty list. Example for
                // the span count: 5 attachments give 3 columns in a row of 3 and a row of 2, while
                // 2 attachments give 2 columns.
                Intrinsics.checkNotNull(arrayList2);
                // One column per image, at most three
                gridLayoutManager.setSpanCount(arrayList2.size() <= 3 ? arrayList2.size() : 3);
                ImageMessageAdapter imageMessageAdapter = this.adapter;
                if (imageMessageAdapter != null) {
                    ArrayList<FileAttachment> arrayList3 = supportMessageDetailResponse != null ? supportMessageDetailResponse.filesAttachment : null;
                    // Clearing before addAll replaces the list instead of appending to the
                    // previous message's images. notifyDataSetChanged then redraws every cell.
                    imageMessageAdapter.items.clear();
                    if (arrayList3 != null) {
                        imageMessageAdapter.items.addAll(arrayList3);
                    }
                    imageMessageAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
        }
        bindAvatar(supportMessageDetailResponse);
        // The time text is written only while isLoading is set. bindTime below shows the view
        // under that same condition and hides it otherwise, so stale text never shows. Example:
        // isLoading true gives a visible label such as 14:05.
        if (supportMessageDetailResponse != null && supportMessageDetailResponse.isLoading) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvTimeMessage");
            appCompatTextView.setText(FormatUtilsKt.formatDate(supportMessageDetailResponse.getSendTimeCalendar2(), "HH:mm"));
        }
        bindTime(supportMessageDetailResponse);
        ImageMessageAdapter imageMessageAdapter2 = this.adapter;
        if (imageMessageAdapter2 != null) {
            // Captures this message, so the callback is replaced on every bind and a tap always
            // reports the message currently shown. It passes no view to the listener.
            final class ImageClickListener extends Lambda<Unit> implements Function1<FileAttachment, Unit> {
                public ImageClickListener() {
                    super(1);
                }

                @Override
                public Unit invoke(FileAttachment fileAttachment) {
                    FileAttachment fileAttachment2 = fileAttachment;
                    Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit> listener = ImageHolder.this.actionListener;
                    if (listener != null) {
                        listener.invoke(FileAction.VIEW_IMAGE, supportMessageDetailResponse, fileAttachment2, null);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Installed even when the grid is hidden for an empty list.
            imageMessageAdapter2.onItemClick = new ImageClickListener();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override // app.chat.message.holder.MessageHolder
    public void bindAvatar(SupportMessageDetailResponse supportMessageDetailResponse) {
        View view = this.itemView;
        AvatarView avatarView = (AvatarView) view.findViewById(ViewIds.avAvatar);
        Intrinsics.checkNotNullExpressionValue(avatarView, "avAvatar");
        // 4 is View.INVISIBLE, which keeps the avatar's space, and 0 is View.VISIBLE. The avatar
        // shows only while isSending is set, and a null message hides it.
        avatarView.setVisibility((supportMessageDetailResponse == null || !supportMessageDetailResponse.isSending) ? 4 : 0);
        if (supportMessageDetailResponse == null || !supportMessageDetailResponse.isSending) {
            return;
        }
        AvatarView avatarView2 = (AvatarView) view.findViewById(ViewIds.avAvatar);
        AvatarView.setAvatarText$default(avatarView2, supportMessageDetailResponse.senderIDText, false, 2);
        // Loads the message's own urlAvatar, unlike the outgoing holder, which uses one shared
        // URL.
        avatarView2.loadImage(supportMessageDetailResponse.urlAvatar);
    }

    @Override // app.chat.message.holder.MessageHolder
    public void bindTime(SupportMessageDetailResponse supportMessageDetailResponse) {
        View view = this.itemView;
        // Hidden with GONE unless the message is loading, which matches the condition under which
        // bind wrote the time text.
        if (supportMessageDetailResponse == null || !supportMessageDetailResponse.isLoading) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvTimeMessage");
            AppUtilsKt.setGone(appCompatTextView);
            return;
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvTimeMessage");
        AppUtilsKt.setVisible(appCompatTextView2);
    }
}
