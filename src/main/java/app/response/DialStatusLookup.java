/*
 * Finds the DictionaryType constant whose name() exactly equals the owner's enumOption string,
 * rereading that field on each invoke. Matching is case-sensitive. Because enum names are unique,
 * at most one constant can match, and a null enumOption or an unmatched string yields null.
 */
package app.response;

import app.enums.DictionaryType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialStatusLookup extends Lambda<DictionaryType> implements Function0<DictionaryType> {
    public final TaskDetail owner;

    public DialStatusLookup(TaskDetail taskDetail) {
        super(0);
        this.owner = taskDetail;
    }

    @Override // kotlin.jvm.functions.Function0
    public DictionaryType invoke() {
        String str = this.owner.enumOption;
        DictionaryType[] values = DictionaryType.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            DictionaryType dictionaryType = values[i];
            if (Intrinsics.areEqual(dictionaryType.name(), str)) {
                return dictionaryType;
            }
        }
        return null;
    }
}
