/*
 * Stores the channels picked in the favorite-channel dialog on the farmer, then asks the fragment
 * to redraw that field.
 */
package app.farmer.addedit;

import app.response.DictionaryResponse;
import app.response.FarmerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

///   MARK: - Favorite channels
public final class FavoriteChannelResultCallback extends Lambda<Unit> implements Function1<ArrayList<DictionaryResponse>, Unit> {
    public final FavoriteChannelAction host;

    @Override
    public Unit invoke(ArrayList<DictionaryResponse> arrayList) {
        ArrayList<DictionaryResponse> it = arrayList;
        if (this.host.host.farmer != null) {
            // The whole list replaces the previous one, so an empty list clears the selection.
            this.host.host.farmer.favoriteChannelDelegate.setValue(FarmerResponse.properties4[8], it);
        }
        // The redraw is called whether or not a farmer is loaded.
        this.host.host.bindFavoriteChannels();
        return Unit.INSTANCE;
    }

    public FavoriteChannelResultCallback(FavoriteChannelAction action) {
        super(1);
        this.host = action;
    }
}
