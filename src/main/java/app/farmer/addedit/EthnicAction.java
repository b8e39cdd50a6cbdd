/*
 * Opens a dictionary picker for the farmer's ethnicity, titled with the field's hint. The current
 * nation ID is wrapped in an otherwise empty DictionaryResponse so the picker can mark it as
 * preselected. EthnicCallback copies the result back onto the farmer.
 */
package app.farmer.addedit;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.dictionary.select.MultiSelectFragment;
import app.enums.FilterKey;
import app.response.DictionaryResponse;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

public final class EthnicAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        MultiSelectFragment dialog = new MultiSelectFragment();
        // The title is taken from the on-screen field's hint, so changing that hint also changes
        // the dialog title.
        dialog.title = ((EditTextWithTitle) this.host.findCachedView(ViewIds.ttEthnic)).getHint();
        // A one-element array is passed to arrayListOf, giving a mutable list with only the
        // current entry. With no farmer loaded, the entry still exists but carries a null ID.
        DictionaryResponse[] items = new DictionaryResponse[1];
        // only the current nation is set; the trailing int is the default-arguments mask
        items[0] = new DictionaryResponse(null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null,
                this.host.farmer != null ? this.host.farmer.nationID : null,
                1073741823);
        dialog.withPreselected(CollectionsKt.arrayListOf(items));
        // NATION_ID chooses which dictionary the picker lists. multiSelect is not set here, unlike
        // in the channel, interest, supplies and time-in-year pickers.
        dialog.withField(FilterKey.NATION_ID);
        dialog.onSelected = new EthnicCallback(this);
        FragmentManager manager = this.host.getChildFragmentManager();
        dialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public EthnicAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
