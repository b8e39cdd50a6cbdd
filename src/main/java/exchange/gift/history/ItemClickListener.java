package exchange.gift.history;

import android.view.View;

import app.response.ExchangeGiftResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Forwards a tap to the adapter's item callback with the row's response, which can be null. When
 * the adapter has no callback, a tap does nothing.
 */
public final class ItemClickListener extends h implements l<View, k> {
  public final GiftHistoryAdapter adapter;
  public final ExchangeGiftResponse item;

  @Override // x1.p.b.l
  public k e(View view) {
    g.e(view, "it");
      l<ExchangeGiftResponse, k> onItemClick = this.adapter.onItemClick;
      if (onItemClick != null) {
          ExchangeGiftResponse exchangeGiftResponse = this.item;
          onItemClick.e(exchangeGiftResponse);
      }
      return k.a;
  }

  public ItemClickListener(GiftHistoryAdapter giftHistoryAdapter, ExchangeGiftResponse exchangeGiftResponse) {
    super(1);
      this.adapter = giftHistoryAdapter;
      this.item = exchangeGiftResponse;
  }
}
