/*
 * Binds a message from another sender into a conversation row. bind sets the text and, only when
 * isLoading is set, fills the time as HH:mm. bindTime then shows or hides the time view by that
 * same flag. bindAvatar shows the sender's avatar text and image only when isSending is set. The
 * row's click handler wraps a null action, so taps on it do nothing.
 */
package app.chat.message.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.response.SupportMessageDetailResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import kotlin.jvm.functions.Function0;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Bind item người khác gửi trong câu hỏi
 */
public final class IncomingTextHolder extends MessageHolder {

    public IncomingTextHolder(Context context, ViewGroup parent, Function0 onClick, int mask) {
        super(LayoutInflater.from(context).inflate(R.layout.item_layout_conversation_text_message, parent, false));
        int defaultsMask = mask & 4;
        itemView.getContext().getResources().getDimensionPixelSize(R.dimen.avatar_tiny);
        View view = itemView;
        // The click is wired once, at construction, because it does not depend on the bound
        // message.
        AppUtilsKt.setOnClick(view, new ClickHandler(null));
    }

    @Override
    public void bind(SupportMessageDetailResponse data) {
        View view = itemView;

        AppCompatTextView tvContent = (AppCompatTextView) view.findViewById(ViewIds.tvContent);
        tvContent.setText(data != null ? data.content : null);
        // When isLoading is false the old time text stays in the view from an earlier bind of this
        // row, but bindTime hides the view in that case.
        if (data != null && data.isLoading) {
            AppCompatTextView tvTimeMessage = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
            tvTimeMessage.setText(FormatUtilsKt.formatDate(data.getSendTimeCalendar2(), "HH:mm"));
        }

        bindTime(data);
        bindAvatar(data);
    }

    @Override
    public void bindTime(SupportMessageDetailResponse data) {
        View view = itemView;
        AppCompatTextView tvTimeMessage;
        if (data != null && data.isLoading) {
            tvTimeMessage = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
            AppUtilsKt.setVisible(tvTimeMessage);
        } else {
            tvTimeMessage = (AppCompatTextView) view.findViewById(ViewIds.tvTimeMessage);
            AppUtilsKt.setGone(tvTimeMessage);
        }
    }

    @Override
    public void bindAvatar(SupportMessageDetailResponse data) {
        View view = itemView;
        ViewGroup frame = (AvatarView) view.findViewById(ViewIds.avAvatar);
        // A null message counts as not sending, so its avatar is hidden.
        boolean sending = data != null ? data.isSending : false;

        int visibility = View.VISIBLE;
        if (sending) {
            AvatarView avatar = (AvatarView) view.findViewById(ViewIds.avAvatar);
            // data is non-null here, because sending can only be true for a non-null message.
            AvatarView.setAvatarText(avatar, data.senderIDText, false, 2);
            avatar.loadImage(data.urlAvatar);
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space in the layout, so the row's
            // alignment does not change.
            visibility = View.INVISIBLE;
        }
        frame.setVisibility(visibility);
    }
}
