package app.response;

import app.ui.helpers.FormatUtilsKt;
import x1.p.b.a;
import x1.p.c.h;

public final class PointGetter extends h implements a<Double> {
    public final TaskDetail response;

    public PointGetter(TaskDetail taskDetail) {
        super(0);
        this.response = taskDetail;
    }

    @Override // x1.p.b.a
    public Double a() {
        // Parses valueStr on every call, so the result follows the current string.
        return FormatUtilsKt.parseNumber(this.response.valueStr);
    }
}
