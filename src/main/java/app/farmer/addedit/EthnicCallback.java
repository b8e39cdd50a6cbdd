/*
 * Takes the list returned by the ethnicity picker and stores its first entry's value and text as
 * the farmer's nation ID and label. It then shows that label in the ethnicity field.
 */
package app.farmer.addedit;

import app.ViewIds;
import app.response.DictionaryResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;

///   MARK: - Ethnic
public final class EthnicCallback extends Lambda<Unit> implements Function1<ArrayList<DictionaryResponse>, Unit> {
    public final EthnicAction host;

    @Override
    public Unit invoke(ArrayList<DictionaryResponse> arrayList) {
        ArrayList<DictionaryResponse> it = arrayList;
        if (this.host.host.farmer != null) {
            // firstOrNull makes an empty list clear the ID instead of throwing. Entries after the
            // first are ignored.
            DictionaryResponse endPoint = (DictionaryResponse) CollectionsKt.firstOrNull(it);
            this.host.host.farmer.nationID = endPoint != null ? endPoint.value : null;
        }
        if (this.host.host.farmer != null) {
            DictionaryResponse endPoint = (DictionaryResponse) CollectionsKt.firstOrNull(it);
            // The label comes from the same first entry, so the ID and label stay paired.
            this.host.host.farmer.nationIDText = endPoint != null ? endPoint.text : null;
        }
        ((EditTextWithTitle) this.host.host.findCachedView(ViewIds.ttEthnic))
                .setText(this.host.host.farmer != null ? this.host.host.farmer.nationIDText : null);
        return Unit.INSTANCE;
    }

    public EthnicCallback(EthnicAction action) {
        super(1);
        this.host = action;
    }
}
