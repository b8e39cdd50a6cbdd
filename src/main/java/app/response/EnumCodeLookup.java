/*
 * Resolves the owner's numeric typeSessionId to a CropSeason by scanning CropSeason.values() in
 * order and returning the first constant whose code matches. Each invoke rereads the owner, so a
 * later change to typeSessionId is seen.
 */
package app.response;

import app.enums.CropSeason;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnumCodeLookup extends Lambda<CropSeason> implements Function0<CropSeason> {
    public final DataSessionResponse owner;

    public EnumCodeLookup(DataSessionResponse dataSessionResponse) {
        super(0);
        this.owner = dataSessionResponse;
    }

    // Returns the CropSeason whose code equals the owner's typeSessionId, or null.
    @Override
    public CropSeason invoke() {
        Integer typeSessionId = this.owner.typeSessionId;
        CropSeason[] values = CropSeason.values();
        int length = values.length;
        int i = 0;
        while (i < length) {
            CropSeason cropSeason = values[i];
            // A null typeSessionId fails every step, so the scan runs to the end and null is
            // returned.
            if (typeSessionId == null || cropSeason.code != typeSessionId.intValue()) {
                i++;
            } else {
                return cropSeason;
            }
        }
        return null;
    }
}
