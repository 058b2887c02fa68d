package app.adapters;

import androidx.fragment.app.Fragment;

import h.m.a.j_2;
import h.m.a.r;

import java.util.ArrayList;
import java.util.List;

/**
 * fragments and titles are parallel lists; index i of each describes the same page.
 */
public class MainPagerAdapter extends r {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public MainPagerAdapter(j_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int c() {
        // The page count comes from fragments alone, so titles needs at least as many entries or
        // e() throws.
        return this.fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment l(int position) {
        return this.fragments.get(position);
    }
}
