/*
 * View contract that the attachment presenter drives to add one attachment message, show a list,
 * remove one, and toggle setLoading2.
 */
package app.chat.conversation;

import androidx.annotation.NonNull;

import app.base.ExtendedMvpView;
import app.response.SupportMessageDetailResponse;

import java.util.ArrayList;

public interface AttachmentView extends ExtendedMvpView {

    void showAttachment(SupportMessageDetailResponse temp);

    void showAttachments(ArrayList<SupportMessageDetailResponse> list);

    void removeAttachmentView(SupportMessageDetailResponse temp);

    void setLoading2(boolean isLoading);
}
