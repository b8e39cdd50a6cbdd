package app.cost.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.staff.R;

import x1.p.b.p;
import x1.p.c.g;

/**
 * Binds one CostSummaryItem into item_line_value. Each optional cost owns a title view and a value
 * view. Both are hidden when the cost is null and both are shown otherwise. A zero cost therefore
 * still appears as a line, while a missing one leaves no gap. The total has no such pair and is
 * always written.
 */
public final class CostSummaryDelegate extends u1.i.a.c {

    // The listener is not used by this delegate.
    public CostSummaryDelegate(p listener, int mask) {
    }

    @Override
    public RecyclerView.a0 b(LayoutInflater inflater, ViewGroup parent) {
        g.e(inflater, "inflater");
        g.e(parent, "parent");
        View itemView = inflater.inflate(R.layout.item_line_value, parent, false);
        g.d(itemView, "inflater.inflate(R.layou…ine_value, parent, false)");
        return new BaseViewHolder(itemView);
    }

    @Override
    public void a(RecyclerView.a0 viewHolder, Object obj) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        CostSummaryItem item = (CostSummaryItem) obj;
        g.e(holder, "holder");
        g.e(item, "item");
        View v = holder.a_5;
        // Both branches set visibility explicitly. Holders are recycled, so a line hidden for one
        // item would otherwise stay hidden when the next item has that cost.
        if (item.seedCost == null) {
            AppCompatTextView tvTitleSeedCost = v.findViewById(ViewIds.tvTitleSeedCost);
            g.d(tvTitleSeedCost, "tvTitleSeedCost");
            // Title and value are toggled together, so a label never appears without its amount.
            AppUtilsKt.setGone(tvTitleSeedCost);
            AppCompatTextView tvSeedCost = v.findViewById(ViewIds.tvSeedCost);
            g.d(tvSeedCost, "tvSeedCost");
            AppUtilsKt.setGone(tvSeedCost);
        } else {
            AppCompatTextView tvTitleSeedCost = v.findViewById(ViewIds.tvTitleSeedCost);
            g.d(tvTitleSeedCost, "tvTitleSeedCost");
            AppUtilsKt.setVisible(tvTitleSeedCost);
            AppCompatTextView tvSeedCost = v.findViewById(ViewIds.tvSeedCost);
            g.d(tvSeedCost, "tvSeedCost");
            AppUtilsKt.setVisible(tvSeedCost);
            // This is the same view as tvSeedCost above, looked up a second time. An id change
            // must be made in all three lookups of the block.
            AppCompatTextView tvSeedCostValue = v.findViewById(ViewIds.tvSeedCost);
            g.d(tvSeedCostValue, "tvSeedCost");
            // The text starts with one space. It is passed on together with the formatted amount,
            // the 'đ' character and the target view.
            StringBuilder seedCostText = new StringBuilder().append(' ');
            // Every cost line uses this same formatCurrency call, with null options, false flags
            // and 31 as the last argument. A change to how amounts look has to be repeated in all
            // nine calls.
            u1.c.a.a.a.y(seedCostText, FormatUtilsKt.formatCurrency(item.seedCost, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvSeedCostValue);
        }
        // Each block follows the same pattern. The field tested and the views toggled must belong
        // to the same cost, or one amount would appear under another cost's title.
        if (item.costOfPlantingMiles == null) {
            AppCompatTextView tvTitleCostOfPlantingMiles = v.findViewById(ViewIds.tvTitleCostOfPlantingMiles);
            g.d(tvTitleCostOfPlantingMiles, "tvTitleCostOfPlantingMiles");
            AppUtilsKt.setGone(tvTitleCostOfPlantingMiles);
            AppCompatTextView tvCostOfPlantingMiles = v.findViewById(ViewIds.tvCostOfPlantingMiles);
            g.d(tvCostOfPlantingMiles, "tvCostOfPlantingMiles");
            AppUtilsKt.setGone(tvCostOfPlantingMiles);
        } else {
            AppCompatTextView tvTitleCostOfPlantingMiles = v.findViewById(ViewIds.tvTitleCostOfPlantingMiles);
            g.d(tvTitleCostOfPlantingMiles, "tvTitleCostOfPlantingMiles");
            AppUtilsKt.setVisible(tvTitleCostOfPlantingMiles);
            AppCompatTextView tvCostOfPlantingMiles = v.findViewById(ViewIds.tvCostOfPlantingMiles);
            g.d(tvCostOfPlantingMiles, "tvCostOfPlantingMiles");
            AppUtilsKt.setVisible(tvCostOfPlantingMiles);
            AppCompatTextView tvCostOfPlantingMilesValue = v.findViewById(ViewIds.tvCostOfPlantingMiles);
            u1.c.a.a.a.y(u1.c.a.a.a.l(tvCostOfPlantingMilesValue, "tvCostOfPlantingMiles"),
                    FormatUtilsKt.formatCurrency(item.costOfPlantingMiles, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvCostOfPlantingMilesValue);
        }
        if (item.materialCost == null) {
            AppCompatTextView tvTitleMaterialCost = v.findViewById(ViewIds.tvTitleMaterialCost);
            g.d(tvTitleMaterialCost, "tvTitleMaterialCost");
            AppUtilsKt.setGone(tvTitleMaterialCost);
            AppCompatTextView tvMaterialCost = v.findViewById(ViewIds.tvMaterialCost);
            g.d(tvMaterialCost, "tvMaterialCost");
            AppUtilsKt.setGone(tvMaterialCost);
        } else {
            AppCompatTextView tvTitleMaterialCost = v.findViewById(ViewIds.tvTitleMaterialCost);
            g.d(tvTitleMaterialCost, "tvTitleMaterialCost");
            AppUtilsKt.setVisible(tvTitleMaterialCost);
            AppCompatTextView tvMaterialCost = v.findViewById(ViewIds.tvMaterialCost);
            g.d(tvMaterialCost, "tvMaterialCost");
            AppUtilsKt.setVisible(tvMaterialCost);
            AppCompatTextView tvMaterialCostValue = v.findViewById(ViewIds.tvMaterialCost);
            u1.c.a.a.a.y(u1.c.a.a.a.l(tvMaterialCostValue, "tvMaterialCost"),
                    FormatUtilsKt.formatCurrency(item.materialCost, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvMaterialCostValue);
        }
        if (item.electricCost == null) {
            AppCompatTextView tvTitleElectricCost = v.findViewById(ViewIds.tvTitleElectricCost);
            g.d(tvTitleElectricCost, "tvTitleElectricCost");
            AppUtilsKt.setGone(tvTitleElectricCost);
            AppCompatTextView tvElectricCost = v.findViewById(ViewIds.tvElectricCost);
            g.d(tvElectricCost, "tvElectricCost");
            AppUtilsKt.setGone(tvElectricCost);
        } else {
            AppCompatTextView tvTitleElectricCost = v.findViewById(ViewIds.tvTitleElectricCost);
            g.d(tvTitleElectricCost, "tvTitleElectricCost");
            AppUtilsKt.setVisible(tvTitleElectricCost);
            AppCompatTextView tvElectricCost = v.findViewById(ViewIds.tvElectricCost);
            g.d(tvElectricCost, "tvElectricCost");
            AppUtilsKt.setVisible(tvElectricCost);
            AppCompatTextView tvElectricCostValue = v.findViewById(ViewIds.tvElectricCost);
            u1.c.a.a.a.y(u1.c.a.a.a.l(tvElectricCostValue, "tvElectricCost"),
                    FormatUtilsKt.formatCurrency(item.electricCost, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvElectricCostValue);
        }
        if (item.laborCosts == null) {
            AppCompatTextView tvTitleLaborCosts = v.findViewById(ViewIds.tvTitleLaborCosts);
            g.d(tvTitleLaborCosts, "tvTitleLaborCosts");
            AppUtilsKt.setGone(tvTitleLaborCosts);
            AppCompatTextView tvLaborCosts = v.findViewById(ViewIds.tvLaborCosts);
            g.d(tvLaborCosts, "tvLaborCosts");
            AppUtilsKt.setGone(tvLaborCosts);
        } else {
            AppCompatTextView tvTitleLaborCosts = v.findViewById(ViewIds.tvTitleLaborCosts);
            g.d(tvTitleLaborCosts, "tvTitleLaborCosts");
            AppUtilsKt.setVisible(tvTitleLaborCosts);
            AppCompatTextView tvLaborCosts = v.findViewById(ViewIds.tvLaborCosts);
            g.d(tvLaborCosts, "tvLaborCosts");
            AppUtilsKt.setVisible(tvLaborCosts);
            AppCompatTextView tvLaborCostsValue = v.findViewById(ViewIds.tvLaborCosts);
            u1.c.a.a.a.y(u1.c.a.a.a.l(tvLaborCostsValue, "tvLaborCosts"),
                    FormatUtilsKt.formatCurrency(item.laborCosts, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvLaborCostsValue);
        }
        // seedCost2 has its own pair of views, separate from seedCost, so either line can show
        // without the other.
        if (item.seedCost2 == null) {
            AppCompatTextView tvTitleSeedCost2 = v.findViewById(ViewIds.tvTitleSeedCost2);
            g.d(tvTitleSeedCost2, "tvTitleSeedCost2");
            AppUtilsKt.setGone(tvTitleSeedCost2);
            AppCompatTextView tvSeedCost2 = v.findViewById(ViewIds.tvSeedCost2);
            g.d(tvSeedCost2, "tvSeedCost2");
            AppUtilsKt.setGone(tvSeedCost2);
        } else {
            AppCompatTextView tvTitleSeedCost2 = v.findViewById(ViewIds.tvTitleSeedCost2);
            g.d(tvTitleSeedCost2, "tvTitleSeedCost2");
            AppUtilsKt.setVisible(tvTitleSeedCost2);
            AppCompatTextView tvSeedCost2 = v.findViewById(ViewIds.tvSeedCost2);
            g.d(tvSeedCost2, "tvSeedCost2");
            AppUtilsKt.setVisible(tvSeedCost2);
            AppCompatTextView tvSeedCost2Value = v.findViewById(ViewIds.tvSeedCost2);
            u1.c.a.a.a.y(u1.c.a.a.a.l(tvSeedCost2Value, "tvSeedCost2"),
                    FormatUtilsKt.formatCurrency(item.seedCost2, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvSeedCost2Value);
        }
        if (item.pesticidesCost == null) {
            AppCompatTextView tvTitlePesticidesCost = v.findViewById(ViewIds.tvTitlePesticidesCost);
            g.d(tvTitlePesticidesCost, "tvTitlePesticidesCost");
            AppUtilsKt.setGone(tvTitlePesticidesCost);
            AppCompatTextView tvPesticidesCost = v.findViewById(ViewIds.tvPesticidesCost);
            g.d(tvPesticidesCost, "tvPesticidesCost");
            AppUtilsKt.setGone(tvPesticidesCost);
        } else {
            AppCompatTextView tvTitlePesticidesCost = v.findViewById(ViewIds.tvTitlePesticidesCost);
            g.d(tvTitlePesticidesCost, "tvTitlePesticidesCost");
            AppUtilsKt.setVisible(tvTitlePesticidesCost);
            AppCompatTextView tvPesticidesCost = v.findViewById(ViewIds.tvPesticidesCost);
            g.d(tvPesticidesCost, "tvPesticidesCost");
            AppUtilsKt.setVisible(tvPesticidesCost);
            AppCompatTextView tvPesticidesCostValue = v.findViewById(ViewIds.tvPesticidesCost);
            u1.c.a.a.a.y(u1.c.a.a.a.l(tvPesticidesCostValue, "tvPesticidesCost"),
                    FormatUtilsKt.formatCurrency(item.pesticidesCost, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvPesticidesCostValue);
        }
        // materialLaborCosts is a separate field from materialCost and laborCosts. It is not
        // summed from them here, only displayed.
        if (item.materialLaborCosts == null) {
            AppCompatTextView tvTitleMaterialLaborCosts = v.findViewById(ViewIds.tvTitleMaterialLaborCosts);
            g.d(tvTitleMaterialLaborCosts, "tvTitleMaterialLaborCosts");
            AppUtilsKt.setGone(tvTitleMaterialLaborCosts);
            AppCompatTextView tvMaterialLaborCosts = v.findViewById(ViewIds.tvMaterialLaborCosts);
            g.d(tvMaterialLaborCosts, "tvMaterialLaborCosts");
            AppUtilsKt.setGone(tvMaterialLaborCosts);
        } else {
            AppCompatTextView tvTitleMaterialLaborCosts = v.findViewById(ViewIds.tvTitleMaterialLaborCosts);
            g.d(tvTitleMaterialLaborCosts, "tvTitleMaterialLaborCosts");
            AppUtilsKt.setVisible(tvTitleMaterialLaborCosts);
            AppCompatTextView tvMaterialLaborCosts = v.findViewById(ViewIds.tvMaterialLaborCosts);
            g.d(tvMaterialLaborCosts, "tvMaterialLaborCosts");
            AppUtilsKt.setVisible(tvMaterialLaborCosts);
            AppCompatTextView tvMaterialLaborCostsValue = v.findViewById(ViewIds.tvMaterialLaborCosts);
            u1.c.a.a.a.y(u1.c.a.a.a.l(tvMaterialLaborCostsValue, "tvMaterialLaborCosts"),
                    FormatUtilsKt.formatCurrency(item.materialLaborCosts, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvMaterialLaborCostsValue);
        }
        // The total is never hidden and has no null check. A default CostSummaryItem leaves
        // totalCost null, so the text shown is whatever formatCurrency produces for null.
        AppCompatTextView tvTotalCost = v.findViewById(ViewIds.tvTotalCost);
        u1.c.a.a.a.y(u1.c.a.a.a.l(tvTotalCost, "tvTotalCost"),
                FormatUtilsKt.formatCurrency(item.totalCost, (String) null, (String) null, (String) null, false, false, 31), 'đ', tvTotalCost);

    }
}
