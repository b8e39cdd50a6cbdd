/*
 * Opens a multi-select dictionary picker filtered by PAR_TIME for the farmer's times of year,
 * preselecting the stored list. The choice goes to TimeInYearResultCallback, which writes it back
 * to the same delegate slot.
 */
package app.farmer.addedit;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.dictionary.select.MultiSelectFragment;
import app.enums.FilterKey;
import app.response.DictionaryResponse;
import app.response.FarmerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

public final class TimeInYearAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        MultiSelectFragment dialog = new MultiSelectFragment();
        dialog.title = ((EditTextWithTitle) this.host.findCachedView(ViewIds.ttTimeInYear)).getHint();
        dialog.multiSelect = true;
        // Slot 6 is read here and written by the callback, so the picker reopens on the last saved
        // choice. Passes null when no farmer is loaded.
        dialog.withPreselected(
                this.host.farmer != null ?
                        (ArrayList<DictionaryResponse>) this.host.farmer.parTimeDelegate.getValue(FarmerResponse.properties4[6])
                        : null
        );
        dialog.withField(FilterKey.PAR_TIME);
        // The callback keeps this action so it can read the fragment's farmer at the moment of
        // selection.
        dialog.onSelected = new TimeInYearResultCallback(this);
        FragmentManager manager = this.host.getChildFragmentManager();
        dialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public TimeInYearAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
