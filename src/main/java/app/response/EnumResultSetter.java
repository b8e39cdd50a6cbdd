/*
 * Stores a chosen AgentLevel into an AgencyResponse as two fields: the level's numeric code and a
 * localized label. The label is built from the level's label resource, with its code text as the
 * format argument.
 */
package app.response;

import app.enums.AgentLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.binhdien.MisaApplication;

public final class EnumResultSetter extends Lambda<Unit> implements Function1<AgentLevel, Unit> {
    public final AgencyResponse owner;

    public EnumResultSetter(AgencyResponse owner) {
        super(1);
        this.owner = owner;
    }

    /** set value to field 'typeSaleId' and its display text */
    @Override
    public Unit invoke(AgentLevel level) {
        // A null level clears both fields rather than leaving their old values.
        owner.typeSaleId = level != null ? Integer.valueOf(level.code) : null;
        // The label comes from the application instance's string resources, so the application
        // must already exist when this runs.
        owner.typeSaleIdText = (level != null ? Integer.valueOf(level.labelRes) : null) != null
                ? MisaApplication.Companion.getInstance().getString(level.labelRes, level.codeText)
                : null;
        return Unit.INSTANCE;
    }
}
