/*
 * Two-page adapter for HomeWorkFragment's pager. getItemCount fixes the count at 2, and
 * createFragment builds a new fragment on each call, with any position other than 0 giving the
 * second page.
 */
package app.home;

import app.adapter.BaseFragmentAdapter;

public final class HomePagerAdapter extends BaseFragmentAdapter {
    @Override
    public final int getItemCount() {
        return 2;
    }

    /** Page 0 lists the work types, page 1 the shift works. */
    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        return position == 0 ? new app.worktype.WorkTypeSettingsFragment() : new app.melnobex.MelnoBexFragment();
    }

    public HomePagerAdapter(HomeWorkFragment fragment) {
        super(fragment);
    }
}
