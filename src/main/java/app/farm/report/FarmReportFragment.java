package app.farm.report;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.detail.session.DetailContract;
import app.detail.session.DetailPresenter;
import app.detail.session.DetailView;
import app.response.DataSessionResponse;
import app.response.HistorySessionTaskResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.data.params.DetailSessionParam;
import vn.com.cyretro.binhdien.staff.R;

/**
 * "Season report" tab of the season detail: area, yield, production cost, revenue and profit of
 * the season whose id comes under KEY_DATA, loaded with the season history request. When the
 * server gives a report file, a button opens it in the browser.
 */
public final class FarmReportFragment extends MvpFragment implements DetailView {
    public Long sessionId;
    public DataSessionResponse season;

    @Override
    public int getPosition() {
        return R.layout.fragment_farm_report;
    }

    @Override
    public Presenter createPresenter() {
        return new DetailPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        sessionId = arguments != null ? (Long) arguments.get("KEY_DATA") : null;
        AppUtilsKt.setOnClick((AppCompatTextView) findCachedView(R.id.tvDownloadReport), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(season.linkDownloadReport)));
                return Unit.INSTANCE;
            }
        });
        // The season goes under Id, as the farm history tab sends it for the same request.
        DetailSessionParam param = new DetailSessionParam();
        param.setId(sessionId);
        ((DetailContract) getPresenter()).loadHistory(param, true);
    }

    @Override
    public void showHistoryItem(DataSessionResponse item, boolean showLoading) {
        season = item;
        setValue(R.id.tvArea, FormatUtilsKt.formatCurrency$default(item != null ? item.acreage : null, null, null, null, false, false, 31));
        setValue(R.id.tvQuantity, item != null ? item.quantity : null);
        setValue(R.id.tvCost, getString(R.string.template_format_short_vnd,
                FormatUtilsKt.formatCurrency$default(item != null ? item.totalProductionCost : null, null, null, null, false, false, 31)));
        setValue(R.id.tvRevenue, getString(R.string.template_format_short_vnd,
                FormatUtilsKt.formatCurrency$default(item != null ? item.salesRevenue : null, null, null, null, false, false, 31)));
        setValue(R.id.tvProfit, getString(R.string.template_format_short_vnd,
                FormatUtilsKt.formatCurrency$default(item != null ? item.profit : null, null, null, null, false, false, 31)));
        // A loss is shown in red, as on the farm history tab.
        ((AppCompatTextView) findCachedView(R.id.tvProfit)).setTextColor(AppUtilsKt.getColorAt(requireBaseActivity(),
                item != null && item.profit != null && item.profit < 0.0 ? R.color.textRed : R.color.textBlack));
        String link = item != null ? item.linkDownloadReport : null;
        if (link == null || link.length() == 0) {
            AppUtilsKt.setGone(findCachedView(R.id.tvDownloadReport));
        } else {
            AppUtilsKt.setVisible(findCachedView(R.id.tvDownloadReport));
        }
    }

    /**
     * The report has no task list; the history request never sends one here.
     */
    @Override
    public void showItems(ArrayList<HistorySessionTaskResponse> detail) {
    }

    private void setValue(int id, CharSequence text) {
        ((AppCompatTextView) findCachedView(id)).setText(text);
    }
}
