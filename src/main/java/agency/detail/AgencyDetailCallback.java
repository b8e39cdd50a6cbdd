/*
 * Adapts the agency-detail request lifecycle to AgencyDetailView. A successful result is cast to
 * AgencyResponse and handed to showAgency, and start and cancel update the view's refresh and
 * loading indicators. Errors, connectivity changes and messages go to shared AppUtilsKt helpers.
 */
package agency.detail;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.AgencyResponse;

import app.util.AppUtilsKt;

public final class AgencyDetailCallback implements ResultCallback {
   public final AgencyDetailView view;

   @Override
   public void onSuccess(Object data)
   {
      view.showAgency((AgencyResponse) data);
   }

   public AgencyDetailCallback(AgencyDetailView view)
   {
      this.view = view;
   }

   @Override
   public void onStart()
   {
      AppUtilsKt.setRefreshing$default(view, false, 1, null);
   }

   @Override
   public void onCancel()
   {
      view.hideLoading();
   }

   @Override
   public void onError(Throwable e, MvpView view)
   {
      // The error helper gets this callback and the view passed into the call, not the stored view
      // field.
      AppUtilsKt.handleRequestError(this, e, view);
   }

   @Override
   public void onLoadingChanged(boolean loading, MvpView view)
   {
      AppUtilsKt.showNetworkUnavailable(loading, view);
   }

   @Override
   public void onProgress(int value)
   {
   }

   @Override
   public void onMessage(String message)
   {
      // Null or empty messages are dropped, so only non-empty text reaches the view.
      if (message != null && message.length() != 0)
         AppUtilsKt.showMessage$default(view, message, 0, 2, null);
   }
}
