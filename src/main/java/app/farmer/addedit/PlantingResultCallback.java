/*
 * Stores the plantings chosen in the picker on the farmer, in delegate slot 5 that the picker was
 * preselected from, then redraws the main-planting field.
 */
package app.farmer.addedit;

import app.response.DictionaryResponse;
import app.response.FarmerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

///   MARK: - Planting
public final class PlantingResultCallback extends Lambda<Unit> implements Function1<ArrayList<DictionaryResponse>, Unit> {
    public final PlantingAction host;

    @Override
    public Unit invoke(ArrayList<DictionaryResponse> arrayList) {
        ArrayList<DictionaryResponse> it = arrayList;
        if (this.host.host.farmer != null) this.host.host.farmer.primaryPlantingDelegate.setValue(FarmerResponse.properties4[5], it);
        // The redraw is called even when no farmer is loaded.
        this.host.host.bindMainPlanting();
        return Unit.INSTANCE;
    }

    public PlantingResultCallback(PlantingAction action) {
        super(1);
        this.host = action;
    }
}
