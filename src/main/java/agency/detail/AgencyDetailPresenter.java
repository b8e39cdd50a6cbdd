/*
 * Loads one agency for the detail screen. loadAgency does its work through withView with the
 * AgencyDetailView, subscribes the API's agency-detail request via SessionManager, and routes the
 * outcome to an AgencyDetailCallback bound to that view.
 */
package agency.detail;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgencyDetailPresenter extends BasePresenter<AgencyDetailView> implements AgencyDetailPresenterContract {
   /**
    * Holds the subscription of the latest request. It is replaced on each loadAgency call, so a
    * superseded response is not delivered after a newer request starts.
    */
   public Disposable disposable;

   @Override
   public void loadAgency(Long agencyId)
   {
      final class LoadAgencyAction extends Lambda<Unit> implements Function1<AgencyDetailView, Unit> {
         @Override
         public Unit invoke(AgencyDetailView view)
         {
            // drop a request that is still running before starting a new one
            Disposable previous = AgencyDetailPresenter.this.disposable;
            if (previous != null)
               previous.dispose();
            AgencyDetailPresenter presenter = AgencyDetailPresenter.this;
            presenter.disposable = SessionManager.subscribe$default(SessionManager.INSTANCE, view, presenter.getApi().getAgencyDetail(agencyId), new AgencyDetailCallback(view), false, 8);
            return Unit.INSTANCE;
         }

         LoadAgencyAction()
         {
            super(1);
         }
      }
      withView(new LoadAgencyAction());
   }
}
