/*
 * Opens a single-choice planting-group picker from the add/edit farmer form and preselects the
 * farmer's current group. invoke builds the dialog and titles it with the planting-group field's
 * hint. It derives one preselected entry from the first comma-separated id in the farmer's
 * plantGroupID. It then attaches a PlantingGroupSelected callback that keeps this action, and
 * through it the fragment, so the choice can be written back. The dialog is shown on the
 * fragment's child fragment manager.
 */
package app.farmer.addedit;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.dictionary.select.MultiSelectFragment;
import app.enums.FilterKey;
import app.response.DictionaryResponse;
import app.response.FarmerResponse;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OpenPlantingGroupAction extends Lambda<Unit> implements Function0<Unit> {

    public OpenPlantingGroupAction(AddEditFarmerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final AddEditFarmerFragment fragment;

    @Override
    public final Unit invoke() {
        MultiSelectFragment selectDialog = new MultiSelectFragment();
        // Single choice, so the callback only needs the first selected entry.
        selectDialog.multiSelect = false;
        selectDialog.title = ((EditTextWithTitle) this.fragment.findCachedView(ViewIds.ttPlantingGroup)).getHint();
        DictionaryResponse[] preselected = new DictionaryResponse[1];

        // Preselect the first id of the comma separated planting group ids
        Integer plantingGroupId;
        String plantingGroupIDText;
        String firstId;
        FarmerResponse farmer = this.fragment.farmer;
        // Example: "12,7" splits to ["12","7"], the first part "12" parses to 12. A missing
        // farmer, a null plantGroupID or a non-numeric first part such as "" or "abc" leaves the
        // id null.
        if (farmer != null && (plantingGroupIDText = farmer.plantGroupID) != null
                && (firstId = (String) CollectionsKt.getOrNull(StringsKt.split(plantingGroupIDText, new String[]{","}, false, 0), 0)) != null) {
            plantingGroupId = StringsKt.toIntOrNull(firstId);
        } else {
            plantingGroupId = null;
        }

        // Only the id is set on the preselected entry and every other argument is null, so the
        // dialog can match the current group by id alone; the id may be null.
        preselected[0] = new DictionaryResponse(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, plantingGroupId, 1073741823);
        selectDialog.withPreselected(CollectionsKt.arrayListOf(preselected));
        selectDialog.withField(FilterKey.PLANTING_GROUP);
        // The callback reaches the fragment and its farmer through this action's fragment field.
        selectDialog.onSelected = new PlantingGroupSelected(this);
        FragmentManager manager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        selectDialog.showDialog(manager);
        return Unit.INSTANCE;
    }
}
