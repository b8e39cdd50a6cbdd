/*
 * Opens a multi-select dictionary picker over favorite channels, preselecting the farmer's stored
 * channel list. The result goes to FavoriteChannelResultCallback. Title, field and preselection
 * are all set before showDialog, and the callback reaches the fragment through this action's host.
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

public final class FavoriteChannelAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        MultiSelectFragment dialog = new MultiSelectFragment();
        dialog.title = ((EditTextWithTitle) this.host.findCachedView(ViewIds.ttFavoriteChannel)).getHint();
        // Unlike the ethnicity picker, this one allows several channels to be chosen.
        dialog.multiSelect = true;
        dialog.withField(FilterKey.FAVORITE_CHANNEL);
        // Reads delegate slot 8, the slot the callback later writes to, so reopening the picker
        // shows the last confirmed choice. Passes null when no farmer is loaded.
        dialog.withPreselected(
                this.host.farmer != null ?
                        (ArrayList<DictionaryResponse>) this.host.farmer.favoriteChannelDelegate.getValue(FarmerResponse.properties4[8])
                        : null
        );
        dialog.onSelected = new FavoriteChannelResultCallback(this);
        FragmentManager manager = this.host.getChildFragmentManager();
        dialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public FavoriteChannelAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
