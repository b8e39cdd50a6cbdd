/*
 * Writes a list of DictionaryResponse items back onto a FarmerResponse as two strings: an id field
 * joined with "," and a matching display field joined with ", ". The id picks the field pair, from
 * folowID (0) to primaryPlantGroupID (4), in the same order CsvItemListSupplier reads them. A list
 * read there can therefore be stored back here. A null list sets both fields to null.
 */
package unnamed;

import java.util.ArrayList;

import app.response.DictionaryResponse;
import app.response.FarmerResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ListJoinSetter extends Lambda<Unit> implements Function1<ArrayList<DictionaryResponse>, Unit> {
    public final int $id;
    public final Object $this;

    public ListJoinSetter(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(ArrayList<DictionaryResponse> obj) {
        ArrayList<DictionaryResponse> arrayList2 = (ArrayList<DictionaryResponse>) obj;
        int i = this.$id;
        if (i == 0) {
            FarmerResponse farmerResponse = (FarmerResponse) this.$this;
            String str = null;
            // A limit of -1 means no limit, so every item is joined and the "..." truncation text
            // is never used. For example, items with values 3 and 7 give "3,7".
            farmerResponse.folowID = arrayList2 != null ? CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", ItemValueMapper.firstInstance) : null;
            if (arrayList2 != null) {
                // The display string is built from the same list in the same order, so its entries
                // line up with the ids. For example, texts A and B give "A, B".
                str = CollectionsKt.joinToString(arrayList2, ", ", "", "", -1, "...", ItemValueMapper.secondInstance);
            }
            // Set even when the list is null, so a stale display text is not left behind.
            farmerResponse.folowIDText = str;
            return Unit.INSTANCE;
        } else if (i == 1) {
            FarmerResponse farmerResponse2 = (FarmerResponse) this.$this;
            String str2 = null;
            // Branches 1 to 4 follow the same pattern, each with its own pair of selectors for the
            // id string and the display string.
            farmerResponse2.favoriteChannelID = arrayList2 != null ? CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", NameSelector.valueSelector) : null;
            if (arrayList2 != null) {
                str2 = CollectionsKt.joinToString(arrayList2, ", ", "", "", -1, "...", NameSelector.textSelector);
            }
            farmerResponse2.favoriteChannelIDText = str2;
            return Unit.INSTANCE;
        } else if (i == 2) {
            FarmerResponse farmerResponse3 = (FarmerResponse) this.$this;
            String str3 = null;
            // Sets suppliesID and its display text.
            farmerResponse3.suppliesID = arrayList2 != null ? CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", CodeSelector.valueSelector) : null;
            if (arrayList2 != null) {
                str3 = CollectionsKt.joinToString(arrayList2, ", ", "", "", -1, "...", CodeSelector.textSelector);
            }
            farmerResponse3.suppliesIDText = str3;
            return Unit.INSTANCE;
        } else if (i == 3) {
            FarmerResponse farmerResponse4 = (FarmerResponse) this.$this;
            String str4 = null;
            // Sets parTimeID and its display text.
            farmerResponse4.parTimeID = arrayList2 != null ? CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", LocationValueMapper.codeSelector) : null;
            if (arrayList2 != null) {
                str4 = CollectionsKt.joinToString(arrayList2, ", ", "", "", -1, "...", LocationValueMapper.nameSelector);
            }
            farmerResponse4.parTimeIDText = str4;
            return Unit.INSTANCE;
        } else if (i == 4) {
            FarmerResponse farmerResponse5 = (FarmerResponse) this.$this;
            String str5 = null;
            // Sets primaryPlantGroupID and its display text.
            farmerResponse5.primaryPlantGroupID = arrayList2 != null ? CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", FieldLabelSelector.FIRST_INSTANCE) : null;
            if (arrayList2 != null) {
                str5 = CollectionsKt.joinToString(arrayList2, ", ", "", "", -1, "...", FieldLabelSelector.SECOND_INSTANCE);
            }
            farmerResponse5.primaryPlantGroupIDText = str5;
            return Unit.INSTANCE;
        } else {
            // Ids above 4 throw.
            throw null;
        }
    }
}
