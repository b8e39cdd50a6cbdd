package app.farm.diary;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.data.params.GetDataSessionPaging;

/**
 * Loads the crop seasons (farm diary) of an agency or farmer, one page per call. A new load
 * disposes the one still pending.
 */
public final class FarmDiaryPresenter extends BasePresenter<FarmDiaryView> {
    public Disposable disposable;

    public final void loadDiaries(final GetDataSessionPaging param) {
        withView(new Function1<FarmDiaryView, Unit>() {
            @Override
            public Unit invoke(FarmDiaryView view) {
                if (disposable != null) {
                    disposable.dispose();
                }
                disposable = SessionManager.subscribe(SessionManager.instance, view,
                        getScheduler().getDataSessionPaging(param), new FarmDiaryCallback(view), false, 8);
                return Unit.INSTANCE;
            }
        });
    }
}
