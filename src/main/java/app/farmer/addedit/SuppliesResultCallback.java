/*
 * Saves the supplies chosen in the picker as the farmer's materials and redraws the agricultural
 * materials field.
 */
package app.farmer.addedit;

import app.response.DictionaryResponse;
import app.response.FarmerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

///   MARK: - Supplies
public final class SuppliesResultCallback extends Lambda<Unit> implements Function1<ArrayList<DictionaryResponse>, Unit> {
    public final SuppliesAction host;

    @Override
    public Unit invoke(ArrayList<DictionaryResponse> arrayList) {
        ArrayList<DictionaryResponse> it = arrayList;
        if (this.host.host.farmer != null) {
            // The list replaces the stored one as a whole, so an empty list clears it.
            this.host.host.farmer.materialsDelegate.setValue(FarmerResponse.properties4[7], it);
        }
        // Rebinding happens even when no farmer is loaded.
        this.host.host.bindAgriculturalMaterials();
        return Unit.INSTANCE;
    }

    public SuppliesResultCallback(SuppliesAction action) {
        super(1);
        this.host = action;
    }
}
