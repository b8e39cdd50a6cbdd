/*
 * Click handler of arity one that, when its view is clicked, forwards its stored FileAttachment to
 * the onItemClick function of the ImageMessageAdapter it was built with, and does nothing if that
 * function is null.
 */
package app.chat.message.holder;

import android.view.View;

import app.response.FileAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttachmentClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        public final FileAttachment file;
        public final ImageMessageAdapter host;

        public AttachmentClickListener(FileAttachment fileAttachment, ImageMessageAdapter imageMessageAdapter, int i) {
            super(1);
            this.file = fileAttachment;
            this.host = imageMessageAdapter;
        }

        @Override
        public Unit invoke(View it) {
            // onItemClick is read when the click happens, not at construction, so a handler
            // assigned to the adapter after this listener was created still receives the click.
            Function1<? super FileAttachment, Unit> onItemClick = host.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(file);
            }
            return Unit.INSTANCE;
        }
    }
