/*
 * Builds a list of DictionaryResponse items from one comma-separated id string on a
 * FarmerResponse. Each item's only supplied constructor value is the parsed integer id. The id
 * given at construction picks the field that is read: folowID (0), favoriteChannelID (1),
 * suppliesID (2), parTimeID (3) or primaryPlantGroupID (4). ListJoinSetter writes the same five
 * fields back in the same id order, by joining a list with commas. If the chosen field is null,
 * the result is null rather than an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import app.response.DictionaryResponse;
import app.response.FarmerResponse;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CsvItemListSupplier extends Lambda<ArrayList<DictionaryResponse>> implements Function0<ArrayList<DictionaryResponse>> {
    public final int $id;
    public final Object $this;

    public CsvItemListSupplier(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final ArrayList<DictionaryResponse> invoke() {
        int i = this.$id;
        // Stays null when the chosen field is null, so the caller receives null and must handle
        // it.
        List<DictionaryResponse> list = null;
        if (i == 0) {
            String str = ((FarmerResponse) this.$this).folowID;
            if (str != null) {
                // one item per comma-separated, trimmed id
                Iterable iterable = StringsKt.split(str, new String[]{","}, false, 0);
                // Pre-sizes the list to the number of parts, or to 10 when the Iterable does not
                // expose a size.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String part : (Iterable<String>) iterable) {
                    // toIntOrNull gives null instead of failing for any part that is not a plain
                    // integer, including an empty part or one with spaces around it such as " 5".
                    // Such items keep a null id.
                    arrayList.add(new DictionaryResponse(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, StringsKt.toIntOrNull(part), 1073741823));
                }
                // toMutableList returns a new ArrayList, which the cast on the return relies on.
                list = CollectionsKt.toMutableList(arrayList);
            }
            return (ArrayList) list;
        } else if (i == 1) {
            // Same steps as branch 0, applied to favoriteChannelID.
            String str2 = ((FarmerResponse) this.$this).favoriteChannelID;
            if (str2 != null) {
                Iterable iterable2 = StringsKt.split(str2, new String[]{","}, false, 0);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (String part : (Iterable<String>) iterable2) {
                    arrayList2.add(new DictionaryResponse(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, StringsKt.toIntOrNull(part), 1073741823));
                }
                list = CollectionsKt.toMutableList(arrayList2);
            }
            return (ArrayList) list;
        } else if (i == 2) {
            // Same steps as branch 0, applied to suppliesID.
            String str3 = ((FarmerResponse) this.$this).suppliesID;
            if (str3 != null) {
                Iterable iterable3 = StringsKt.split(str3, new String[]{","}, false, 0);
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                for (String part : (Iterable<String>) iterable3) {
                    arrayList3.add(new DictionaryResponse(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, StringsKt.toIntOrNull(part), 1073741823));
                }
                list = CollectionsKt.toMutableList(arrayList3);
            }
            return (ArrayList) list;
        } else if (i == 3) {
            // Same steps as branch 0, applied to parTimeID.
            String str4 = ((FarmerResponse) this.$this).parTimeID;
            if (str4 != null) {
                Iterable iterable4 = StringsKt.split(str4, new String[]{","}, false, 0);
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                for (String part : (Iterable<String>) iterable4) {
                    arrayList4.add(new DictionaryResponse(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, StringsKt.toIntOrNull(part), 1073741823));
                }
                list = CollectionsKt.toMutableList(arrayList4);
            }
            return (ArrayList) list;
        } else if (i == 4) {
            // Same steps as branch 0, applied to primaryPlantGroupID.
            String str5 = ((FarmerResponse) this.$this).primaryPlantGroupID;
            if (str5 != null) {
                Iterable iterable5 = StringsKt.split(str5, new String[]{","}, false, 0);
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
                for (String part : (Iterable<String>) iterable5) {
                    arrayList5.add(new DictionaryResponse(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, StringsKt.toIntOrNull(part), 1073741823));
                }
                list = CollectionsKt.toMutableList(arrayList5);
            }
            return (ArrayList) list;
        } else {
            // Ids above 4 have no branch and throw.
            throw null;
        }
    }
}
