/*
 * Writes the planting group chosen in the picker from OpenPlantingGroupAction back to the farmer
 * being edited. It reaches the farmer and the form views through the action's fragment. The id,
 * text and displayed field change only when the chosen id differs from the stored one.
 */
package app.farmer.addedit;

import java.util.ArrayList;

import app.ViewIds;
import app.response.DictionaryResponse;
import app.response.FarmerResponse;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlantingGroupSelected extends Lambda<Unit> implements Function1<ArrayList<DictionaryResponse>, Unit> {
    public PlantingGroupSelected(OpenPlantingGroupAction action) {
        super(1);
        this.action = action;
    }

    public final OpenPlantingGroupAction action;

    @Override
    public Unit invoke(ArrayList<DictionaryResponse> o) {
        ArrayList it = (ArrayList) o;
        String value;
        Intrinsics.checkNotNullParameter(it, "it");
        DictionaryResponse first = (DictionaryResponse) CollectionsKt.firstOrNull(it);
        // String.valueOf turns a missing entry or null value into the text "null", so an empty
        // selection compares as "null" rather than as null.
        value = String.valueOf(first != null ? first.value : null);

        FarmerResponse farmer = this.action.fragment.farmer;
        // Example: stored "5,8" and picked 5 gives "5", which differs, so the stored list is
        // replaced. Picking 5 when "5" is stored changes nothing.
        if (!Intrinsics.areEqual(value, farmer != null ? farmer.plantGroupID : null)) {
            farmer = this.action.fragment.farmer;
            if (farmer != null) {
                DictionaryResponse selected = (DictionaryResponse) CollectionsKt.firstOrNull(it);
                // Replaces the whole comma-separated list with the single chosen id.
                farmer.plantGroupID = String.valueOf(selected != null ? selected.value : null);
            }

            farmer = this.action.fragment.farmer;
            if (farmer != null) {
                DictionaryResponse selected = (DictionaryResponse) CollectionsKt.firstOrNull(it);
                farmer.plantGroupIDText = selected != null ? selected.text : null;
            }

            AddEditFarmerFragment fragment = this.action.fragment;
            EditTextWithTitle plantingGroupView = (EditTextWithTitle) fragment.findCachedView(ViewIds.ttPlantingGroup);
            farmer = fragment.farmer;
            // Reads the text back from the farmer just updated, so a null farmer shows null text.
            plantingGroupView.setText2(farmer != null ? farmer.plantGroupIDText : null);
            // Runs only when the group actually changed.
            this.action.fragment.bindMainPlanting();
        }
        return Unit.INSTANCE;
    }
}
