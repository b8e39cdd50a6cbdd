/*
 * Refreshes the given DotsIndicator's dots through refreshDots each time the observed data set
 * reports a change in onChanged.
 */
package app.indicator;

import android.database.DataSetObserver;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class DotsDataObserver extends DataSetObserver {
  public final DotsIndicator indicator;

  public DotsDataObserver(DotsIndicator indicator) {
    this.indicator = indicator;
  }

  @Override public void onChanged() {
    super.onChanged();
    indicator.refreshDots();
  }
}
