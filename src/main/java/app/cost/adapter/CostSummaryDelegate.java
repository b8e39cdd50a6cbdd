/*
 * Renders the cost summary row of a list built with the MultiType library. onCreateViewHolder
 * inflates item_line_value into a BaseViewHolder, and onBindViewHolder fills it from a
 * CostSummaryItem. Each of the eight optional costs has a title view and a value view. A null cost
 * hides both views; any other value shows both and writes one space, the formatted amount and the
 * đ sign into the value view. The total is written on every bind with no visibility branch.
 * spacedText and showAmount are called in that order to build each amount text, while the
 * seed-cost block builds the same text inline.
 */
package app.cost.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * MultiType's adapter calls onCreateViewHolder when it needs a new holder for this row type. It
 * calls onBindViewHolder each time a CostSummaryItem is shown, possibly on a holder that earlier
 * showed another CostSummaryItem.
 */
public final class CostSummaryDelegate extends ItemViewBinder {

    // The listener is not used by this delegate.
    public CostSummaryDelegate(Function2 listener, int mask) {
    }

    /**
     * Builds a holder with no view state of its own; every lookup and visibility change happens in
     * onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // These checks throw at once if the adapter passes a null inflater or parent, before any
        // inflation.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout parameters be resolved against it.
        View itemView = inflater.inflate(R.layout.item_line_value, parent, false);
        // Fails with this message if inflate returned null, so BaseViewHolder is never built
        // around a null view.
        Intrinsics.checkNotNullExpressionValue(itemView, "inflater.inflate(R.layou…ine_value, parent, false)");
        return new BaseViewHolder(itemView);
    }

    /**
     * Every view is found again with findViewById on each bind. The eight cost blocks are
     * independent, so a null in one cost hides only its own title and value pair.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        // The casts run first. A null passes a cast and is caught by the checks after it, while a
        // wrong type throws ClassCastException here.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        CostSummaryItem item = (CostSummaryItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View v = holder.itemView;
        // Both branches set visibility because a recycled holder may still carry the state of the
        // last item. If the else branch did not call setVisible, a row hidden for an earlier item
        // with no seed cost would stay hidden. Example: bind an item with seedCost null, then one
        // with a value; the second bind makes both views visible again.
        if (item.seedCost == null) {
            AppCompatTextView tvTitleSeedCost = v.findViewById(ViewIds.tvTitleSeedCost);
            Intrinsics.checkNotNullExpressionValue(tvTitleSeedCost, "tvTitleSeedCost");
            AppUtilsKt.setGone(tvTitleSeedCost);
            AppCompatTextView tvSeedCost = v.findViewById(ViewIds.tvSeedCost);
            Intrinsics.checkNotNullExpressionValue(tvSeedCost, "tvSeedCost");
            AppUtilsKt.setGone(tvSeedCost);
        } else {
            AppCompatTextView tvTitleSeedCost = v.findViewById(ViewIds.tvTitleSeedCost);
            Intrinsics.checkNotNullExpressionValue(tvTitleSeedCost, "tvTitleSeedCost");
            AppUtilsKt.setVisible(tvTitleSeedCost);
            AppCompatTextView tvSeedCost = v.findViewById(ViewIds.tvSeedCost);
            Intrinsics.checkNotNullExpressionValue(tvSeedCost, "tvSeedCost");
            AppUtilsKt.setVisible(tvSeedCost);
            // The value target is the same tvSeedCost view made visible just above, looked up a
            // second time.
            AppCompatTextView tvSeedCostValue = v.findViewById(ViewIds.tvSeedCost);
            Intrinsics.checkNotNullExpressionValue(tvSeedCostValue, "tvSeedCost");
            // Inline form of spacedText followed by showAmount: a formatted amount F becomes the
            // text " Fđ", with the space first and the sign last.
            StringBuilder seedCostText = new StringBuilder().append(' ');
            seedCostText.append(FormatUtilsKt.formatCurrency(item.seedCost, (String) null, (String) null, (String) null, false, false, 31)).append('đ'); tvSeedCostValue.setText(seedCostText.toString());
        }
        // Same hide-or-show rule as the seed cost, applied to the planting cost pair.
        if (item.costOfPlantingMiles == null) {
            AppCompatTextView tvTitleCostOfPlantingMiles = v.findViewById(ViewIds.tvTitleCostOfPlantingMiles);
            Intrinsics.checkNotNullExpressionValue(tvTitleCostOfPlantingMiles, "tvTitleCostOfPlantingMiles");
            AppUtilsKt.setGone(tvTitleCostOfPlantingMiles);
            AppCompatTextView tvCostOfPlantingMiles = v.findViewById(ViewIds.tvCostOfPlantingMiles);
            Intrinsics.checkNotNullExpressionValue(tvCostOfPlantingMiles, "tvCostOfPlantingMiles");
            AppUtilsKt.setGone(tvCostOfPlantingMiles);
        } else {
            AppCompatTextView tvTitleCostOfPlantingMiles = v.findViewById(ViewIds.tvTitleCostOfPlantingMiles);
            Intrinsics.checkNotNullExpressionValue(tvTitleCostOfPlantingMiles, "tvTitleCostOfPlantingMiles");
            AppUtilsKt.setVisible(tvTitleCostOfPlantingMiles);
            AppCompatTextView tvCostOfPlantingMiles = v.findViewById(ViewIds.tvCostOfPlantingMiles);
            Intrinsics.checkNotNullExpressionValue(tvCostOfPlantingMiles, "tvCostOfPlantingMiles");
            AppUtilsKt.setVisible(tvCostOfPlantingMiles);
            AppCompatTextView tvCostOfPlantingMilesValue = v.findViewById(ViewIds.tvCostOfPlantingMiles);
            // Java evaluates arguments left to right, so spacedText checks the view before
            // formatCurrency runs; a missing view fails before any formatting.
            showAmount(spacedText(tvCostOfPlantingMilesValue, "tvCostOfPlantingMiles"),
                    FormatUtilsKt.formatCurrency(item.costOfPlantingMiles, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvCostOfPlantingMilesValue);
        }
        // Material cost pair, independent of the material-and-labor pair further down, which has
        // its own views and field.
        if (item.materialCost == null) {
            AppCompatTextView tvTitleMaterialCost = v.findViewById(ViewIds.tvTitleMaterialCost);
            Intrinsics.checkNotNullExpressionValue(tvTitleMaterialCost, "tvTitleMaterialCost");
            AppUtilsKt.setGone(tvTitleMaterialCost);
            AppCompatTextView tvMaterialCost = v.findViewById(ViewIds.tvMaterialCost);
            Intrinsics.checkNotNullExpressionValue(tvMaterialCost, "tvMaterialCost");
            AppUtilsKt.setGone(tvMaterialCost);
        } else {
            AppCompatTextView tvTitleMaterialCost = v.findViewById(ViewIds.tvTitleMaterialCost);
            Intrinsics.checkNotNullExpressionValue(tvTitleMaterialCost, "tvTitleMaterialCost");
            AppUtilsKt.setVisible(tvTitleMaterialCost);
            AppCompatTextView tvMaterialCost = v.findViewById(ViewIds.tvMaterialCost);
            Intrinsics.checkNotNullExpressionValue(tvMaterialCost, "tvMaterialCost");
            AppUtilsKt.setVisible(tvMaterialCost);
            AppCompatTextView tvMaterialCostValue = v.findViewById(ViewIds.tvMaterialCost);
            showAmount(spacedText(tvMaterialCostValue, "tvMaterialCost"),
                    FormatUtilsKt.formatCurrency(item.materialCost, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvMaterialCostValue);
        }
        // Electric cost pair. As with every pair, a value of zero is still shown, since only null
        // hides it.
        if (item.electricCost == null) {
            AppCompatTextView tvTitleElectricCost = v.findViewById(ViewIds.tvTitleElectricCost);
            Intrinsics.checkNotNullExpressionValue(tvTitleElectricCost, "tvTitleElectricCost");
            AppUtilsKt.setGone(tvTitleElectricCost);
            AppCompatTextView tvElectricCost = v.findViewById(ViewIds.tvElectricCost);
            Intrinsics.checkNotNullExpressionValue(tvElectricCost, "tvElectricCost");
            AppUtilsKt.setGone(tvElectricCost);
        } else {
            AppCompatTextView tvTitleElectricCost = v.findViewById(ViewIds.tvTitleElectricCost);
            Intrinsics.checkNotNullExpressionValue(tvTitleElectricCost, "tvTitleElectricCost");
            AppUtilsKt.setVisible(tvTitleElectricCost);
            AppCompatTextView tvElectricCost = v.findViewById(ViewIds.tvElectricCost);
            Intrinsics.checkNotNullExpressionValue(tvElectricCost, "tvElectricCost");
            AppUtilsKt.setVisible(tvElectricCost);
            AppCompatTextView tvElectricCostValue = v.findViewById(ViewIds.tvElectricCost);
            showAmount(spacedText(tvElectricCostValue, "tvElectricCost"),
                    FormatUtilsKt.formatCurrency(item.electricCost, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvElectricCostValue);
        }
        // Labor cost pair; within this block the title view and the value view are hidden or shown
        // together.
        if (item.laborCosts == null) {
            AppCompatTextView tvTitleLaborCosts = v.findViewById(ViewIds.tvTitleLaborCosts);
            Intrinsics.checkNotNullExpressionValue(tvTitleLaborCosts, "tvTitleLaborCosts");
            AppUtilsKt.setGone(tvTitleLaborCosts);
            AppCompatTextView tvLaborCosts = v.findViewById(ViewIds.tvLaborCosts);
            Intrinsics.checkNotNullExpressionValue(tvLaborCosts, "tvLaborCosts");
            AppUtilsKt.setGone(tvLaborCosts);
        } else {
            AppCompatTextView tvTitleLaborCosts = v.findViewById(ViewIds.tvTitleLaborCosts);
            Intrinsics.checkNotNullExpressionValue(tvTitleLaborCosts, "tvTitleLaborCosts");
            AppUtilsKt.setVisible(tvTitleLaborCosts);
            AppCompatTextView tvLaborCosts = v.findViewById(ViewIds.tvLaborCosts);
            Intrinsics.checkNotNullExpressionValue(tvLaborCosts, "tvLaborCosts");
            AppUtilsKt.setVisible(tvLaborCosts);
            AppCompatTextView tvLaborCostsValue = v.findViewById(ViewIds.tvLaborCosts);
            showAmount(spacedText(tvLaborCostsValue, "tvLaborCosts"),
                    FormatUtilsKt.formatCurrency(item.laborCosts, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvLaborCostsValue);
        }
        // seedCost2 is a separate field from seedCost with its own views, so either can show while
        // the other is hidden.
        if (item.seedCost2 == null) {
            AppCompatTextView tvTitleSeedCost2 = v.findViewById(ViewIds.tvTitleSeedCost2);
            Intrinsics.checkNotNullExpressionValue(tvTitleSeedCost2, "tvTitleSeedCost2");
            AppUtilsKt.setGone(tvTitleSeedCost2);
            AppCompatTextView tvSeedCost2 = v.findViewById(ViewIds.tvSeedCost2);
            Intrinsics.checkNotNullExpressionValue(tvSeedCost2, "tvSeedCost2");
            AppUtilsKt.setGone(tvSeedCost2);
        } else {
            AppCompatTextView tvTitleSeedCost2 = v.findViewById(ViewIds.tvTitleSeedCost2);
            Intrinsics.checkNotNullExpressionValue(tvTitleSeedCost2, "tvTitleSeedCost2");
            AppUtilsKt.setVisible(tvTitleSeedCost2);
            AppCompatTextView tvSeedCost2 = v.findViewById(ViewIds.tvSeedCost2);
            Intrinsics.checkNotNullExpressionValue(tvSeedCost2, "tvSeedCost2");
            AppUtilsKt.setVisible(tvSeedCost2);
            AppCompatTextView tvSeedCost2Value = v.findViewById(ViewIds.tvSeedCost2);
            showAmount(spacedText(tvSeedCost2Value, "tvSeedCost2"),
                    FormatUtilsKt.formatCurrency(item.seedCost2, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvSeedCost2Value);
        }
        if (item.pesticidesCost == null) {
            AppCompatTextView tvTitlePesticidesCost = v.findViewById(ViewIds.tvTitlePesticidesCost);
            Intrinsics.checkNotNullExpressionValue(tvTitlePesticidesCost, "tvTitlePesticidesCost");
            AppUtilsKt.setGone(tvTitlePesticidesCost);
            AppCompatTextView tvPesticidesCost = v.findViewById(ViewIds.tvPesticidesCost);
            Intrinsics.checkNotNullExpressionValue(tvPesticidesCost, "tvPesticidesCost");
            AppUtilsKt.setGone(tvPesticidesCost);
        } else {
            AppCompatTextView tvTitlePesticidesCost = v.findViewById(ViewIds.tvTitlePesticidesCost);
            Intrinsics.checkNotNullExpressionValue(tvTitlePesticidesCost, "tvTitlePesticidesCost");
            AppUtilsKt.setVisible(tvTitlePesticidesCost);
            AppCompatTextView tvPesticidesCost = v.findViewById(ViewIds.tvPesticidesCost);
            Intrinsics.checkNotNullExpressionValue(tvPesticidesCost, "tvPesticidesCost");
            AppUtilsKt.setVisible(tvPesticidesCost);
            AppCompatTextView tvPesticidesCostValue = v.findViewById(ViewIds.tvPesticidesCost);
            showAmount(spacedText(tvPesticidesCostValue, "tvPesticidesCost"),
                    FormatUtilsKt.formatCurrency(item.pesticidesCost, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvPesticidesCostValue);
        }
        // Material-and-labor pair, the last of the eight optional costs; the total after it has no
        // hidden state.
        if (item.materialLaborCosts == null) {
            AppCompatTextView tvTitleMaterialLaborCosts = v.findViewById(ViewIds.tvTitleMaterialLaborCosts);
            Intrinsics.checkNotNullExpressionValue(tvTitleMaterialLaborCosts, "tvTitleMaterialLaborCosts");
            AppUtilsKt.setGone(tvTitleMaterialLaborCosts);
            AppCompatTextView tvMaterialLaborCosts = v.findViewById(ViewIds.tvMaterialLaborCosts);
            Intrinsics.checkNotNullExpressionValue(tvMaterialLaborCosts, "tvMaterialLaborCosts");
            AppUtilsKt.setGone(tvMaterialLaborCosts);
        } else {
            AppCompatTextView tvTitleMaterialLaborCosts = v.findViewById(ViewIds.tvTitleMaterialLaborCosts);
            Intrinsics.checkNotNullExpressionValue(tvTitleMaterialLaborCosts, "tvTitleMaterialLaborCosts");
            AppUtilsKt.setVisible(tvTitleMaterialLaborCosts);
            AppCompatTextView tvMaterialLaborCosts = v.findViewById(ViewIds.tvMaterialLaborCosts);
            Intrinsics.checkNotNullExpressionValue(tvMaterialLaborCosts, "tvMaterialLaborCosts");
            AppUtilsKt.setVisible(tvMaterialLaborCosts);
            AppCompatTextView tvMaterialLaborCostsValue = v.findViewById(ViewIds.tvMaterialLaborCosts);
            showAmount(spacedText(tvMaterialLaborCostsValue, "tvMaterialLaborCosts"),
                    FormatUtilsKt.formatCurrency(item.materialLaborCosts, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvMaterialLaborCostsValue);
        }
        // The total has no null branch and no visibility change, so its views keep whatever
        // visibility the layout gave them; item.totalCost goes straight to formatCurrency.
        AppCompatTextView tvTotalCost = v.findViewById(ViewIds.tvTotalCost);
        showAmount(spacedText(tvTotalCost, "tvTotalCost"),
                FormatUtilsKt.formatCurrency(item.totalCost, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvTotalCost);

    }

    /**
     * Checks that the value view was found and starts its text with the one leading space every
     * amount line has.
     */
    private static StringBuilder spacedText(AppCompatTextView view, String name) {
        // The name is only the message used if the view is null.
        Intrinsics.checkNotNullExpressionValue(view, name);
        // A new builder on each call keeps text from one row or one bind out of the next.
        return new StringBuilder().append(' ');
    }

    /**
     * Appends the formatted amount and the currency sign to the text and shows it in the view.
     */
    private static void showAmount(StringBuilder text, CharSequence amount, char sign, AppCompatTextView view) {
        // The amount comes before the sign, so the view reads space, amount, sign, matching the
        // inline seed-cost text.
        text.append(amount).append(sign);
        view.setText(text.toString());
    }
}
