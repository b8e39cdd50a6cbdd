/*
 * Click callback for an outgoing image grid. When the image adapter reports a tapped attachment,
 * it forwards a VIEW_IMAGE action to the owning holder's listener, along with the message captured
 * at construction, the attachment and the item's ivSendStatus image view.
 */
package app.chat.message.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.enums.FileAction;
import app.response.FileAttachment;
import app.response.SupportMessageDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ImageClickHandler extends Lambda<Unit> implements Function1<FileAttachment, Unit> {
    public final View itemView;
    public final ImageMineHolder holder;
    public final SupportMessageDetailResponse message;

    public ImageClickHandler(View view, ImageMineHolder imageMineHolder, SupportMessageDetailResponse supportMessageDetailResponse) {
        super(1);
        this.itemView = view;
        this.holder = imageMineHolder;
        this.message = supportMessageDetailResponse;
    }

    @Override
    public Unit invoke(FileAttachment fileAttachment) {
        FileAttachment fileAttachment2 = fileAttachment;
        // The listener is read from the holder at each tap. When it is null the tap is ignored,
        // and Unit is still returned.
        Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit> listener = this.holder.actionListener;
        if (listener != null) {
            listener.invoke(FileAction.VIEW_IMAGE, this.message, fileAttachment2, (AppCompatImageView) this.itemView.findViewById(ViewIds.ivSendStatus));
        }
        return Unit.INSTANCE;
    }
}
