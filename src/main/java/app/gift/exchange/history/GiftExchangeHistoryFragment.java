/*
 * Container screen with a header and back icon that shows gift exchange history as tabs.
 * newInstance stores a Long value, a phone number and an agent level in the arguments.
 * onViewCreated reads them back and, after 50 ms, builds ExchangeHistoryFragment pages of types 1
 * and 2, inserting type 3 between them unless the agent level is 1. The pages go into a ViewPager
 * through FragmentTabAdapter with matching titles, the pager is linked to the TabLayout, and every
 * page is kept alive offscreen. Views are found through a per-instance cache that is cleared when
 * the view is destroyed.
 */
package app.gift.exchange.history;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.base.adapter.FragmentTabAdapter;
import app.base.fragment.BaseFragment;
import app.ui.helpers.FormatUtilsKt;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import vn.com.cyretro.binhdien.staff.R;

public final class GiftExchangeHistoryFragment extends BaseFragment {

    private static final String KEY_DATA = "KEY_DATA";

    private static final String KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER";

    private static final String KEY_AGENT_LEVEL = "KEY_AGENT_LEVEL";

    /**
     * These are filled from the arguments in onViewCreated, so they stay null until the view
     * exists.
     */
    public Long data;
    public String phoneNumber;
    public Integer agentLevel;
    public HashMap _$_findViewCache;

    public static final GiftExchangeHistoryFragment newInstance(Long data, String phoneNumber, Integer agentLevel) {
        GiftExchangeHistoryFragment fragment = new GiftExchangeHistoryFragment();
        // bundleOf keeps null entries, so null inputs are stored as nulls under their keys.
        fragment.setArguments(BundleKt.bundleOf(new Pair<>(KEY_DATA, data), new Pair<>(KEY_PHONE_NUMBER, phoneNumber),
                new Pair<>(KEY_AGENT_LEVEL, agentLevel)));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getLong and getInt return 0 when the key is missing or holds null. newInstance(null,
        // "x", null) therefore yields data 0L and agentLevel 0, not nulls.
        data = arguments != null ? Long.valueOf(arguments.getLong(KEY_DATA)) : null;
        Bundle phoneArguments = getArguments();
        phoneNumber = phoneArguments != null ? phoneArguments.getString(KEY_PHONE_NUMBER) : null;
        Bundle levelArguments = getArguments();
        agentLevel = levelArguments != null ? Integer.valueOf(levelArguments.getInt(KEY_AGENT_LEVEL)) : null;
        // mask 2: the second parameter keeps its default value
        BaseFragment.delayedAction$default(this, 50L, null, () -> {
            BaseFragment[] pages = new BaseFragment[2];
            // The last argument selects the page variant: 1 and 2 here, with 3 possibly inserted
            // below.
            pages[0] = ExchangeHistoryFragment.newInstance(data, phoneNumber, FormatUtilsKt.isZero(agentLevel), 1);
            pages[1] = ExchangeHistoryFragment.newInstance(data, phoneNumber, FormatUtilsKt.isZero(agentLevel), 2);
            ArrayList<BaseFragment> fragments = CollectionsKt.arrayListOf(pages);
            ArrayList<String> titles = CollectionsKt.arrayListOf(new String[]{getString(R.string.offer_gift_exchange),
                    getString(R.string.dial)});
            Integer level = agentLevel;
            // With level 1 there are two tabs, [type 1, type 2], titled offer_gift_exchange and
            // dial. Any other level, including 0 from a missing argument, gives three tabs, [type
            // 1, type 3, type 2], with ticket in the middle. Inserting at index 1 in both lists
            // keeps pages and titles aligned.
            if (level == null || level.intValue() != 1) {
                fragments.add(1, ExchangeHistoryFragment.newInstance(data, phoneNumber, FormatUtilsKt.isZero(agentLevel), 3));
                titles.add(1, getString(R.string.ticket));
            }
            ViewPager pager = (ViewPager) _$_findCachedViewById(ViewIds.vpContainer);
            FragmentManager manager = getChildFragmentManager();
            // The child fragment manager makes the pages belong to this fragment, not to the
            // activity.
            pager.setAdapter(new FragmentTabAdapter(manager, fragments, titles));
            ((TabLayout) _$_findCachedViewById(ViewIds.tlContainer))
                    .setupWithViewPager((ViewPager) _$_findCachedViewById(ViewIds.vpContainer));
            ViewPager limitPager = (ViewPager) _$_findCachedViewById(ViewIds.vpContainer);
            // A limit equal to the page count keeps every page alive when switching tabs, so none
            // is rebuilt.
            limitPager.setOffscreenPageLimit(fragments.size());
            return Unit.INSTANCE;
        }, 2, null);
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Does the same work as _$_clearFindViewByIdCache, so views of the old tree are not
        // reused.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_exchange_history_container;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.gift_exchange_history;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public void onLeftIconClick() {
        // The back icon hands off to the activity's back press.
        requireBaseActivity().onBackPressed();
    }
}
