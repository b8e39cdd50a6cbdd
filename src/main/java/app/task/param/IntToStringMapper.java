/*
 * Singleton function that turns an Integer into its decimal string, giving "null" for a null
 * input.
 */
package app.task.param;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntToStringMapper extends Lambda<CharSequence> implements Function1<Integer, CharSequence> {
    public static final IntToStringMapper INSTANCE = new IntToStringMapper();

    public IntToStringMapper() {
        super(1);
    }

    @Override // x1.p.b.l
    public CharSequence invoke(Integer num) {
        return String.valueOf(num);
    }
}
