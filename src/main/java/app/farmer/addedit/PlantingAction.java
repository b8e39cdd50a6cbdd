/*
 * Opens the main-planting picker only when the farmer's plant group ID parses as an integer. A
 * missing farmer, a null ID or non-numeric text leaves the dialog closed. The picker gets the
 * stored planting list as its preselection along with the parsed group ID, and
 * PlantingResultCallback stores the result.
 */
package app.farmer.addedit;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.dictionary.select.SingleSelectFragment;
import app.response.DictionaryResponse;
import app.response.FarmerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

public final class PlantingAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        String id = this.host.farmer != null ? this.host.farmer.plantGroupID : null;
        // toIntOrNull returns null instead of throwing. For example, "12" gives 12 and opens the
        // picker, while "1a" gives null and skips it.
        Integer intVal = id != null ? StringsKt.toIntOrNull(id) : null;
        if (intVal != null) {
            SingleSelectFragment dialog = new SingleSelectFragment();
            dialog.multiSelect = true;
            dialog.title = ((EditTextWithTitle) this.host.findCachedView(ViewIds.ttMainPlanting)).getHint();
            ArrayList<DictionaryResponse>
                    prePlanting = (this.host.farmer != null) ?
                    (ArrayList<DictionaryResponse>) this.host.farmer.primaryPlantingDelegate.getValue(FarmerResponse.properties4[5])
                    : null;
            if (prePlanting != null) {
                // Entries are added to the dialog's own preselected list rather than replacing it.
                // A null stored list adds nothing.
                dialog.preselected.addAll(prePlanting);
            }
            String plantGroupId = this.host.farmer != null ? this.host.farmer.plantGroupID : null;
            // The ID is parsed again from the same field, so it equals the intVal checked above.
            dialog.selectedId = plantGroupId != null ? StringsKt.toIntOrNull(plantGroupId) : null;
            dialog.onSelected = new PlantingResultCallback(this);
            FragmentManager manager = this.host.getChildFragmentManager();
            dialog.showDialog(manager);
        }
        return Unit.INSTANCE;
    }

    public PlantingAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
