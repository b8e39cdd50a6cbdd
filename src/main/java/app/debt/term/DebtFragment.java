/*
 * Shows an agent's debt screen: a summary of total and remaining debt and, below it, the status
 * and amounts for one monthly term that the user can step through. On view creation it asks the
 * presenter for the summary only. A summary whose isEnabled is true then triggers the term request
 * for currentTerm, and that result arrives in showStatus. The back and forward arrows change
 * currentTerm in place, reload the term and refresh the label and arrow states. Views are looked
 * up through an id-keyed cache that is cleared when the view is destroyed.
 */
package app.debt.term;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.base.Presenter;
import app.ui.base.BaseActivity;
import app.base.fragment.SwipeRefreshMvpFragment;
import app.debt.detail.DebtDetailFragment;
import app.enums.SendStatus;
import app.response.DebtDetailResponse;
import app.response.DebtTotalResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

public final class DebtFragment extends SwipeRefreshMvpFragment implements DebtView {

    /**
     * Read from the "KEY_DATA" argument in onViewCreated. It stays null when there are no
     * arguments or no such key, and is passed to both requests as it is.
     */
    public String phoneNumber;
    /**
     * The month being shown. TermClickListener changes this same Calendar object, and it is handed
     * to the presenter, so the term request reads its month and year at the moment the request is
     * built.
     */
    public Calendar currentTerm;
    /**
     * Captured once at construction and never advanced, so the forward-arrow limit in
     * updateTermButtons is the month the fragment was created in.
     */
    public Calendar todayCalendar;

    /**
     * Created lazily by _$_findCachedViewById and cleared in onDestroyView; it maps view ids to
     * views already looked up.
     */
    public HashMap _$_findViewCache;

