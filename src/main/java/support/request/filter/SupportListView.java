/*
 * View contract that receives the loaded request types through showList.
 */
package support.request.filter;

import app.base.ExtendedMvpView;
import app.response.RequestTypeDataResponse;

import java.util.ArrayList;

public interface SupportListView extends ExtendedMvpView {

    void showList(ArrayList<RequestTypeDataResponse> types);

}
