/*
 * Opens a multi-select dictionary picker over the FOLLOW list for the farmer's information
 * interests, preselecting the stored interests. The result goes to InterestResultCallback. It
 * follows the same steps as the channel, supplies and time-in-year pickers, differing only in
 * field, delegate slot and filter key.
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

public final class InterestAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        MultiSelectFragment dialog = new MultiSelectFragment();
        dialog.title = ((EditTextWithTitle) this.host.findCachedView(ViewIds.ttInfoInterest)).getHint();
        dialog.multiSelect = true;
        // Reads delegate slot 9, the same slot InterestResultCallback writes, so the picker
        // reopens on the saved interests. Passes null when no farmer is loaded.
        dialog.withPreselected(
                this.host.farmer != null ?
                        (ArrayList<DictionaryResponse>) this.host.farmer.attentionInfoDelegate.getValue(FarmerResponse.properties4[9])
                        : null
        );
        dialog.withField(FilterKey.FOLLOW);
        dialog.onSelected = new InterestResultCallback(this);
        FragmentManager manager = this.host.getChildFragmentManager();
        dialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public InterestAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