    /**
     * Both calendars start at the current instant. They are separate instances, so moving
     * currentTerm never moves todayCalendar.
     */
    public DebtFragment() {
        Calendar calendar = Calendar.getInstance();
        this.currentTerm = calendar;
        Calendar calendar2 = Calendar.getInstance();
        this.todayCalendar = calendar2;
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_debt;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.debt;
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void onLeftIconClick() {
        requireBaseActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        phoneNumber = bundle != null ? bundle.getString("KEY_DATA") : null;

        DebtPresenter presenter = (DebtPresenter) getPresenter();
        String str = phoneNumber;
        // Only the summary is requested here; the term request follows from showSummary once the
        // summary reports the feature as enabled.
        presenter.loadDebt(str);

        // The label and arrow states depend on currentTerm, so they are set before any click can
        // change it.
        updateTermLabel();
        updateTermButtons();

        AppCompatImageView tvPreTerm = (AppCompatImageView) _$_findCachedViewById(R.id.tvPreTerm);
        // Direction 0 wires the back arrow and 1 the forward arrow, matching the switch in
        // TermClickListener.
        AppUtilsKt.setOnClick(tvPreTerm, new TermClickListener(0, this));
        AppCompatImageView tvNextTerm = (AppCompatImageView) _$_findCachedViewById(R.id.tvNextTerm);
        AppUtilsKt.setOnClick(tvNextTerm, new TermClickListener(1, this));
    }

    @Override
    public void showLoading(boolean loading) {
        LinearLayout vLayoutNoData;
        // While loading, the spinner is shown and both the term block and the no-data block are
        // hidden. When loading ends only the spinner is hidden; showSummary or showStatus then
        // decides which block appears.
        if (loading) {
            LinearLayout llLoadingView = (LinearLayout) _$_findCachedViewById(R.id.llLoadingView);
            AppUtilsKt.setVisible(llLoadingView);
            LinearLayout lnTermDebtStatus = (LinearLayout) _$_findCachedViewById(R.id.lnTermDebtStatus);
            AppUtilsKt.setInvisible(lnTermDebtStatus);
            vLayoutNoData = (LinearLayout) _$_findCachedViewById(R.id.lnERVLayoutNoData);
        } else {
            vLayoutNoData = (LinearLayout) _$_findCachedViewById(R.id.llLoadingView);
        }
        AppUtilsKt.setInvisible(vLayoutNoData);
    }

    @Override
    public Presenter createPresenter() {
        return new DebtPresenterImpl();
    }

    @Override
    public void showSummary(DebtTotalResponse total) {
        LinearLayout vTitle;
        // Boolean.TRUE.equals treats a null total, a null isEnabled and a false isEnabled alike,
        // sending all of them to the placeholder branch.
        if (total != null && Boolean.TRUE.equals(total.isEnabled())) {
            TextView tvDebt = (AppCompatTextView) _$_findCachedViewById(R.id.tvDebt);
            tvDebt.setText(FormatUtilsKt.formatCurrency(total.getTotalDebt(), null, null, null, false, false, 31));
            TextView tvRemainDebt = (AppCompatTextView) _$_findCachedViewById(R.id.tvRemainDebt);
            tvRemainDebt.setText(FormatUtilsKt.formatCurrency(total.getTotalRemainingDebt(), null, null, null, false, false, 31));

            DebtPresenter presenter = (DebtPresenter) getPresenter();
            String str2 = phoneNumber;
            Calendar calendar = currentTerm;
            // The term request is chained here so that it runs only after an enabled summary; its
            // result comes back through DebtStatusCallback into showStatus.
            presenter.loadTermDebt(str2, calendar);

            RelativeLayout vTotal = (RelativeLayout) _$_findCachedViewById(R.id.vTotal);
            AppUtilsKt.setVisible(vTotal);
            RelativeLayout vRemain = (RelativeLayout) _$_findCachedViewById(R.id.vRemain);
            AppUtilsKt.setVisible(vRemain);
            // vTitle holds whichever block the branch chose: the title row when enabled, or the
            // no-data block otherwise. Both paths make it visible after the if.
            vTitle = (LinearLayout) _$_findCachedViewById(R.id.vTitle);
        } else {
            // Summary unavailable: stop loading and show the placeholder message
            showLoading(false);
            TextView tvERVNoDataMessage = (AppCompatTextView) _$_findCachedViewById(R.id.tvERVNoDataMessage);
            tvERVNoDataMessage.setText(getString(R.string.feature_in_development));
            vTitle = (LinearLayout) _$_findCachedViewById(R.id.lnERVLayoutNoData);
        }
        AppUtilsKt.setVisible(vTitle);
    }

    @Override
    public void showStatus(DebtDetailResponse status) {
        String value;
        Double openingDebit;
        TextView tvStatus = (AppCompatTextView) _$_findCachedViewById(R.id.tvStatus);
        // Reset to black first, so a color set for a previous term does not remain when the new
        // status has no color.
        tvStatus.setTextColor(AppUtilsKt.getColorAt(requireContext(), R.color.textBlack));
        tvStatus.setText(status != null ? status.getStatusIdText() : null);
        if (status != null) {
            // Reads the status enum through its delegate; a null enum leaves the black color in
            // place.
            SendStatus enumVal = (SendStatus) status.getStatusEnumDelegate().getValue(DebtDetailResponse.DELEGATED_PROPERTIES[0]);
            if (enumVal != null) {
                value = enumVal.getColorHex();
                // The text color is set only when a hex value exists, so a missing one shows the
                // layout's default color. Color.parseColor throws IllegalArgumentException on
                // a malformed value.
                if (value != null) {
                    AppCompatTextView tvStatus2 = (AppCompatTextView) _$_findCachedViewById(R.id.tvStatus);
                    tvStatus2.setTextColor(Color.parseColor(value));
                }
            }
        }
        TextView tvConfirmPeriod;
        // A null status or a missing confirmation date shows a dash instead of a formatted date.
        if ((status != null ? status.getConfirmationPeriodCalendar() : null) == null) {
            tvConfirmPeriod = (AppCompatTextView) _$_findCachedViewById(R.id.tvConfirmPeriod);
            value = "-";
        } else {
            tvConfirmPeriod = (AppCompatTextView) _$_findCachedViewById(R.id.tvConfirmPeriod);
            value = FormatUtilsKt.formatDateDefault(status.getConfirmationPeriodCalendar(), null, 1);
        }
        tvConfirmPeriod.setText(value);
        CharSequence rejectReason = status != null ? status.getRejectReason() : null;

        // The reject-reason row is removed when the reason is null or empty, and shown with its
        // text otherwise; the cancel-reason row below follows the same rule.
        if (rejectReason == null || rejectReason.length() == 0) {
            LinearLayout lnReason = (LinearLayout) _$_findCachedViewById(R.id.lnReason);
            AppUtilsKt.setGone(lnReason);
        } else {
            LinearLayout lnReason2 = (LinearLayout) _$_findCachedViewById(R.id.lnReason);
            AppUtilsKt.setVisible(lnReason2);
            TextView tvRejectReason = (AppCompatTextView) _$_findCachedViewById(R.id.tvRejectReason);
            tvRejectReason.setText(status != null ? status.getRejectReason() : null);
        }
        CharSequence cancelReason = status != null ? status.getCancelReason() : null;
        if (cancelReason == null || cancelReason.length() == 0) {
            LinearLayout lnCancelReason = (LinearLayout) _$_findCachedViewById(R.id.lnCancelReason);
            AppUtilsKt.setGone(lnCancelReason);
        } else {
            LinearLayout lnCancelReason2 = (LinearLayout) _$_findCachedViewById(R.id.lnCancelReason);
            AppUtilsKt.setVisible(lnCancelReason2);
            TextView tvCancelReason = (AppCompatTextView) _$_findCachedViewById(R.id.tvCancelReason);
            tvCancelReason.setText(status != null ? status.getCancelReason() : null);
        }
        // Every amount is formatted even when status is null, in which case formatCurrency
        // receives null.
        TextView tvOpeningDebt = (AppCompatTextView) _$_findCachedViewById(R.id.tvOpeningDebt);
        tvOpeningDebt.setText(FormatUtilsKt.formatCurrency(status != null ? status.getOpeningDebit() : null, null, null, null, false, false, 31));
        TextView tvQuantity = (AppCompatTextView) _$_findCachedViewById(R.id.tvQuantity);
        tvQuantity.setText(FormatUtilsKt.formatCurrency(status != null ? status.getQuantity() : null, null, null, null, false, false, 31));
        TextView tvTotalAmount = (AppCompatTextView) _$_findCachedViewById(R.id.tvTotalAmount);
        tvTotalAmount.setText(FormatUtilsKt.formatCurrency(status != null ? status.getTotalAmount() : null, null, null, null, false, false, 31));
        TextView tvDiscountAmount = (AppCompatTextView) _$_findCachedViewById(R.id.tvDiscountAmount);
        tvDiscountAmount.setText(FormatUtilsKt.formatCurrency(status != null ? status.getDiscountAmount() : null, null, null, null, false, false, 31));
        TextView tvTaxAmount = (AppCompatTextView) _$_findCachedViewById(R.id.tvTaxAmount);
        tvTaxAmount.setText(FormatUtilsKt.formatCurrency(status != null ? status.getTaxAmount() : null, null, null, null, false, false, 31));
        TextView tvClearingDebt = (AppCompatTextView) _$_findCachedViewById(R.id.tvClearingDebt);
        tvClearingDebt.setText(FormatUtilsKt.formatCurrency(status != null ? status.getClearingDebit() : null, null, null, null, false, false, 31));
        TextView tvInterestAmount = (AppCompatTextView) _$_findCachedViewById(R.id.tvInterestAmount);
        tvInterestAmount.setText(FormatUtilsKt.formatCurrency(status != null ? status.getInterestAmount() : null, null, null, null, false, false, 31));
        TextView tvReturnAmount = (AppCompatTextView) _$_findCachedViewById(R.id.tvReturnAmount);
        tvReturnAmount.setText(FormatUtilsKt.formatCurrency(status != null ? status.getReturnAmount() : null, null, null, null, false, false, 31));
        TextView tvDebtPayment = (AppCompatTextView) _$_findCachedViewById(R.id.tvDebtPayment);
        tvDebtPayment.setText(FormatUtilsKt.formatCurrency(status != null ? status.getPaymentAmount() : null, null, null, null, false, false, 31));
        TextView tvClosingAmount = (AppCompatTextView) _$_findCachedViewById(R.id.tvClosingAmount);
        if (status != null) {
            openingDebit = status.getClosingDebit();
        } else {
            openingDebit = null;
        }
        tvClosingAmount.setText(FormatUtilsKt.formatCurrency(openingDebit, null, null, null, false, false, 31));
        AppCompatTextView tvDetail = (AppCompatTextView) _$_findCachedViewById(R.id.tvDetail);

        // Opens the detail screen for the shown term
        final class DetailClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View it) {
                BaseActivity activity = requireBaseActivity();
                DebtDetailResponse response = status;
                // status is the value captured from this call. A new listener replaces the old one
                // on every showStatus, so a click always opens the most recently shown term. The
                // id is null when status is null, but then tvDetail is hidden below.
                Long id = response != null ? response.getId() : null;
                Fragment detailFragment = new DebtDetailFragment();
                detailFragment.setArguments(DebtDetailFragment.newInstance(id));
                BaseActivity.addFragment$default(activity, detailFragment, false, 0, null, 14, null);
                return Unit.INSTANCE;
            }

            public DetailClickListener() {
                super(1);
            }
        }
        AppUtilsKt.setOnClick(tvDetail, new DetailClickListener());
        // With a status, the term block and detail link appear and the no-data block is hidden.
        // The early return makes the no-data path below run only for a null status.
        if (status != null) {
            AppCompatTextView tvDetail2 = (AppCompatTextView) _$_findCachedViewById(R.id.tvDetail);
            AppUtilsKt.setVisible(tvDetail2);
            LinearLayout lnTermDebtStatus = (LinearLayout) _$_findCachedViewById(R.id.lnTermDebtStatus);
            AppUtilsKt.setVisible(lnTermDebtStatus);
            LinearLayout lnERVLayoutNoData = (LinearLayout) _$_findCachedViewById(R.id.lnERVLayoutNoData);
            AppUtilsKt.setInvisible(lnERVLayoutNoData);
            return;
        }
        // A null status hides the term block, removes the detail link and shows the no-data
        // message.
        LinearLayout lnTermDebtStatus2 = (LinearLayout) _$_findCachedViewById(R.id.lnTermDebtStatus);
        AppUtilsKt.setInvisible(lnTermDebtStatus2);
        AppCompatTextView tvDetail3 = (AppCompatTextView) _$_findCachedViewById(R.id.tvDetail);
        AppUtilsKt.setGone(tvDetail3);
        LinearLayout lnERVLayoutNoData2 = (LinearLayout) _$_findCachedViewById(R.id.lnERVLayoutNoData);
        AppUtilsKt.setVisible(lnERVLayoutNoData2);
        TextView tvERVNoDataMessage = (AppCompatTextView) _$_findCachedViewById(R.id.tvERVNoDataMessage);
        tvERVNoDataMessage.setText(getString(R.string.no_data));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops later lookups from returning views of the destroyed hierarchy when
        // the fragment's view is recreated.
        _$_clearFindViewByIdCache();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public final void updateTermButtons() {
        ImageView tvNextTerm;
        // Moving forward stops at the current month
        if (this.todayCalendar.get(1) <= this.currentTerm.get(1) && this.todayCalendar.get(2) <= this.currentTerm.get(2)) {
            // Calendar field 1 is YEAR and field 2 is the zero-based MONTH. When currentTerm's
            // year and month are both at least today's, for example in the same month as today,
            // the forward arrow is disabled and dimmed to half opacity.
            tvNextTerm = (AppCompatImageView) _$_findCachedViewById(R.id.tvNextTerm);
            tvNextTerm.setEnabled(false);
            tvNextTerm = (AppCompatImageView) _$_findCachedViewById(R.id.tvNextTerm);
            tvNextTerm.setAlpha(0.5f);
        } else {
            tvNextTerm = (AppCompatImageView) _$_findCachedViewById(R.id.tvNextTerm);
            tvNextTerm.setEnabled(true);
            tvNextTerm = (AppCompatImageView) _$_findCachedViewById(R.id.tvNextTerm);
            tvNextTerm.setAlpha(1f);
        }
        // Moving back stops at 1970
        if (1970 >= this.currentTerm.get(1)) {
            // This uses the year field only, so any term in a year up to and including 1970
            // disables and dims the back arrow.
            tvNextTerm = (AppCompatImageView) _$_findCachedViewById(R.id.tvPreTerm);
            tvNextTerm.setEnabled(false);
            tvNextTerm = (AppCompatImageView) _$_findCachedViewById(R.id.tvPreTerm);
            tvNextTerm.setAlpha(0.5f);
            return;
        }
        tvNextTerm = (AppCompatImageView) _$_findCachedViewById(R.id.tvPreTerm);
        tvNextTerm.setEnabled(true);
        tvNextTerm = (AppCompatImageView) _$_findCachedViewById(R.id.tvPreTerm);
        tvNextTerm.setAlpha(1f);
    }

    public final void updateTermLabel() {
        TextView tvTerm = (AppCompatTextView) _$_findCachedViewById(R.id.tvTerm);
        // Fills the term string template with currentTerm formatted as a two-digit month, a slash
        // and a four-digit year.
        tvTerm.setText(getString(R.string.template_section_compare_debt, FormatUtilsKt.formatDate(this.currentTerm, "MM/yyyy")));
    }
}
