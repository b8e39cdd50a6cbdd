package app.base.adapter;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.base.fragment.BaseFragment;

import s1.l.d.i0;

import x1.p.c.g;

/**
 * Same as FragmentTabAdapter: the count follows fragments, and missing titles read as empty.
 */
public final class FragmentTabStateAdapter extends i0 {

    public final ArrayList<String> titles;
    /**
     * The constructor always replaces this initial empty list with listFragment.
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();

    public FragmentTabStateAdapter(FragmentManager fragmentManager, ArrayList<BaseFragment> listFragment, ArrayList<String> listTitle) {
        super(fragmentManager, 1);
        g.e(fragmentManager, "fragmentManager");
        g.e(listFragment, "listFragment");
        g.e(listTitle, "listTitle");
        titles = listTitle;
        fragments = listFragment;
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

    @Override
    public int d(Object object) {
        g.e(object, "object");
        // Returns -2 for every object.
        return -2;
    }

}
