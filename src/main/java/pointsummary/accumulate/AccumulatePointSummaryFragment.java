/*
 * Shows a pie chart and figures for accumulated points. When its view is created, it reads the
 * data id and agent flag from its arguments, sets up the legend list and the chart, and asks the
 * presenter to load the summary. The presenter's callback later calls showPointSummary with the
 * response, or with null after a message. showPointSummary rebuilds chartData, chartEntries and
 * the legend items in PointStatus order, so each slice, color and legend row share one index, and
 * then fills the point and expiry texts. Views are looked up through findCachedView, whose cache
 * is dropped in onDestroyView.
 */
package pointsummary.accumulate;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

import app.ViewIds;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.base.item.SelectItem;
import app.response.AccumulatePointSummaryResponse;
import app.response.PointExpiry;
import app.response.PointSummary;
import app.enums.PointStatus;
import app.overview.legend.LegendAdapter;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import vn.com.cyretro.binhdien.data.params.AccumulatePointParam;
import vn.com.cyretro.binhdien.staff.R;

/**
 * A simple [Fragment] subclass.
 */
public final class AccumulatePointSummaryFragment extends MvpFragment implements AccumulatePointView {

    /**
     * Set from the arguments in onViewCreated and becomes null when there are no arguments, which
     * the request tolerates through Boolean.TRUE.equals.
     */
    public Boolean isAgent = Boolean.FALSE;
    public Long dataId;

    public LegendAdapter legendAdapter;
    /**
     * Point total per status, rebuilt on every showPointSummary call; a missing value is read as
     * zero.
     */
    public HashMap<PointStatus, Double> chartData;
    /**
     * One slice per PointStatus, in the enum's declaration order; cleared and refilled on each
     * summary.
     */
    public ArrayList<PieEntry> chartEntries = new ArrayList<>();

    @Override
    public int getPosition() {
        return R.layout.fragment_accumulate_point_summary;
    }

