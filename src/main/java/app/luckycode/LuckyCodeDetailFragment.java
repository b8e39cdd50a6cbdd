/*
 * Shows the detail of one lucky-code program. When the view is created, it reads ids from its
 * arguments, attaches two list adapters and asks a DialProgramPresenter for the data. showDetail
 * later fills the summary counts and both lists from the response. Views are looked up through a
 * per-fragment id cache, which is emptied when the view is destroyed.
 */
package app.luckycode;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.Presenter;
import app.ui.base.BaseActivity;
import app.base.fragment.MvpFragment;
import app.enums.PaymentStatus;
import app.ui.helpers.FormatUtilsKt;
import app.exchange.detail.ExchangeLuckyCodeAdapter;
import app.exchange.detail.PrizeAdapter;
import app.response.DialCodeLucky;
import app.response.DialProgramDetailResponse;
import app.response.DialProgramProduct;
import app.response.DialCodeLucky;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.data.params.DialProgramParam;
import vn.com.cyretro.binhdien.staff.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class LuckyCodeDetailFragment extends MvpFragment implements LuckyCodeDetailView {
    /**
     * Read from KEY_CUSTOM_ID and sent unchanged in the detail request.
     */
    public Long customId;
    public Long dataId;
    /**
     * Picks the request type: 2 when set, 1 otherwise.
     */
    public boolean isFramer;
    /**
     * Lists products together with their non-winning codes.
     */
    public ExchangeLuckyCodeAdapter noPrizeAdapter;
    /**
     * Lists the winning codes.
     */
    public PrizeAdapter winPrizeAdapter;
    /**
     * Maps each view id to the View found for it. findCachedView creates it lazily, and
     * onDestroyView empties it.
     */
    public HashMap viewCache69;

    @Override
    public Presenter createPresenter() {
        return new DialProgramPresenter();
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_exchange_lucky_code_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = this.getArguments();
        // Bundle.getLong returns 0 for a missing key. These ids are therefore null only when there
        // are no arguments at all; a missing key gives 0.
        this.dataId = (args != null ? Long.valueOf(args.getLong("KEY_DATA")) : null);
        Bundle args2 = this.getArguments();
        this.customId = (args2 != null ? Long.valueOf(args2.getLong("KEY_CUSTOM_ID")) : null);
        Bundle args3 = this.getArguments();
        this.isFramer = (args3 != null ? args3.getBoolean("KEY_FRAMER") : false);
        BaseActivity baseActivity = requireBaseActivity();
        // Both adapters start empty and must exist before a response arrives, because showDetail
        // uses them without null checks.
        this.winPrizeAdapter = new PrizeAdapter(baseActivity, new ArrayList(), null, 4);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvWinPrize);
        PrizeAdapter prizeAdapter = this.winPrizeAdapter;
        recyclerView.setAdapter(prizeAdapter);
        BaseActivity baseActivity2 = requireBaseActivity();
        this.noPrizeAdapter = new ExchangeLuckyCodeAdapter(baseActivity2, new ArrayList(), null, 4);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.rvNoPrize);
        ExchangeLuckyCodeAdapter exchangeLuckyCodeAdapter = this.noPrizeAdapter;
        recyclerView2.setAdapter(exchangeLuckyCodeAdapter);
        Long l = this.dataId;
        int i = 1;
        // For example, isFramer true sends type 2 with dataId and customId; false sends type 1.
        if (this.isFramer) {
            i = 2;
        }
        ((DialProgramContract) this.getPresenter()).requestDialProgram(new DialProgramParam(l, this.customId, Integer.valueOf(i), null, 8, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache holds Views from the destroyed hierarchy. Clearing it makes findCachedView
        // look them up again in the new view.
        clearCachedViews();
    }

    @Override
    public void onLeftIconClick() {
        requireBaseActivity().onBackPressed();
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_exchange_lucky_code_detail;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public void showDetail(DialProgramDetailResponse detail) {
        ArrayList<DialCodeLucky> dialCodeLucky;
        PaymentStatus status = null;
        int size = 0;
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvLuckyCodeCount);
        // When detail is null, formatCurrency receives null for both totals.
        appCompatTextView.setText(FormatUtilsKt.formatCurrency$default(detail != null ? detail.totalDialCode : null, null, null, null, false, false, 31));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ViewIds.tvExchangedQuantity);
        appCompatTextView2.setText(FormatUtilsKt.formatCurrency$default(detail != null ? detail.totalQuantityKg : null, null, null, null, false, false, 31));
        // size stays 0 when detail or its lucky list is null, which hides the win count below.
        if (detail != null && (dialCodeLucky = detail.dialCodeLucky) != null) {
            size = dialCodeLucky.size();
        }
        if (size > 0) {
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) findCachedView(ViewIds.tvWinCount);
            Object[] objArr = new Object[1];
            ArrayList<DialCodeLucky> dialCodeLucky2 = detail != null ? detail.dialCodeLucky : null;
            objArr[0] = FormatUtilsKt.formatCurrency$default(dialCodeLucky2 != null ? Integer.valueOf(dialCodeLucky2.size()) : null, null, null, null, false, false, 31);
            // For example, 3 winning codes fill the template with the formatted count of 3.
            appCompatTextView3.setText(getString(R.string.template_result_lucky_code_win_prize_count, objArr));
        } else {
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) findCachedView(ViewIds.tvWinCount);
            AppUtilsKt.setGone(appCompatTextView4);
        }
        // Unlucky codes are summed across all products, and a null product or null list counts as
        // 0. For example, lists of 2, null and 3 give 5.
        Iterable<DialProgramProduct> iterable = detail != null ? detail.products : null;
        int no_prize_count = 0;
        if (iterable != null) {
            for (DialProgramProduct it : iterable) {
                ArrayList<DialCodeLucky> dialCodeUnLucky;
                int count = (it == null || (dialCodeUnLucky = it.dialCodeUnLucky) == null) ? 0 : dialCodeUnLucky.size();
                no_prize_count += count;
            }
        }
        if (no_prize_count > 0) {
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) findCachedView(ViewIds.tvNoPrizeCount);
            String txt = getString(R.string.template_result_lucky_code_no_prize_count, FormatUtilsKt.formatCurrency$default(Integer.valueOf(no_prize_count), null, null, null, false, false, 31));
            appCompatTextView5.setText(txt);
        } else {
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) findCachedView(ViewIds.tvNoPrizeCount);
            AppUtilsKt.setGone(appCompatTextView6);
        }
        PrizeAdapter prizeAdapter = this.winPrizeAdapter;
        // The adapters receive the lists and status even when detail is null, in which case null
        // is passed.
        prizeAdapter.addAll(detail != null ? detail.dialCodeLucky : null);
        PrizeAdapter prizeAdapter2 = this.winPrizeAdapter;
        prizeAdapter2.status = detail != null ? detail.getDialStatusEnum2() : null;
        ExchangeLuckyCodeAdapter exchangeLuckyCodeAdapter = this.noPrizeAdapter;
        // products is cast to ArrayList, so the response must hold one here.
        exchangeLuckyCodeAdapter.addAll(detail != null ? (ArrayList) detail.products : null);
        ExchangeLuckyCodeAdapter exchangeLuckyCodeAdapter2 = this.noPrizeAdapter;
        exchangeLuckyCodeAdapter2.displayState = detail != null ? detail.getDialStatusEnum2() : null;
        if (detail != null) {
            status = detail.getDialStatusEnum2();
        }
        // The status with ordinal 0 hides both counts and the winning list, even if they were
        // shown above. The no-prize list stays visible.
        if (status != null && status.ordinal() == 0) {
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) findCachedView(ViewIds.tvWinCount);
            AppUtilsKt.setGone(appCompatTextView7);
            AppCompatTextView appCompatTextView8 = (AppCompatTextView) findCachedView(ViewIds.tvNoPrizeCount);
            AppUtilsKt.setGone(appCompatTextView8);
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvWinPrize);
            AppUtilsKt.setGone(recyclerView);
        }
    }

    @Override
    public void clearCachedViews() {
        HashMap viewCache = this.viewCache69;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View findCachedView(int viewId) {
        if (this.viewCache69 == null) {
            this.viewCache69 = new HashMap();
        }
        View view = (View) this.viewCache69.get(viewId);
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(viewId);
            this.viewCache69.put(viewId, view);
        }
        return view;
    }
}
