/*
 * Adapter for a chat conversation list of SupportMessageDetailResponse items. Each item reports
 * its own view type code, and onCreateViewHolder maps that code to a text, image, file or
 * date-label holder, falling back to the base adapter for any other code. A full bind calls the
 * holder's bind, while a bind with payloads refreshes only time, status and avatar. The action
 * listener given here is passed to the image and file holders, and taps on outgoing text messages
 * become VIEW_TEXT actions on it.
 */
package app.chat.message.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.base.item.LoadState;
import app.base.item.ViewState;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.enums.ChatItemType;
import app.enums.FileAction;
import app.response.FileAttachment;
import app.response.SupportMessageDetailResponse;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageAdapter extends BaseRecyclerAdapter {
    /**
     * May be null; each callback that forwards to it checks for null first.
     */
    public final Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit> actionListener;

    public MessageAdapter(Context context, ArrayList<SupportMessageDetailResponse> arrayList, Function4<? super FileAction, ? super SupportMessageDetailResponse, ? super FileAttachment, ? super View, Unit> listener) {
        super(context, arrayList);
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.actionListener = (Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit>) listener;
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int i) {
        SupportMessageDetailResponse supportMessageDetailResponse = (SupportMessageDetailResponse) viewState;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseViewHolder(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_first_message_support;
    }

    @Override
    public int getItemViewType(int i) {
        Integer num;
        // The type code comes from the message's second delegated property. A null item or a null
        // code falls back to LoadState.LOADING.code.
        SupportMessageDetailResponse supportMessageDetailResponse = (SupportMessageDetailResponse) items.get(i);
        if (supportMessageDetailResponse == null || (num = (Integer) supportMessageDetailResponse.messageViewTypeDelegate.getValue(SupportMessageDetailResponse.delegatedProperties[1])) == null) {
            return LoadState.LOADING.code;
        }
        return num.intValue();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i, List list) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // No payloads means a full rebind. With payloads, a MessageHolder refreshes only time,
        // status and avatar, so its images and text stay untouched, while other holders get the
        // base adapter's full bind.
        if (list.isEmpty()) {
            onBindViewHolder(baseViewHolder2, i);
        } else if (baseViewHolder2 instanceof MessageHolder) {
            SupportMessageDetailResponse item = (SupportMessageDetailResponse) items.get(i);
            MessageHolder messageHolder = (MessageHolder) baseViewHolder2;
            messageHolder.bindTime(item);
            messageHolder.bindStatus(item);
            messageHolder.bindAvatar(item);
        } else {
            super.onBindViewHolder(baseViewHolder2, i);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // Message holders bind from the item at this position; anything else is bound by the base
        // adapter.
        if (baseViewHolder instanceof MessageHolder) {
            ((MessageHolder) baseViewHolder).bind((SupportMessageDetailResponse) items.get(i));
        } else {
            super.onBindViewHolder(baseViewHolder, i);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Forwards a tap on an outgoing text message as VIEW_TEXT, with the tapped view and no
        // attachment. The view must not be null.
        final class TextClickListener extends Lambda<Unit> implements Function2<SupportMessageDetailResponse, View, Unit> {
            public TextClickListener() {
                super(2);
            }

            @Override
            public Unit invoke(SupportMessageDetailResponse supportMessageDetailResponse, View view) {
                SupportMessageDetailResponse supportMessageDetailResponse2 = supportMessageDetailResponse;
                View view2 = view;
                Intrinsics.checkNotNullParameter(view2, "view");
                Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit> listener = MessageAdapter.this.actionListener;
                if (listener != null) {
                    listener.invoke(FileAction.VIEW_TEXT, supportMessageDetailResponse2, null, view2);
                }
                return Unit.INSTANCE;
            }
        }
        // Codes are tested in order and the first match wins. Image and file holders share this
        // adapter's listener, and outgoing text gets the VIEW_TEXT forwarder. Incoming text and
        // date labels receive no listener from here.
        return i == ChatItemType.TEXT.code ? new IncomingTextHolder(this.context, viewGroup, null, 4) : i == ChatItemType.TEXT_IS_MINE.code ? new OutgoingTextHolder(this.context, viewGroup, new TextClickListener()) : i == ChatItemType.IMAGE.code ? new ImageHolder(this.context, viewGroup, this.actionListener) : i == ChatItemType.IMAGE_IS_MINE.code ? new ImageMineHolder(this.context, viewGroup, this.actionListener) : i == ChatItemType.FILE.code ? new FileMessageHolder(this.context, viewGroup, this.actionListener) : i == ChatItemType.FILE_IS_MINE.code ? new OwnFileMessageHolder(this.context, viewGroup, this.actionListener) : i == ChatItemType.DATE_LABEL.code ? new DateLabelHolder(this.context, viewGroup, null, 4) : super.onCreateViewHolder(viewGroup, i);
    }
}