    @Override
    public Presenter createPresenter() {
        return new AccumulatePointPresenterImpl();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Bundle.getLong yields 0 when the key is missing, so a null id only arises when the
        // fragment has no arguments at all.
        dataId = arguments == null ? null : arguments.getLong("KEY_DATA");
        Bundle arguments2 = getArguments();
        // getBoolean likewise yields false when the key is missing.
        isAgent = arguments2 == null ? null : arguments2.getBoolean("KEY_IS_AGENT");
        legendAdapter = new LegendAdapter(requireBaseActivity(), new ArrayList<>());
        RecyclerView rvChartLegend = (RecyclerView) findCachedView(ViewIds.rvChartLegend);
        rvChartLegend.setAdapter(legendAdapter);

        try {
            PieChart pieChart = (PieChart) findCachedView(ViewIds.pieChart);
            pieChart.getLegend().setEnabled(false);
            pieChart.getDescription().setEnabled(false);
            pieChart.setRotationEnabled(false);
            pieChart.setDrawHoleEnabled(false);
            pieChart.setEntryLabelColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.colorPrimaryWhite));
            pieChart.setNoDataText(getString(R.string.no_data));
            pieChart.animateY(1000);
        } catch (Exception e) {
            // Chart styling failures are only printed; the load request that follows still runs,
            // with type 1 for an agent and 2 otherwise.
            e.printStackTrace();
        }
        ((AccumulatePointPresenter) getPresenter()).loadAccumulatePoint(new AccumulatePointParam(dataId, Boolean.TRUE.equals(isAgent) ? 1 : 2));
    }

    @Override
    public void showPointSummary(final AccumulatePointSummaryResponse accumulatePointSummaryResponse) {

        if (chartData != null)
            chartData.clear();

        // A null response, as sent after a server message, leaves all three figures null and so
        // produces zero slices.
        PointSummary situationUsingPoint = accumulatePointSummaryResponse == null ? null : accumulatePointSummaryResponse.situationUsingPoint;
        Double availablePoint = situationUsingPoint == null ? null : situationUsingPoint.availablePoint;
        Double usedPoint = situationUsingPoint == null ? null : situationUsingPoint.usedPoint;
        Double disablePoint = situationUsingPoint == null ? null : situationUsingPoint.disablePoint;

        // Used points are taken as absolute values, so a negative usedPoint still gives a positive
        // slice; e.g. available 120, used -30 and deleted null give 120, 30 and 0.
        chartData = MapsKt.hashMapOf(
                new Pair<>(PointStatus.USABLE, availablePoint == null ? 0.0 : availablePoint),
                new Pair<>(PointStatus.USED, Math.abs(usedPoint == null ? 0.0 : usedPoint)),
                new Pair<>(PointStatus.DELETE, disablePoint == null ? 0.0 : disablePoint));

        if (chartEntries != null)
            chartEntries.clear();

        legendAdapter.items.clear();

        // Iterating values() keeps each entry, its legend row and the color list built below at
        // the same index for every status.
        for (PointStatus value : PointStatus.values()) {
            Double pointValue = chartData == null ? null : chartData.get(value);
            double tmpValue = pointValue == null ? 0.0 : pointValue;
            if (chartEntries != null)
                chartEntries.add(new PieEntry(
                        (float) tmpValue));
            legendAdapter.items.add(new SelectItem(value, null, false, null, null, null, 62));
        }
        legendAdapter.notifyDataSetChanged();

        // The chart is drawn only when at least one slice has a value
        boolean hasNonZeroEntry = false;
        if (chartEntries != null && !chartEntries.isEmpty()) {
            for (PieEntry entry : chartEntries) {
                if (entry.getY() != 0f) {
                    hasNonZeroEntry = true;
                    break;
                }
            }
        }

        if (hasNonZeroEntry)
        {
            AppUtilsKt.setVisible((RecyclerView) findCachedView(ViewIds.rvChartLegend));

            PieDataSet data = new PieDataSet(chartEntries, "");
            PieData pieData = new PieData(data);
            PointStatus[] statuses = PointStatus.values();
            // Colors follow the same PointStatus order as chartEntries, so each slice takes its
            // status's colorRes.
            ArrayList<Integer> colors = new ArrayList<>(statuses.length);
            for (PointStatus status : statuses) {
                colors.add(AppUtilsKt.getColorAt(requireBaseActivity(), status.colorRes));
            }
            data.setColors(colors);
            data.setDrawValues(true);
            data.setValueTextColor(AppUtilsKt.getColorAt(requireBaseActivity(), R.color.colorPrimaryWhite));
            data.setValueTextSize(14.0f);
            data.setValueTypeface(ResourcesCompat.getFont(requireBaseActivity(), R.font.roboto_bold));
            data.setSliceSpace(2.0f);
            // Hides the labels on zero-valued slices.
            data.setValueFormatter(new PointValueFormatter());

            ((PieChart) findCachedView(ViewIds.pieChart)).setData(pieData);
        } else{
            // Once cleared, the chart shows the no-data text set in onViewCreated.
            AppUtilsKt.setGone((RecyclerView) findCachedView(ViewIds.rvChartLegend));
            PieChart pieChart = (PieChart) findCachedView(ViewIds.pieChart);
            pieChart.clear();
            ((PieChart) findCachedView(ViewIds.pieChart)).notifyDataSetChanged();
        }
        ((PieChart) findCachedView(ViewIds.pieChart)).invalidate();

        ((AppCompatTextView) findCachedView(ViewIds.tvPointAvailable)).setText(
                FormatUtilsKt.formatCurrency(availablePoint, null, null, null, false, false, 31));

        PointExpiry availablePointSummary = accumulatePointSummaryResponse == null ? null : accumulatePointSummaryResponse.availablePointSummary;
        Double expirePoint = availablePointSummary == null ? null : availablePointSummary.expirePoint;
        ((AppCompatTextView) findCachedView(ViewIds.tvPreviousPoint)).setText(
                FormatUtilsKt.formatCurrency(expirePoint, null, null, null, false, false, 31));

        // Only an exact zero hides the warning icon and the date; a null expirePoint, as with a
        // null response, takes the else branch and shows them.
        if (expirePoint != null && expirePoint == 0.0) {
            AppUtilsKt.setHidden((AppCompatImageView) findCachedView(ViewIds.ivWarningPoint));
            AppUtilsKt.setHidden((AppCompatTextView) findCachedView(ViewIds.tvExpireDate));
        } else {
            AppUtilsKt.setVisible((AppCompatImageView) findCachedView(ViewIds.ivWarningPoint));
            AppUtilsKt.setVisible((AppCompatTextView) findCachedView(ViewIds.tvExpireDate));
            String expireTime = availablePointSummary == null ? null : availablePointSummary.expireTime;
            ((AppCompatTextView) findCachedView(ViewIds.tvExpireDate)).setText(getString(R.string.template_expired,
                    FormatUtilsKt.formatDateDefault(FormatUtilsKt.parseDate(expireTime), null, 1)));
        }
    }

    /**
     * View lookups keyed by resource id, created lazily by findCachedView and emptied when the
     * view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null)
            hashMap.clear();
    }

    @Override
    public View findCachedView(int i) {
        if (viewCache == null)
            viewCache = new HashMap();

        View view = (View) viewCache.get(i);
        if (view == null) {
            // Before the view exists or after it is destroyed there is no root, so null is
            // returned and nothing is cached.
            view = getView();
            if (view == null)
                return null;

            view = view.findViewById(i);
            // A null result from findViewById is stored too, but get returns null for it, so the
            // next call looks it up again.
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views keeps a later layout from reusing views of the destroyed one.
        clearFindViewByIdCache();
    }
}
