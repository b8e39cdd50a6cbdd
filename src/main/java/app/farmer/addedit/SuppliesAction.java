/*
 * Opens a multi-select dictionary picker over agricultural supplies, preselecting the farmer's
 * stored materials, and passes the result to SuppliesResultCallback. Here the preselection is set
 * before the title and field, an order the other pickers do not use, but everything is still set
 * before showDialog.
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

public final class SuppliesAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        MultiSelectFragment dialog = new MultiSelectFragment();
        // Reads delegate slot 7, the one SuppliesResultCallback writes. Passes null when no farmer
        // is loaded.
        dialog.withPreselected(
                this.host.farmer != null ?
                        (ArrayList<DictionaryResponse>) this.host.farmer.materialsDelegate.getValue(FarmerResponse.properties4[7])
                        : null
        );
        dialog.multiSelect = true;
        dialog.title = ((EditTextWithTitle) this.host.findCachedView(ViewIds.ttAgriculturalMaterials)).getHint();
        dialog.withField(FilterKey.SUPPLIES);
        dialog.onSelected = new SuppliesResultCallback(this);
        FragmentManager manager = this.host.getChildFragmentManager();
        dialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public SuppliesAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
