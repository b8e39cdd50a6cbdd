/*
 * Builds the two pages of the support detail pager when the fragment's delayed action runs: a
 * SupportInfoFragment and a chat conversation fragment. Each page gets the request id under
 * KEY_DATA. The pages are paired with two localised titles in a FragmentTabAdapter on the child
 * fragment manager, and the TabLayout is linked to the same ViewPager. Detail is read when this
 * runs, so it sees whatever onViewCreated parsed.
 */
package app.support.detail;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ViewIds;
import app.base.adapter.FragmentTabAdapter;
import app.base.fragment.BaseFragment;
import app.request.ui.SupportInfoFragment;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Fills the pager of the support detail screen with the info and feedback tabs.
 */
public final class TabSetupAction extends Lambda implements Function0 {
    public final SupportDetailFragment host;

    public TabSetupAction(SupportDetailFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ViewPager pager = (ViewPager)this.host.findCachedView(ViewIds.vpSupportContainer);
        FragmentManager manager = this.host.getChildFragmentManager();
        // Array order is tab order: 0 for info, 1 for feedback; the fragment's KEY_CHAT handling
        // selects index 1.
        BaseFragment fragments[]=new BaseFragment[2];

        SupportInfoFragment infoFragment = new SupportInfoFragment();
        SupportDetailFragment fragment = this.host;
        Long requestId;
        // A null detail passes a null id to both pages.
        if(fragment.detail != null) requestId = fragment.detail.requestId; else
            requestId = null;
        infoFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("KEY_DATA",requestId)}));

        fragments[0]=infoFragment;

        // Fully qualified because this chat fragment shares the simple name SupportDetailFragment
        // with the host class.
        app.chat.conversation.SupportDetailFragment feedbackFragment = new app.chat.conversation.SupportDetailFragment();
        fragment = this.host;
        if(fragment.detail != null) requestId = fragment.detail.requestId; else
            requestId = null;
        feedbackFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("KEY_DATA", requestId)}));

        fragments[1]=feedbackFragment;

        ArrayList fragmentList = CollectionsKt.arrayListOf(fragments);
        // Titles must follow the same order as the fragments, since the adapter pairs them by
        // position.
        String titles[]= new String[2];

        String title = this.host.getString(R.string.support_info);
        titles[0]= title;
        title = this.host.getString(R.string.support_feedback_content);
        titles[1]=title;
        ArrayList titleList = CollectionsKt.arrayListOf(titles);
        // The child fragment manager scopes the pages to the host fragment rather than the
        // activity.
        pager.setAdapter(new FragmentTabAdapter(manager, fragmentList, titleList));
        ((TabLayout)this.host.findCachedView(ViewIds.tlSupportContainer)).setupWithViewPager((ViewPager)this.host.findCachedView(ViewIds.vpSupportContainer));
        return Unit.INSTANCE;
    }
}
