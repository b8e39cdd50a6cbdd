package unnamed;

import java.util.ArrayList;

import app.response.DictionaryResponse;
import app.response.FarmerResponse;

/**
 * Writes a picked list into one FarmerResponse id/text field pair chosen by $id: 0 folow, 1
 * favorite channel, 2 supplies, 3 parTime, 4 primary plant group. Other ids throw
 * NullPointerException.
 */
public final class ListJoinSetter extends x1.p.c.h implements x1.p.b.l<ArrayList<DictionaryResponse>, x1.k> {
    public final int $id;
    public final Object $this;

    public ListJoinSetter(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object e(Object obj) {
        ArrayList<DictionaryResponse> arrayList2 = (ArrayList<DictionaryResponse>) obj;
        int i = this.$id;
        if (i == 0) {
            FarmerResponse farmerResponse = (FarmerResponse) this.$this;
            // A null list sets both the id and the text field to null; old values are not kept.
            String str = null;
            // The id field is built with "," and no space, the same separator CsvItemListSupplier
            // passes when it reads this field back. The text field uses ", ".
            farmerResponse.folowID = arrayList2 != null ? x1.l.e.j(arrayList2, ",", null, null, 0, null, ItemValueMapper.firstInstance, 30) : null;
            if (arrayList2 != null) {
                str = x1.l.e.j(arrayList2, ", ", null, null, 0, null, ItemValueMapper.secondInstance, 30);
            }
            farmerResponse.folowIDText = str;
            return x1.k.a;
        } else if (i == 1) {
            FarmerResponse farmerResponse2 = (FarmerResponse) this.$this;
            String str2 = null;
            farmerResponse2.favoriteChannelID = arrayList2 != null ? x1.l.e.j(arrayList2, ",", null, null, 0, null, NameSelector.ySelector, 30) : null;
            if (arrayList2 != null) {
                str2 = x1.l.e.j(arrayList2, ", ", null, null, 0, null, NameSelector.wSelector, 30);
            }
            farmerResponse2.favoriteChannelIDText = str2;
            return x1.k.a;
        } else if (i == 2) {
            FarmerResponse farmerResponse3 = (FarmerResponse) this.$this;
            String str3 = null;
            farmerResponse3.suppliesID = arrayList2 != null ? x1.l.e.j(arrayList2, ",", null, null, 0, null, CodeSelector.target, 30) : null;
            if (arrayList2 != null) {
                str3 = x1.l.e.j(arrayList2, ", ", null, null, 0, null, CodeSelector.yCodeSelector, 30);
            }
            farmerResponse3.suppliesIDText = str3;
            return x1.k.a;
        } else if (i == 3) {
            FarmerResponse farmerResponse4 = (FarmerResponse) this.$this;
            String str4 = null;
            farmerResponse4.parTimeID = arrayList2 != null ? x1.l.e.j(arrayList2, ",", null, null, 0, null, LocationValueMapper.nameSelector, 30) : null;
            if (arrayList2 != null) {
                str4 = x1.l.e.j(arrayList2, ", ", null, null, 0, null, LocationValueMapper.codeSelector, 30);
            }
            farmerResponse4.parTimeIDText = str4;
            return x1.k.a;
        } else if (i == 4) {
            FarmerResponse farmerResponse5 = (FarmerResponse) this.$this;
            String str5 = null;
            farmerResponse5.primaryPlantGroupID = arrayList2 != null ? x1.l.e.j(arrayList2, ",", null, null, 0, null, FieldLabelSelector.FIRST_INSTANCE, 30) : null;
            if (arrayList2 != null) {
                str5 = x1.l.e.j(arrayList2, ", ", null, null, 0, null, FieldLabelSelector.SECOND_INSTANCE, 30);
            }
            farmerResponse5.primaryPlantGroupIDText = str5;
            return x1.k.a;
        } else {
            throw null;
        }
    }
}
