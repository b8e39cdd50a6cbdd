/*
 * Carries the amounts shown by CostSummaryDelegate: eight optional costs that hide their rows when
 * null, plus a total. Both constructors leave every cost null and pass null for all TaskDetail
 * arguments, so the amounts are assigned to the public fields after construction. The fields are
 * transient, so serializers that honor that modifier skip them.
 */
package app.cost.adapter;

import app.response.TaskDetail;

public class CostSummaryItem extends TaskDetail {
    public transient Double costOfPlantingMiles;
    public transient Double seedCost;
    public transient Double electricCost;
    public transient Double materialCost;
    public transient Double laborCosts;
    public transient Double pesticidesCost;
    /**
     * Read and formatted on every bind, even when null.
     */
    public transient Double totalCost;
    public transient Double materialLaborCosts;
    public transient Double seedCost2;

    // The arguments are not used: every cost starts out as null.
    public CostSummaryItem(Double seedCostArg, Double seedCost2Arg, Double costOfPlantingMilesArg, Double electricCostArg, Double materialCostArg, Double laborCostsArg, Double pesticidesCostArg, Double materialLaborCostsArg, Double totalCostArg, int mask) {
        super(null, null, null, null, null, null, null, 127);
        costOfPlantingMiles = null;
        seedCost = null;
        electricCost = null;
        materialCost = null;
        laborCosts = null;
        pesticidesCost = null;
        totalCost = null;
        materialLaborCosts = null;
        seedCost2 = null;
    }

    public CostSummaryItem() {
        this((Double) null, (Double) null, (Double) null, (Double) null, (Double) null, (Double) null, (Double) null, (Double) null, (Double) null, 511);
    }
}
