/*
 * Base for chat row holders bound to one SupportMessageDetailResponse. Subclasses must implement
 * bind and bindTime. bindAvatar and bindStatus do nothing unless overridden, so MessageAdapter's
 * partial refresh can call them on every holder.
 */
package app.chat.message.holder;

import android.view.View;

import app.base.adapter.BaseViewHolder;
import app.response.SupportMessageDetailResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class MessageHolder extends BaseViewHolder {
    public MessageHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    public abstract void bind(SupportMessageDetailResponse supportMessageDetailResponse);

    public void bindAvatar(SupportMessageDetailResponse supportMessageDetailResponse) {
    }

    public void bindStatus(SupportMessageDetailResponse supportMessageDetailResponse) {
    }

    public abstract void bindTime(SupportMessageDetailResponse supportMessageDetailResponse);
}
