/*
 * Saves the times of year chosen in the picker on the farmer and redraws that field.
 */
package app.farmer.addedit;

import app.response.DictionaryResponse;
import app.response.FarmerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

///   MARK: - Time in year
public final class TimeInYearResultCallback extends Lambda<Unit> implements Function1<ArrayList<DictionaryResponse>, Unit> {
    public final TimeInYearAction host;

    @Override
    public Unit invoke(ArrayList<DictionaryResponse> arrayList) {
        ArrayList<DictionaryResponse> it = arrayList;
        if (this.host.host.farmer != null) {
            // Replaces the whole list, so an empty selection clears it.
            this.host.host.farmer.parTimeDelegate.setValue(FarmerResponse.properties4[6], it);
        }
        // Runs whether or not a farmer is loaded.
        this.host.host.bindTimeInYear();
        return Unit.INSTANCE;
    }

    public TimeInYearResultCallback(TimeInYearAction action) {
        super(1);
        this.host = action;
    }
}
