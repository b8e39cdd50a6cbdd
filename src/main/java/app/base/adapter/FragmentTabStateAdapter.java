/*
 * Serves a ViewPager one page per fragment in fragments, titled by the same index of titles, using
 * the state-saving pager base that removes off-screen fragments and keeps only their saved state.
 * Both lists are held by reference, not copied.
 */
package app.base.adapter;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.base.fragment.BaseFragment;

import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabStateAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<String> titles;
    /**
     * The empty list is replaced in the constructor; since the field is public and reassignable,
     * getCount and getItem always read whatever list it holds now.
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();

    public FragmentTabStateAdapter(FragmentManager fragmentManager, ArrayList<BaseFragment> listFragment, ArrayList<String> listTitle) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(listFragment, "listFragment");
        Intrinsics.checkNotNullParameter(listTitle, "listTitle");
        titles = listTitle;
        fragments = listFragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position < titles.size()) return titles.get(position);
        return "";
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // POSITION_NONE, so every page is rebuilt when notifyDataSetChanged is called.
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
