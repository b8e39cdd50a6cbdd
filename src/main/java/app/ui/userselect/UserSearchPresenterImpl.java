/*
 * Runs user searches for an attached UserSelectView, keeping one request at a time.
 */
package app.ui.userselect;

import app.base.BasePresenter;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.data.params.PagingParam;

public final class UserSearchPresenterImpl extends BasePresenter<UserSelectView> implements UserSearchPresenter {
    public io.reactivex.disposables.Disposable searchDisposable;

    @Override
    public void search(String query) {
        withView(new Function1<UserSelectView, Unit>() {
            @Override
            public Unit invoke(UserSelectView view) {
                // Disposing the previous request before starting the next means only the latest
                // query's result reaches the view; the whole body runs only while withView has a
                // view.
                if (searchDisposable != null)
                    searchDisposable.dispose();
                searchDisposable = SessionManager.subscribe(SessionManager.instance, view,
                        getScheduler().getUsers(new PagingParam(null, null, query, null, 10000, 11, null)),
                        new UserSelectCallback(view), false, 8);
                return Unit.INSTANCE;
            }

        });
    }
}
