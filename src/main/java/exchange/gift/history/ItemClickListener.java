/*
 * Row click handler written as a one-argument function object. It holds the adapter and one bound
 * item, and when it is invoked with the clicked view it passes that item to the adapter's
 * onItemClick, if one is set.
 */
package exchange.gift.history;

import android.view.View;

import app.response.ExchangeGiftResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
  public final GiftHistoryAdapter adapter;
  public final ExchangeGiftResponse item;

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "it");
      Function1<ExchangeGiftResponse, Unit> onItemClick = this.adapter.onItemClick;
      // The callback is read at click time, so a null onItemClick makes the tap a no-op.
      if (onItemClick != null) {
          ExchangeGiftResponse exchangeGiftResponse = this.item;
          onItemClick.invoke(exchangeGiftResponse);
      }
      return Unit.INSTANCE;
  }

  public ItemClickListener(GiftHistoryAdapter giftHistoryAdapter, ExchangeGiftResponse exchangeGiftResponse) {
    super(1);
      this.adapter = giftHistoryAdapter;
      this.item = exchangeGiftResponse;
  }
}
