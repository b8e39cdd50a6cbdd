package app.base.adapter;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.base.fragment.BaseFragment;

import s1.l.d.e0;

import x1.p.c.g;

/**
 * Page count follows fragments only. Titles may be shorter, and positions past the end of titles
 * get an empty title.
 */
public final class FragmentTabAdapter extends e0 {

    public final ArrayList<BaseFragment> fragments;
    public final ArrayList<String> titles;

    public FragmentTabAdapter(FragmentManager fragmentManager, ArrayList<BaseFragment> listFragment, ArrayList<String> listTitle) {
        super(fragmentManager, 1);
        g.e(fragmentManager, "fragmentManager");
        g.e(listFragment, "listFragment");
        g.e(listTitle, "listTitle");
        fragments = listFragment;
        titles = listTitle;
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        if (position < titles.size()) return titles.get(position);
        return "";
    }

    /**
     * Returns -2 for every object, whatever its position.
     */
    @Override
    public int d(Object object) {
        g.e(object, "object");
        return -2;
    }

}
