package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** A ViewPager2 adapter of child fragments of a fragment. */
public abstract class BaseFragmentAdapter extends FragmentStateAdapter {
    public BaseFragmentAdapter(Fragment fragment) {
        super(fragment);
    }
}
