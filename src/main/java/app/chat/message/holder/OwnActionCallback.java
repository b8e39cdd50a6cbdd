/*
 * Two-argument action handler installed on an OwnFileAdapter for the current user's file messages.
 * When a file row reports an action, it calls the holder's callback with the action, the message
 * captured at bind time, the attachment, and the row's send-status image view. Nothing happens if
 * the holder's callback is null.
 */
package app.chat.message.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.enums.FileAction;
import app.response.FileAttachment;
import app.response.SupportMessageDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OwnActionCallback extends Lambda<Unit> implements Function2<FileAction, FileAttachment, Unit> {
            public final View view;
            public final OwnFileMessageHolder holder;
            public final SupportMessageDetailResponse message;

            public OwnActionCallback(View view, OwnFileMessageHolder holder, SupportMessageDetailResponse message) {
                super(2);
                this.view = view;
                this.holder = holder;
                this.message = message;
            }

            @Override
            public Unit invoke(FileAction action, FileAttachment item) {
                if (holder.callback != null) {
                    // The status image view is looked up in the stored row view each time an
                    // action arrives, not when the handler is built.
                    holder.callback.invoke(action, message, item
                            , ((AppCompatImageView) view.findViewById(ViewIds.ivSendStatus)));
                }
                return Unit.INSTANCE;
            }
        }
