/*
 * Click handler for a FarmerAdapter row. When invoked, it reads the adapter's callback at click
 * time and passes it the farmer captured at bind time; it does nothing if no callback is set.
 */
package app.farmer.adapter;

import android.view.View;

import app.response.FarmerResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FarmerItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final FarmerAdapter adapter;
    public final FarmerResponse farmer;

    @Override
    public Unit invoke(View view) {
        Function1<FarmerResponse, Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(farmer);
        }
        return Unit.INSTANCE;
    }

    public FarmerItemClickAction(FarmerAdapter adapter, int position, FarmerResponse farmer) {
        // The arity of 1 matches the single View argument of Function1.
        super(1);
        this.adapter = adapter;
        this.farmer = farmer;
    }
}
