/*
 * Handles a tap on one season row: it passes that row's DataSessionResponse, which may be null, to
 * the adapter's clickListener and does nothing if the listener is null.
 */
package app.season.diary;

import android.view.View;

import app.response.DataSessionResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeasonClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final SeasonItemAdapter adapter;
    public final DataSessionResponse season;

    @Override
    public Unit invoke(View o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener is fetched from the adapter when the row is tapped, not captured when this
        // object is built.
        Function1<DataSessionResponse, Unit> listener = this.adapter.clickListener;
        if (listener != null) {
            listener.invoke(this.season);
        }
        return Unit.INSTANCE;
    }

    public SeasonClickAction(SeasonItemAdapter seasonItemAdapter, DataSessionResponse dataSessionResponse) {
        super(1);
        this.adapter = seasonItemAdapter;
        this.season = dataSessionResponse;
    }
}
