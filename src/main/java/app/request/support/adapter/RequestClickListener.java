package app.request.support.adapter;

import android.view.View;

import app.response.RequestSupportResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row click handler of RequestAdapter. It passes the row's request, possibly null, to the
 * adapter's item callback and ignores the click when no callback is set.
 */
public final class RequestClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final RequestAdapter adapter;
    public final RequestSupportResponse request;

    public RequestClickListener(RequestAdapter adapter, RequestSupportResponse request) {
        super(1);
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<RequestSupportResponse, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.request);
        }
        return Unit.INSTANCE;
    }
}
