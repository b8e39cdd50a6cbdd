/*
 * Saves the interests chosen in the picker on the farmer and redraws the interest field.
 */
package app.farmer.addedit;

import app.response.DictionaryResponse;
import app.response.FarmerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

///   MARK: - Interest
public final class InterestResultCallback extends Lambda<Unit> implements Function1<ArrayList<DictionaryResponse>, Unit> {
    public final InterestAction host;

    @Override
    public Unit invoke(ArrayList<DictionaryResponse> arrayList) {
        ArrayList<DictionaryResponse> it = arrayList;
        if (this.host.host.farmer != null) {
            // The returned list replaces the stored one as a whole.
            this.host.host.farmer.attentionInfoDelegate.setValue(FarmerResponse.properties4[9], it);
        }
        // Rebinding runs whether or not a farmer exists.
        this.host.host.bindInfoInterest();
        return Unit.INSTANCE;
    }

    public InterestResultCallback(InterestAction action) {
        super(1);
        this.host = action;
    }
}
