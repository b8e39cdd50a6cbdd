package app.farm.diary;

import app.callback.ResultCallback;
import app.response.DataSessionResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

/**
 * Delivers one page of crop seasons to the view that asked for it.
 */
public final class FarmDiaryCallback implements ResultCallback<ArrayList<DataSessionResponse>> {
    public final FarmDiaryView view;

    public FarmDiaryCallback(FarmDiaryView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ArrayList<DataSessionResponse> diaries) {
        view.showDiaries(diaries);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onProgress(int progress) {
    }

    /**
     * A non-empty message is shown; the list then gets an empty page so its loading row ends.
     */
    @Override
    public void onMessage(String message) {
        if (message != null && message.length() != 0) {
            AppUtilsKt.showMessage(view, message, 0, 2, null);
        }
        view.showDiaries(new ArrayList<DataSessionResponse>());
    }
}
