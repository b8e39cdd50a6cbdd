package app.address.picker;

import java.util.ArrayList;

import app.base.ExtendedMvpView;
import app.response.FileAttachment;
import app.response.RequestSupportResponse;
import app.response.RequestTypeDataResponse;
import app.response.UserInfoByPhone;

/**
 * View contract for the request form. showRequests receives uploaded attachments from
 * FileUploadCallback, and hideContent follows a successful send.
 */
public interface RequestView extends ExtendedMvpView {
    void showRequests(ArrayList<FileAttachment> arrayList);

    void showInfo(UserInfoByPhone userInfoByPhone);

    void hideContent();

    void showFiles(ArrayList<RequestTypeDataResponse> arrayList);

    void showRequest(RequestSupportResponse requestSupportResponse);

    void showError(Object obj);
}
