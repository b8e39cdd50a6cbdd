/*
 * Feeds a ViewPager one page per entry of fragments, titled by the entry at the same index of
 * titles. Both lists are the caller's own objects held by reference, so edits to them take effect
 * on the next notifyDataSetChanged.
 */
package app.base.adapter;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.base.fragment.BaseFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabAdapter extends FragmentPagerAdapter {

    public final ArrayList<BaseFragment> fragments;
    public final ArrayList<String> titles;

    public FragmentTabAdapter(FragmentManager fragmentManager, ArrayList<BaseFragment> listFragment, ArrayList<String> listTitle) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the page on screen is moved to
        // the resumed state.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(listFragment, "listFragment");
        Intrinsics.checkNotNullParameter(listTitle, "listTitle");
        fragments = listFragment;
        titles = listTitle;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than pages; with three fragments and two titles the third tab gets
        // an empty title.
        if (position < titles.size()) return titles.get(position);
        return "";
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is POSITION_NONE, so on notifyDataSetChanged the pager treats every page as removed
        // and adds them again.
        return -2;
    }

    /**
     * The page at position is the fragment at that index of fragments.
     */
    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return fragments.get(position);
    }

}
