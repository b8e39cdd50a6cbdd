package app.farm.diary;

import app.base.ExtendedMvpView;
import app.response.DataSessionResponse;

import java.util.ArrayList;

/**
 * View side of the farm diary: receives one page of crop seasons.
 */
public interface FarmDiaryView extends ExtendedMvpView {
    /**
     * Gets an empty list after a server message, and may get null on success.
     */
    void showDiaries(ArrayList<DataSessionResponse> diaries);
}
